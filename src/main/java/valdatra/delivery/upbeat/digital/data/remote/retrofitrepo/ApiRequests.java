/*
 * Maps each remote operation to an HTTP request for Retrofit. Retrofit turns the annotations into
 * calls resolved against its base URL and parses each response into the declared model inside an
 * RxJava Single. Most inputs are @Query parameters, so they are appended to the URL query string
 * even on POST. Only editProfile and placeOrder carry a body, and only updateAddress and
 * deleteAddress fill a path segment.
 */
package valdatra.delivery.upbeat.digital.data.remote.retrofitrepo;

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

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiRequests {

    @POST("deliveries/login")
    Single<User> Login(@Query("email") String email, @Query("password") String password, @Query("firebase_token") String firebase_token);

    @POST("deliveries/forget_password")
    Single<DefaultResponce> forgetPassword(@Query("email") String email);

    @POST("deliveries/change_password")
    Single<DefaultResponce> changePassword(@Query("old_password") String oldPassword, @Query("new_password") String newPassword, @Query("confirm_new_password") String confirmPassword);

    @POST("clients/register")
    Single<User> register(@Query("first_name") String name, @Query("last_name") String lastname, @Query("email") String email, @Query("password") String password, @Query("password_confirmation") String confirm_password, @Query("phone_number") String phone);

    /**
     * The Retrofit converter serializes the map as the whole request body, and its keys become the
     * body's field names.
     */
    @POST("clients/edit_profile")
    Single<User> editProfile(@Body HashMap<String, String> hashMap);

    @POST("clients/add_address")
    Single<DefaultResponce> addAddress(@Query("name") String name, @Query("city_id") String city_id,
                                       @Query("address") String address, @Query("latitude") String latitude, @Query("longitude") String longitude);

    /**
     * With encoded = true, the id is placed in the path as given, without percent-encoding, so
     * characters such as / reach the URL unchanged. A null id makes Retrofit throw
     * IllegalArgumentException.
     */
    @POST("clients/edit_address/{address}")
    Single<DefaultResponce> updateAddress(@Path(value = "address", encoded = true) String addressId,
                                          @Query("name") String name, @Query("city_id") String city_id,
                                          @Query("address") String address, @Query("latitude") String latitude, @Query("longitude") String longitude);

    /**
     * The placeholder has a different name from the one in updateAddress, but the id is inserted
     * the same way, unencoded.
     */
    @DELETE("clients/delete_address/{delete_address}")
    Single<DefaultResponce> deleteAddress(@Path(value = "delete_address", encoded = true) String address_id);

    @GET("sizes")
    Single<Size> getAllSizes();

    @GET("sliders")
    Single<SliderResponce> getSlider();

    @GET("deliveries/orders")
    Single<MyOrder> getAllOrders();

    @GET("cities")
    Single<City> getCities();


    /**
     * The only call that mixes a body with query parameters. The payment object is serialized as
     * the body, while the address id, comment and payment method go in the URL.
     */
    @POST("clients/place_order")
    Single<DefaultResponce> placeOrder(@Query("address_id") String addressId, @Query("comment") String comment, @Body SendPaymentRequest sendPaymentRequest, @Query("payment_method") String paymentMethod);


    @POST("clients/rate")
    Single<Rate> setRateAPI(@Query("rate") String rate);

    @GET("products")
    Single<Product> getAllProducts();

    /**
     * Uses the same path as getAllProducts, and the category_id query narrows the list. Passing
     * null drops the parameter, so the request becomes identical to getAllProducts.
     */
    @GET("products")
    Single<Product> getProducts(@Query("category_id") String catId);

    @GET("client/addresses")
    Single<Addresses> getMyAddress();

    @POST("contactus")
    Single<CallUsResponce> callUS(@Query("name") String name, @Query("email") String email, @Query("phone_number") String phoneNumber, @Query("message") String message);

    @GET("about")
    Single<AboutResponce> getAbout();

    @GET("privacy")
    Single<TermsResponce> getPrivacy();

    @POST("deliveries/notifi")
    Single<MyNotification> getNotf();

    @POST("deliveries/logout")
    Single<LogoutResponce> logOutApi();

    @POST("deliveries/status")
    Single<DefaultResponce> changeStatus();

    /**
     * The parameters go in the order child id, message, node name, matching ApiHelper.setChatNotf.
     */
    @POST("public/chat_notification")
    Single<DefaultResponce> setChatNotf(@Query("node_child_id") String nodeChildId, @Query("message") String message,@Query("node_name") String nodeName);


    @POST("deliveries/finish_order")
    Single<DefaultResponce> finish_order(@Query("order_id") String order_id);

    @GET("categories")
    Single<CategoryResponse> getCategories();
}
