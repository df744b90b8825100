/*
 * One app-wide facade behind DataManager that routes calls to two backends. Local settings and
 * session fields go to PreferencesHelper, and server requests go to ApiHelper, which returns
 * RxJava Single results. Every method forwards its arguments unchanged and returns the helper's
 * result as is, with no caching, threading or error handling added. Subscribers therefore choose
 * the schedulers and receive the helpers' errors directly.
 */
package valdatra.delivery.upbeat.digital.data;

import android.content.Context;

import valdatra.delivery.upbeat.digital.data.local.prefs.PreferencesHelper;
import valdatra.delivery.upbeat.digital.data.model.AboutResponce;
import valdatra.delivery.upbeat.digital.data.model.Addresses;
import valdatra.delivery.upbeat.digital.data.model.CallUsResponce;
import valdatra.delivery.upbeat.digital.data.model.CategoryResponse;
import valdatra.delivery.upbeat.digital.data.model.City;
import valdatra.delivery.upbeat.digital.data.model.DefaultResponce;
import valdatra.delivery.upbeat.digital.data.model.LogoutResponce;
import valdatra.delivery.upbeat.digital.data.model.MyNotification;
import valdatra.delivery.upbeat.digital.data.model.MyOrder;
import valdatra.delivery.upbeat.digital.data.model.Product;
import valdatra.delivery.upbeat.digital.data.model.Rate;
import valdatra.delivery.upbeat.digital.data.model.SendPaymentRequest;
import valdatra.delivery.upbeat.digital.data.model.Size;
import valdatra.delivery.upbeat.digital.data.model.SliderResponce;
import valdatra.delivery.upbeat.digital.data.model.TermsResponce;
import valdatra.delivery.upbeat.digital.data.model.User;
import valdatra.delivery.upbeat.digital.data.remote.ApiHelper;

import io.reactivex.Single;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppDataManager implements DataManager {


    /**
     * Holds all persisted local state read through this class, including device id, language,
     * login mode, token and cached profile fields.
     */
    private final PreferencesHelper mPreferencesHelper;
    /**
     * Performs every remote call. The Single it returns is passed through untouched by the API
     * methods below.
     */
    private final ApiHelper mApiHelper;
    private final Context mContext;


    @Inject
    public AppDataManager(Context context, PreferencesHelper preferencesHelper, ApiHelper apiHelper) {

        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
        mContext = context;
    }

    @Override
    public void setDeviceID(String deviceID) {
        // MyService writes the messaging token through its own AppPreferencesHelper instead of
        // through this manager, so this setter is not the only writer of the device id.
        mPreferencesHelper.setDeviceID(deviceID);
    }

    @Override
    public String getDeviceID() {
        return mPreferencesHelper.getDeviceID();
    }

    @Override
    public void setOnBoardingVisible(boolean onBoardingVisible) {
        mPreferencesHelper.setOnBoardingVisible(onBoardingVisible);
    }

    @Override
    public boolean getOnBoardingVisible() {
        return mPreferencesHelper.getOnBoardingVisible();
    }

    @Override
    public void setIsLangSelected(boolean isLangSelected) {
        mPreferencesHelper.setIsLangSelected(isLangSelected);
    }

    @Override
    public boolean getIsLangSelected() {
        return mPreferencesHelper.getIsLangSelected();
    }

    @Override
    public void setLang(String lang) {
        mPreferencesHelper.setLang(lang);
    }

    @Override
    public String getLang() {
        return mPreferencesHelper.getLang();
    }


    @Override
    public int getCurrentUserLoggedInMode() {
        // The setter takes a LoggedInMode while the getter returns an int. The mapping between
        // them lives in PreferencesHelper, so callers must compare against the int it stores for
        // each mode.
        return mPreferencesHelper.getCurrentUserLoggedInMode();
    }

    @Override
    public void setCurrentUserLoggedInMode(LoggedInMode mode) {
        mPreferencesHelper.setCurrentUserLoggedInMode(mode);
    }

    @Override
    public void setToken(String token) {
        mPreferencesHelper.setToken(token);
    }

    @Override
    public String getToken() {
        return mPreferencesHelper.getToken();
    }

    @Override
    public void setUserType(String userType) {
        mPreferencesHelper.setUserType(userType);
    }

    @Override
    public String getUserType() {
        return mPreferencesHelper.getUserType();
    }

    @Override
    public void logOut() {
        // Only local preferences are cleared here; no server request is made. The server-side
        // logout is the separate logOutApi call.
        mPreferencesHelper.logOut();
    }


    @Override
    public void setPhone(String phone) {
        mPreferencesHelper.setPhone(phone);
    }

    @Override
    public String getPhone() {
        return mPreferencesHelper.getPhone();
    }

    @Override
    public void setPwd(String pwd) {
        mPreferencesHelper.setPwd(pwd);
    }

    @Override
    public String getPwd() {
        return mPreferencesHelper.getPwd();
    }

    @Override
    public void setIsRememberMe(boolean isRememberMe) {
        mPreferencesHelper.setIsRememberMe(isRememberMe);
    }

    @Override
    public boolean getIsRememberMe() {
        return mPreferencesHelper.getIsRememberMe();
    }

    @Override
    public void setImage(String image) {
        mPreferencesHelper.setImage(image);
    }

    @Override
    public String getImage() {
        return mPreferencesHelper.getImage();
    }

    @Override
    public void setEmail(String email) {
        mPreferencesHelper.setEmail(email);
    }

    @Override
    public String getEmail() {
        return mPreferencesHelper.getEmail();
    }

    @Override
    public void setName(String name) {
        mPreferencesHelper.setName(name);
    }

    @Override
    public String getName() {
        return mPreferencesHelper.getName();
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        mPreferencesHelper.setPhoneNumber(phoneNumber);
    }

    @Override
    public String getPhoneNumber() {
        return mPreferencesHelper.getPhoneNumber();
    }

    @Override
    public void setCountryText(String countryText) {
        mPreferencesHelper.setCountryText(countryText);
    }

    @Override
    public String getCountryText() {
        return mPreferencesHelper.getCountryText();
    }

    @Override
    public void setCityText(String cityText) {
        mPreferencesHelper.setCityText(cityText);
    }

    @Override
    public String getCityText() {
        return mPreferencesHelper.getCityText();
    }

    @Override
    public void setCountryId(String countryId) {
        mPreferencesHelper.setCountryId(countryId);
    }

    @Override
    public String getCountryId() {
        return mPreferencesHelper.getCountryId();
    }

    @Override
    public void setCityId(String cityId) {
        mPreferencesHelper.setCityId(cityId);
    }

    @Override
    public String getCityId() {
        return mPreferencesHelper.getCityId();
    }

    @Override
    public void setUserId(String userId) {
        mPreferencesHelper.setUserId(userId);
    }

    @Override
    public String getUserId() {
        return mPreferencesHelper.getUserId();
    }

    @Override
    public void setValid(String valid) {
        mPreferencesHelper.setValid(valid);
    }

    @Override
    public String getValid() {
        return mPreferencesHelper.getValid();
    }

    @Override
    public void setAvailable(String available) {
        mPreferencesHelper.setAvailable(available);
    }

    @Override
    public String getAvailable() {
        return mPreferencesHelper.getAvailable();
    }

    /**
     * The rate is written as a float but read back through getRate as a String; the conversion
     * happens inside PreferencesHelper.
     */
    @Override
    public void setMyRate(float myRate) {
        mPreferencesHelper.setMyRate(myRate);
    }

    @Override
    public String getRate() {
        return mPreferencesHelper.getRate();
    }

    @Override
    public Single<User> register(String name, String phonNo, String password, String comPassword, String email, String type) {
        // Nothing in this class subscribes, so when the request runs and on which thread depends
        // on the caller's subscription and schedulers.
        return mApiHelper.register(name , phonNo , password , comPassword , email , type);
    }

    @Override
    public Single<User> Login(String phone, String password, String deviceID) {
        // The device id argument is whatever the caller passes; this method does not read
        // getDeviceID itself.
        return mApiHelper.Login(phone,password,deviceID);
    }

    @Override
    public Single<DefaultResponce> forgetPassword(String phone) {
        return mApiHelper.forgetPassword(phone);
    }

    @Override
    public Single<City> getCities() {
        return mApiHelper.getCities();
    }


    @Override
    public Single<AboutResponce> getAbout() {
        return mApiHelper.getAbout();
    }

    @Override
    public Single<TermsResponce> getPrivacy() {
        return mApiHelper.getPrivacy();
    }

    @Override
    public Single<Rate> setRateAPI(String id) {
        return mApiHelper.setRateAPI(id);
    }

    @Override
    public Single<CallUsResponce> callUS(String name, String email, String phone, String msg) {
        return mApiHelper.callUS(name,email,phone,msg);
    }

    @Override
    public Single<LogoutResponce> logOutApi() {
        return mApiHelper.logOutApi();
    }

    @Override
    public Single<DefaultResponce> changePassword(String old, String newPassword, String forgetPassword) {
        // The three strings are forwarded by position, so the argument order here must stay
        // aligned with ApiHelper's signature.
        return mApiHelper.changePassword(old,newPassword,forgetPassword);
    }

    @Override
    public Single<Addresses> getMyAddress() {
        return mApiHelper.getMyAddress();
    }

    @Override
    public Single<DefaultResponce> addAddress(String name, String address, String cityId, String countryId, String phone) {
        return mApiHelper.addAddress(name,address,cityId,countryId,phone);
    }

    @Override
    public Single<DefaultResponce> deleteAddress(String addressId) {
        return mApiHelper.deleteAddress(addressId);
    }

    @Override
    public Single<DefaultResponce> updateAddress(String addressId, String name, String address, String city_id, String country_id, String mobile) {
        // All six values are forwarded by position; the snake_case city and country ids go to
        // ApiHelper in the same slots.
        return mApiHelper.updateAddress(addressId,name,address,city_id,country_id,mobile);
    }

    @Override
    public Single<User> editProfile(HashMap<String, String> params) {
        // The same HashMap object is handed to ApiHelper; it is not copied here.
        return mApiHelper.editProfile(params);
    }

    @Override
    public Single<CategoryResponse> getCategories() {
        return mApiHelper.getCategories();
    }

    @Override
    public Single<Product> getProducts(String categoryId) {
        return mApiHelper.getProducts(categoryId);
    }

    @Override
    public Single<SliderResponce> getSlider() {
        return mApiHelper.getSlider();
    }

    @Override
    public Single<Product> getAllProducts() {
        return mApiHelper.getAllProducts();
    }

    @Override
    public Single<Size> getAllSizes() {
        return mApiHelper.getAllSizes();
    }

    @Override
    public Single<DefaultResponce> setChatNotf(String message, String orderId, String type) {
        return mApiHelper.setChatNotf(message,orderId,type);
    }

    @Override
    public Single<DefaultResponce> placeOrder(String method, String paymentType, SendPaymentRequest paymentRequest, String addresId) {
        // The payment request object is passed through as is, together with the method, payment
        // type and address id strings.
        return mApiHelper.placeOrder(method , paymentType , paymentRequest , addresId);
    }

    @Override
    public Single<MyOrder> getAllOrders() {
        return mApiHelper.getAllOrders();
    }

    @Override
    public Single<DefaultResponce> changeStatus() {
        return mApiHelper.changeStatus();
    }

    @Override
    public Single<DefaultResponce> finish_order(String orderId) {
        // The order id is forwarded unchanged, and the result type matches other status-only calls
        // such as changeStatus.
        return mApiHelper.finish_order(orderId);
    }

    @Override
    public Single<MyNotification> getNotf() {
        return mApiHelper.getNotf();
    }
}
