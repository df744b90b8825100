/*
 * Declares the app's remote operations for sign-in, profile, addresses, catalogue, orders,
 * notifications and static pages. Each returns an RxJava Single that emits one parsed response or
 * an error. The method names and parameters line up with ApiRequests, where each call gets its
 * HTTP verb, path and parameter names. Callers pass ids and form fields as plain strings, so no
 * number parsing or validation happens at this level.
 */
package valdatra.delivery.upbeat.digital.data.remote;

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

public interface ApiHelper {

    /**
     * The Firebase token is sent in the same login request as the email and password.
     */
    Single<User> Login(String email, String password, String firebase_token);

    Single<DefaultResponce> setChatNotf(String nodeChildId, String message, String nodeName);

    Single<DefaultResponce> forgetPassword(String email);

    Single<DefaultResponce> changePassword(String oldPassword, String newPassword, String confirmPassword);

    Single<User> register(String name, String l_name, String email, String password, String confirm_password, String phone);

    /**
     * Takes field names mapped to values. ApiRequests sends this map as the request body, so the
     * keys must match the field names the server reads.
     */
    Single<User> editProfile(HashMap<String, String> hashMap);

    Single<DefaultResponce> addAddress(String name, String cityId, String address, String latitude, String longitude);

    Single<DefaultResponce> updateAddress(String addressId, String name, String cityId, String address, String latitude, String longitude);

    Single<DefaultResponce> deleteAddress(String address_id);

    Single<Size> getAllSizes();

    Single<SliderResponce> getSlider();

    Single<Rate> setRateAPI(String rate);

    Single<MyOrder> getAllOrders();

    Single<City> getCities();

    /**
     * Payment details come as a SendPaymentRequest object, which ApiRequests sends as the body.
     * The address id, comment and payment method go as query parameters.
     */
    Single<DefaultResponce> placeOrder(String addressId, String comment, SendPaymentRequest sendPaymentRequest, String paymentMethod);


    Single<Product> getAllProducts();

    /**
     * Uses the same endpoint as getAllProducts, narrowed by category_id.
     */
    Single<Product> getProducts(String category_id);

    Single<Addresses> getMyAddress();

    Single<CallUsResponce> callUS(String name, String email, String phone_number, String message);

    Single<AboutResponce> getAbout();

    Single<TermsResponce> getPrivacy();

    Single<MyNotification> getNotf();

    Single<DefaultResponce> changeStatus();

    Single<LogoutResponce> logOutApi();

    Single<DefaultResponce> finish_order(String order_id);

    Single<CategoryResponse> getCategories();


}
