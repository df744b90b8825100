/*
 * Implements ApiHelper by returning each ApiRequests Single unchanged, with no threading, mapping
 * or error handling. Callers therefore pick schedulers and handle network and parse errors
 * themselves. Retrofit's RxJava Single sends the request only when subscribed, and again on each
 * new subscription. Dagger builds the object through the empty constructor and then sets the
 * injected fields, so no method may run before injection completes.
 */
package valdatra.delivery.upbeat.digital.data.remote;

import android.content.Context;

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
import valdatra.delivery.upbeat.digital.data.remote.retrofitrepo.ApiRequests;

import io.reactivex.Single;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * ApiHelper over Retrofit: each call goes to the ApiRequests method of the same name with the same
 * arguments in the same order.
 */
public class AppApiHelper implements ApiHelper {

    @Inject
    Context context;

    /**
     * Set by field injection after construction; null until then, so any call made earlier would
     * throw a NullPointerException.
     */
    @Inject
    ApiRequests apiRequests;

    @Inject
    public AppApiHelper() {
    }

    @Override
    public Single<User> Login(String email, String password, String firebase_token) {
        // The returned User carries the token in getData().getToken().
        return apiRequests.Login(email, password, firebase_token);
    }

    @Override
    public Single<DefaultResponce> setChatNotf(String nodeChildId, String message, String nodeName) {
        return apiRequests.setChatNotf(nodeChildId, message, nodeName);
    }

    @Override
    public Single<DefaultResponce> forgetPassword(String email) {
        return apiRequests.forgetPassword(email);
    }

    @Override
    public Single<DefaultResponce> changePassword(String oldPassword, String newPassword, String confirmPassword) {
        // All three passwords are forwarded as given, with no local check that the new and
        // confirmation values match.
        return apiRequests.changePassword(oldPassword, newPassword, confirmPassword);
    }

    @Override
    public Single<User> register(String name, String l_name, String email, String password, String confirm_password, String phone) {
        return apiRequests.register(name, l_name, email, password, confirm_password, phone);
    }

    /**
     * The map is forwarded as is, so its keys must be the field names the endpoint expects.
     */
    @Override
    public Single<User> editProfile(HashMap<String, String> hashMap) {
        return apiRequests.editProfile(hashMap);
    }

    @Override
    public Single<DefaultResponce> addAddress(String name, String cityId, String address, String latitude, String longitude) {
        // Coordinates go out as text, the same form MyOrder.Data.Address returns them in.
        return apiRequests.addAddress(name, cityId, address, latitude, longitude);
    }

    @Override
    public Single<DefaultResponce> updateAddress(String addressId, String name, String cityId, String address, String latitude, String longitude) {
        return apiRequests.updateAddress(addressId, name, cityId, address, latitude, longitude);
    }

    @Override
    public Single<DefaultResponce> deleteAddress(String address_id) {
        return apiRequests.deleteAddress(address_id);
    }

    @Override
    public Single<Size> getAllSizes() {
        return apiRequests.getAllSizes();
    }

    @Override
    public Single<SliderResponce> getSlider() {
        return apiRequests.getSlider();
    }

    @Override
    public Single<Rate> setRateAPI(String rate) {
        return apiRequests.setRateAPI(rate);
    }

    /**
     * Emits MyOrder, whose Data entries hold status, client, address and items for each order.
     */
    @Override
    public Single<MyOrder> getAllOrders() {
        return apiRequests.getAllOrders();
    }

    @Override
    public Single<City> getCities() {
        return apiRequests.getCities();
    }

    @Override
    public Single<DefaultResponce> placeOrder(String addressId, String comment, SendPaymentRequest sendPaymentRequest, String paymentMethod) {
        // The SendPaymentRequest object is passed through untouched.
        return apiRequests.placeOrder(addressId, comment, sendPaymentRequest, paymentMethod);
    }

    @Override
    public Single<Product> getAllProducts() {
        return apiRequests.getAllProducts();
    }

    @Override
    public Single<Product> getProducts(String category_id) {
        return apiRequests.getProducts(category_id);
    }

    @Override
    public Single<Addresses> getMyAddress() {
        return apiRequests.getMyAddress();
    }

    @Override
    public Single<CallUsResponce> callUS(String name, String email, String phone_number, String message) {
        return apiRequests.callUS(name, email, phone_number, message);
    }

    @Override
    public Single<AboutResponce> getAbout() {
        return apiRequests.getAbout();
    }

    @Override
    public Single<TermsResponce> getPrivacy() {
        return apiRequests.getPrivacy();
    }

    @Override
    public Single<MyNotification> getNotf() {
        return apiRequests.getNotf();
    }

    @Override
    public Single<DefaultResponce> changeStatus() {
        return apiRequests.changeStatus();
    }

    /**
     * Only notifies the server; wiping stored values is the separate PreferencesHelper.logOut().
     */
    @Override
    public Single<LogoutResponce> logOutApi() {
        return apiRequests.logOutApi();
    }

    @Override
    public Single<DefaultResponce> finish_order(String order_id) {
        // Takes the order id as text, e.g. from MyOrder.Data.getId().
        return apiRequests.finish_order(order_id);
    }

    @Override
    public Single<CategoryResponse> getCategories() {
        return apiRequests.getCategories();
    }
}
