package valdatra.delivery.upbeat.digital.data;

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

import io.reactivex.Single;

import java.util.HashMap;

/**
 * The app's single entry point to stored settings and network calls (implemented by
 * AppDataManager).
 */
public interface DataManager {

    void setDeviceID(String deviceID);

    String getDeviceID();

    void setOnBoardingVisible(boolean onBoardingVisible);

    boolean getOnBoardingVisible();

    void setIsLangSelected(boolean isLangSelected);

    boolean getIsLangSelected();

    void setLang(String lang);

    String getLang();

    int getCurrentUserLoggedInMode();

    void setCurrentUserLoggedInMode(LoggedInMode mode);

    void setToken(String token);

    String getToken();

    void setUserType(String userType);

    String getUserType();

    void logOut();

    void setPhone(String phone);

    String getPhone();

    void setPwd(String pwd);

    String getPwd();

    void setIsRememberMe(boolean isRememberMe);

    boolean getIsRememberMe();

    void setImage(String image);

    String getImage();

    void setEmail(String email);

    String getEmail();

    void setName(String name);

    String getName();

    void setPhoneNumber(String phoneNumber);

    String getPhoneNumber();

    void setCountryText(String countryText);

    String getCountryText();

    void setCityText(String cityText);

    String getCityText();

    void setCountryId(String countryId);

    String getCountryId();

    void setCityId(String cityId);

    String getCityId();

    void setUserId(String userId);

    String getUserId();

    void setValid(String valid);

    String getValid();

    void setAvailable(String available);

    String getAvailable();

    void setMyRate(float myRate);

    String getRate();

    Single<User> register(String name, String phonNo, String password, String comPassword, String email, String type);

    Single<User> Login(String phone, String password, String deviceID);

    Single<DefaultResponce> forgetPassword(String phone);

    Single<City> getCities();

    Single<AboutResponce> getAbout();

    Single<TermsResponce> getPrivacy();

    Single<Rate> setRateAPI(String id);

    Single<CallUsResponce> callUS(String name, String email, String phone, String msg);

    Single<LogoutResponce> logOutApi();

    Single<DefaultResponce> changePassword(String old, String newPassword, String forgetPassword);

    Single<Addresses> getMyAddress();

    Single<DefaultResponce> addAddress(String name, String address, String cityId, String countryId, String phone);

    Single<DefaultResponce> deleteAddress(String addressId);

    Single<DefaultResponce> updateAddress(String addressId, String name, String address, String city_id, String country_id, String mobile);

    Single<User> editProfile(HashMap<String, String> params);

    Single<CategoryResponse> getCategories();

    Single<Product> getProducts(String categoryId);

    Single<SliderResponce> getSlider();

    Single<Product> getAllProducts();

    Single<Size> getAllSizes();

    Single<DefaultResponce> setChatNotf(String message, String orderId, String type);

    Single<DefaultResponce> placeOrder(String method, String paymentType, SendPaymentRequest paymentRequest, String addresId);

    Single<MyOrder> getAllOrders();

    Single<DefaultResponce> changeStatus();

    Single<DefaultResponce> finish_order(String orderId);

    Single<MyNotification> getNotf();

    /**
     * Stored as the int from getType(); getCurrentUserLoggedInMode() returns that int.
     */
    enum LoggedInMode {

        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_LOGGED_IN(1);

        private final int mType;

        LoggedInMode(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }
    }
}
