/*
 * Supplies the app's shared objects to the injection graph, chiefly the HTTP stack. ApiRequests is
 * created by Retrofit, Retrofit runs on an OkHttpClient, and that client carries an ApiInterceptor
 * built from PreferencesHelper plus a header-level logging interceptor. Methods marked @Singleton
 * yield one instance per component, while the scheduler provider and the preference name are made
 * anew on each request. Several methods only re-expose an implementation under its interface, so
 * consumers depend on ApiHelper, DataManager and PreferencesHelper rather than their concrete
 * classes.
 */
package valdatra.delivery.upbeat.digital.di.module;

import android.app.Application;
import android.content.Context;

import valdatra.delivery.upbeat.digital.BuildConfig;
import valdatra.delivery.upbeat.digital.constants.ViewModelProviderFactory;
import valdatra.delivery.upbeat.digital.data.AppDataManager;
import valdatra.delivery.upbeat.digital.data.DataManager;
import valdatra.delivery.upbeat.digital.data.local.prefs.AppPreferencesHelper;
import valdatra.delivery.upbeat.digital.data.local.prefs.PreferencesHelper;
import valdatra.delivery.upbeat.digital.data.remote.ApiHelper;
import valdatra.delivery.upbeat.digital.data.remote.AppApiHelper;
import valdatra.delivery.upbeat.digital.data.remote.retrofitrepo.ApiInterceptor;
import valdatra.delivery.upbeat.digital.data.remote.retrofitrepo.ApiRequests;
import valdatra.delivery.upbeat.digital.di.PreferenceInfo;
import valdatra.delivery.upbeat.digital.utils.ResourceProvider;
import valdatra.delivery.upbeat.digital.utils.rx.AppSchedulerProvider;
import valdatra.delivery.upbeat.digital.utils.rx.SchedulerProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AppModule {

    @Provides
    @Singleton
    Gson provideGson() {
        // Only fields marked @Expose are read or written by this Gson, and the Retrofit converter
        // below creates its own default Gson instead of using this one.
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    }

    @Provides
    SchedulerProvider provideSchedulerProvider() {
        // Not scoped, so each injection point receives a fresh AppSchedulerProvider.
        return new AppSchedulerProvider();
    }

    @Provides
    @Singleton
    ResourceProvider provideResourceProvider(Context context) {
        return new ResourceProvider(context);
    }

    @Provides
    @Singleton
    ViewModelProviderFactory provideViewModelProviderFactory(DataManager dataManager,
                                                             SchedulerProvider schedulerProvider, ResourceProvider resourceProvider) {
        // Built once per component, so every caller shares a factory created with the same
        // DataManager, SchedulerProvider and ResourceProvider.
        return new ViewModelProviderFactory<>(dataManager, schedulerProvider, resourceProvider);
    }

    @Provides
    @Singleton
    ApiRequests getApiInterface(Retrofit retrofit) {

        // Retrofit returns a proxy whose ApiRequests methods become HTTP calls on the client
        // configured below.
        return retrofit.create(ApiRequests.class);
    }

    @Provides
    @Singleton
    Retrofit getRetrofit(OkHttpClient okHttpClient) {
        // Retrofit requires the base URL to end with "/"; relative endpoint paths in ApiRequests
        // resolve against it. BuildConfig.BASE_URL can be overridden with -Ddelivery.api.url.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit;
    }

    @Provides
    @Singleton
    OkHttpClient getOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor, ApiInterceptor apiInterceptor) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.interceptors().add(apiInterceptor);
        // Each timeout is 30000 ms, that is 30 seconds, and apiInterceptor is added before the
        // logging interceptor, so OkHttp runs it first and the log shows the request as
        // apiInterceptor left it.
        httpClient.connectTimeout(30000, TimeUnit.MILLISECONDS)
                .writeTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .build();
        // The chained calls configured httpClient itself, so the client built here carries the
        // timeouts and both interceptors.
        return httpClient.build();
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Only the last setLevel takes effect, so request and response headers are logged but
        // bodies are not.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // The stored token that ApiInterceptor sends is logged as a placeholder, never in clear.
        httpLoggingInterceptor.redactHeader("Authorization");

        return httpLoggingInterceptor;
    }

    @Provides
    @Singleton
    ApiInterceptor getApiInterceptor(PreferencesHelper mPreferencesHelper) {
        return new ApiInterceptor(mPreferencesHelper);
    }

    /**
     * provide the instance of ApiHelper class
     *
     * @return The ApiHelper instance
     */
    @Provides
    @Singleton
    ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        // Code asking for ApiHelper receives the single AppApiHelper of this component.
        return appApiHelper;
    }

    /**
     * provide the application context
     *
     * @param application The Application instance
     * @return The Application Context
     */
    @Provides
    @Singleton
    Context provideContext(Application application) {
        // Exposes the Application bound through AppComponent's builder as the Context, which is
        // what provideResourceProvider receives.
        return application;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        // Code asking for DataManager receives the single AppDataManager of this component.
        return appDataManager;
    }

    @PreferenceInfo
    @Provides
    String providePreferenceName() {
        // Unscoped and qualified with @PreferenceInfo, so only String injections carrying that
        // qualifier receive this name.
        return "app_prefs";
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        // Code asking for PreferencesHelper receives the single AppPreferencesHelper of this
        // component.
        return appPreferencesHelper;
    }
}
