/*
 * Builds and holds the object graph that supplies the app's shared services and injects its
 * Android screens. A caller gets a builder from builder(), passes the Application, calls build(),
 * then calls inject(AppController), which hands the controller a dispatching injector keyed by
 * activity class. When one of the four mapped activities is injected through it, a fresh
 * per-activity builder is seeded with that activity, built, and used to set the activity's view
 * model factory. The main activity also receives a fragment injector that does the same for eight
 * fragment types. Every screen draws its factory from one cached provider, so all of them share a
 * single instance per component.
 */
package valdatra.delivery.upbeat.digital.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import valdatra.delivery.upbeat.digital.constants.AppController;
import valdatra.delivery.upbeat.digital.constants.AppController_MembersInjector;
import valdatra.delivery.upbeat.digital.constants.ViewModelProviderFactory;
import valdatra.delivery.upbeat.digital.data.AppDataManager;
import valdatra.delivery.upbeat.digital.data.AppDataManager_Factory;
import valdatra.delivery.upbeat.digital.data.DataManager;
import valdatra.delivery.upbeat.digital.data.local.prefs.AppPreferencesHelper_Factory;
import valdatra.delivery.upbeat.digital.data.local.prefs.PreferencesHelper;
import valdatra.delivery.upbeat.digital.data.remote.ApiHelper;
import valdatra.delivery.upbeat.digital.data.remote.AppApiHelper_Factory;
import valdatra.delivery.upbeat.digital.data.remote.retrofitrepo.ApiInterceptor;
import valdatra.delivery.upbeat.digital.data.remote.retrofitrepo.ApiRequests;
import valdatra.delivery.upbeat.digital.di.builder.ActivityBuilder_BindMainActvity;
import valdatra.delivery.upbeat.digital.di.builder.ActivityBuilder_BindSplash;
import valdatra.delivery.upbeat.digital.di.module.AppModule;
import valdatra.delivery.upbeat.digital.di.module.AppModule_GetApiInterceptorFactory;
import valdatra.delivery.upbeat.digital.di.module.AppModule_GetApiInterfaceFactory;
import valdatra.delivery.upbeat.digital.di.module.AppModule_GetHttpLoggingInterceptorFactory;
import valdatra.delivery.upbeat.digital.di.module.AppModule_GetOkHttpClientFactory;
import valdatra.delivery.upbeat.digital.di.module.AppModule_GetRetrofitFactory;
import valdatra.delivery.upbeat.digital.di.module.AppModule_ProvideApiHelperFactory;
import valdatra.delivery.upbeat.digital.di.module.AppModule_ProvideContextFactory;
import valdatra.delivery.upbeat.digital.di.module.AppModule_ProvideDataManagerFactory;
import valdatra.delivery.upbeat.digital.di.module.AppModule_ProvidePreferenceNameFactory;
import valdatra.delivery.upbeat.digital.di.module.AppModule_ProvidePreferencesHelperFactory;
import valdatra.delivery.upbeat.digital.di.module.AppModule_ProvideResourceProviderFactory;
import valdatra.delivery.upbeat.digital.di.module.AppModule_ProvideSchedulerProviderFactory;
import valdatra.delivery.upbeat.digital.di.module.AppModule_ProvideViewModelProviderFactoryFactory;
import valdatra.delivery.upbeat.digital.ui.auth.forgitpassword.ForgitPassword;
import valdatra.delivery.upbeat.digital.ui.auth.forgitpassword.ForgitPasswordProvider_ProvideForgitPasswordActivityFactory;
import valdatra.delivery.upbeat.digital.ui.auth.forgitpassword.ForgitPassword_MembersInjector;
import valdatra.delivery.upbeat.digital.ui.auth.login.LoginActivity;
import valdatra.delivery.upbeat.digital.ui.auth.login.LoginActivity_MembersInjector;
import valdatra.delivery.upbeat.digital.ui.auth.login.LoginProvider_ProvideLoginActivityFactory;
import valdatra.delivery.upbeat.digital.ui.home.changepassword.ChangePasswordFragment;
import valdatra.delivery.upbeat.digital.ui.home.changepassword.ChangePasswordFragment_MembersInjector;
import valdatra.delivery.upbeat.digital.ui.home.changepassword.ChangePasswordProvider_ProvideChangePasswordFragmentFactory;
import valdatra.delivery.upbeat.digital.ui.home.chat.ChatFragment;
import valdatra.delivery.upbeat.digital.ui.home.chat.ChatFragment_MembersInjector;
import valdatra.delivery.upbeat.digital.ui.home.chat.ChatProvider_ProvideChatFragmentFactory;
import valdatra.delivery.upbeat.digital.ui.home.home.HomeFragment;
import valdatra.delivery.upbeat.digital.ui.home.home.HomeFragmentProvider_ProvideHomeFragmentFactory;
import valdatra.delivery.upbeat.digital.ui.home.home.HomeFragment_MembersInjector;
import valdatra.delivery.upbeat.digital.ui.home.main.MainActivity;
import valdatra.delivery.upbeat.digital.ui.home.main.MainActivity_MembersInjector;
import valdatra.delivery.upbeat.digital.ui.home.notification.NotificationFragment;
import valdatra.delivery.upbeat.digital.ui.home.notification.NotificationFragment_MembersInjector;
import valdatra.delivery.upbeat.digital.ui.home.notification.NotificationProvider_ProvideNotificationFragmentFactory;
import valdatra.delivery.upbeat.digital.ui.home.orderdetails.OrderDetailsFragment;
import valdatra.delivery.upbeat.digital.ui.home.orderdetails.OrderDetailsFragment_MembersInjector;
import valdatra.delivery.upbeat.digital.ui.home.orderdetails.OrderDetailsProvider_ProvideOrderDetailsFragmentFactory;
import valdatra.delivery.upbeat.digital.ui.home.profile.ProfileFragment;
import valdatra.delivery.upbeat.digital.ui.home.profile.ProfileFragment_MembersInjector;
import valdatra.delivery.upbeat.digital.ui.home.profile.ProfileProvider_ProvideProfileFragmentFactory;
import valdatra.delivery.upbeat.digital.ui.home.rates.RatesFragment;
import valdatra.delivery.upbeat.digital.ui.home.rates.RatesFragment_MembersInjector;
import valdatra.delivery.upbeat.digital.ui.home.rates.RatesProvider_ProvideRatesFragmentFactory;
import valdatra.delivery.upbeat.digital.ui.home.updateprofile.UpdateProfileFragment;
import valdatra.delivery.upbeat.digital.ui.home.updateprofile.UpdateProfileFragment_MembersInjector;
import valdatra.delivery.upbeat.digital.ui.home.updateprofile.UpdateProfileProvider_ProvideUpdateProfileFragmentFactory;
import valdatra.delivery.upbeat.digital.ui.splash.Splash;
import valdatra.delivery.upbeat.digital.ui.splash.Splash_MembersInjector;
import valdatra.delivery.upbeat.digital.utils.ResourceProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Fields hold providers that initialize wires once. The ones wrapped in DoubleCheck compute their
 * value on the first get() and return that same object afterwards, so each acts as a
 * one-per-component singleton.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Held as the bare factory rather than a cached provider, so nothing in this class memoizes the
   * preference name. Its only reader here is the preferences-helper factory.
   */
  private AppModule_ProvidePreferenceNameFactory providePreferenceNameProvider;

  /**
   * Cached and built from the shared context. It is one of the three inputs to the
   * view-model-factory provider.
   */
  private Provider<ResourceProvider> provideResourceProvider;

  /**
   * Cached, so the API interceptor and the data manager both receive the same preferences helper
   * instance.
   */
  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  /**
   * Cached interceptor built from the preferences helper. The OkHttp client provider pairs it with
   * the logging interceptor.
   */
  private Provider<ApiInterceptor> getApiInterceptorProvider;

  /**
   * Wraps the Application given to the builder, so get() returns that same object each time. The
   * context provider is derived from it.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached context shared by the preferences helper, API helper, data manager and resource
   * provider factories.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Cached Retrofit built on the shared OkHttp client. The ApiRequests provider is derived from
   * it.
   */
  private Provider<Retrofit> getRetrofitProvider;

  /**
   * Cached logging interceptor. It is one of the two interceptors handed to the OkHttp client
   * provider.
   */
  private Provider<HttpLoggingInterceptor> getHttpLoggingInterceptorProvider;

  /**
   * Cached client combining both interceptors. Retrofit, itself cached, is built on this one
   * client.
   */
  private Provider<OkHttpClient> getOkHttpClientProvider;

  /**
   * Cached ApiRequests taken from Retrofit. The API helper factory combines it with the context.
   */
  private Provider<ApiRequests> getApiInterfaceProvider;

  /**
   * Not cached here. Its only consumer in this class is the cached preferences-helper provider.
   */
  private AppPreferencesHelper_Factory appPreferencesHelperProvider;

  /**
   * Not cached here. Its only consumer in this class is the cached API-helper provider.
   */
  private AppApiHelper_Factory appApiHelperProvider;

  /**
   * Cached ApiHelper binding. The data manager factory takes it as its third input.
   */
  private Provider<ApiHelper> provideApiHelperProvider;

  /**
   * Cached AppDataManager built from the context, preferences helper and API helper providers.
   */
  private Provider<AppDataManager> appDataManagerProvider;

  /**
   * Cached DataManager binding exposed by the module on top of AppDataManager. This is the one
   * handed to the view model factory.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Left unwrapped. Its only consumer here is the cached view-model-factory provider.
   */
  private AppModule_ProvideSchedulerProviderFactory provideSchedulerProvider;

  /**
   * Every inject method in this file reads this provider. Because it is cached, all activities and
   * fragments injected by this component receive the same ViewModelProviderFactory.
   */
  private Provider<ViewModelProviderFactory> provideViewModelProviderFactoryProvider;

  /**
   * The activity builder providers are not cached: each get() returns a new builder. Every
   * activity injection therefore seeds and builds its own subcomponent instead of reusing one tied
   * to an earlier activity.
   */
  private Provider<ActivityBuilder_BindSplash.SplashSubcomponent.Builder>
      splashSubcomponentBuilderProvider;

  private Provider<LoginProvider_ProvideLoginActivityFactory.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ForgitPasswordProvider_ProvideForgitPasswordActivityFactory.ForgitPasswordSubcomponent.Builder>
      forgitPasswordSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMainActvity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  /**
   * Private, so the only way to construct the component is Builder.build. By then an Application
   * is known to be present and a module has been supplied.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point. The returned builder must receive an Application before build(), or build throws
   * IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Maps each injectable activity class to the provider of its subcomponent builder, and builds a
   * new map on each call. The raw Provider casts let providers typed to specific builder classes
   * be stored under the map's wider value type, which Java's invariant generics would otherwise
   * reject.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Sized for the four entries that follow. An activity class missing from this map has no
    // factory, so the dispatching injector has nothing to inject it with.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(4)
            .put(Splash.class, (Provider) splashSubcomponentBuilderProvider)
            .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
            .put(ForgitPassword.class, (Provider) forgitPasswordSubcomponentBuilderProvider)
            .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
            .build();
  }

  /**
   * Wraps the activity map in a DispatchingAndroidInjector. For an activity, it looks up the
   * activity's class, gets a builder from the matching provider, seeds it with the activity,
   * builds the subcomponent and calls its inject.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Wires every provider once, in dependency order. Each create call receives the current value of
   * the fields it depends on, so a field read before its assignment would be passed as null. For
   * example, context must precede the preferences helper, which must precede the API interceptor,
   * then the client, then Retrofit.
   */
  private void initialize(final Builder builder) {
    // The four activity builder providers depend on no other field and are read only when the
    // activity map is built, so they can safely come first.
    this.splashSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindSplash.SplashSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSplash.SplashSubcomponent.Builder get() {
            return new SplashSubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<LoginProvider_ProvideLoginActivityFactory.LoginActivitySubcomponent.Builder>() {
          @Override
          public LoginProvider_ProvideLoginActivityFactory.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.forgitPasswordSubcomponentBuilderProvider =
        new Provider<ForgitPasswordProvider_ProvideForgitPasswordActivityFactory.ForgitPasswordSubcomponent.Builder>() {
          @Override
          public ForgitPasswordProvider_ProvideForgitPasswordActivityFactory.ForgitPasswordSubcomponent.Builder get() {
            return new ForgitPasswordSubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindMainActvity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindMainActvity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // The Application set on the builder; build has already rejected a missing one.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Context comes from the module applied to the Application and is cached, so every consumer
    // shares it.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider));
    // The uncached name factory and the shared context feed the concrete preferences helper
    // factory.
    this.providePreferenceNameProvider =
        AppModule_ProvidePreferenceNameFactory.create(builder.appModule);
    this.appPreferencesHelperProvider =
        AppPreferencesHelper_Factory.create(provideContextProvider, providePreferenceNameProvider);

    // The module exposes the concrete helper as the PreferencesHelper binding. Caching it here
    // gives the API interceptor and the data manager one shared instance.
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(AppModule_ProvidePreferencesHelperFactory.create(builder.appModule, appPreferencesHelperProvider));

    // Network chain in order: logging interceptor, API interceptor, the client taking both,
    // Retrofit on that client, then ApiRequests from Retrofit. Each step is cached and lazy, so
    // nothing is built until first demanded, and then only once.
    this.getHttpLoggingInterceptorProvider = DoubleCheck.provider(AppModule_GetHttpLoggingInterceptorFactory.create(builder.appModule));
    // Reads the preferences helper provider, which is why that provider is wired before the
    // network chain.
    this.getApiInterceptorProvider = DoubleCheck.provider(AppModule_GetApiInterceptorFactory.create(builder.appModule,
            providePreferencesHelperProvider));
    this.getOkHttpClientProvider = DoubleCheck.provider(AppModule_GetOkHttpClientFactory.create(
            builder.appModule, getHttpLoggingInterceptorProvider, getApiInterceptorProvider));

    this.getRetrofitProvider = DoubleCheck.provider(AppModule_GetRetrofitFactory.create(builder.appModule, getOkHttpClientProvider));
    this.getApiInterfaceProvider = DoubleCheck.provider(AppModule_GetApiInterfaceFactory.create(builder.appModule, getRetrofitProvider));
    // Combines the shared context with ApiRequests. The next step exposes the result through the
    // module as the cached ApiHelper binding.
    this.appApiHelperProvider = AppApiHelper_Factory.create(provideContextProvider, getApiInterfaceProvider);
    this.provideApiHelperProvider = DoubleCheck.provider(AppModule_ProvideApiHelperFactory.create(builder.appModule, appApiHelperProvider));
    // Needs context, preferences helper and API helper, so it is wired only after all three exist.
    this.appDataManagerProvider = DoubleCheck.provider(AppDataManager_Factory.create(
            provideContextProvider, providePreferencesHelperProvider, provideApiHelperProvider));
    this.provideDataManagerProvider = DoubleCheck.provider(AppModule_ProvideDataManagerFactory.create(builder.appModule, appDataManagerProvider));
    // Scheduler factory left uncached. It is read through the cached view-model-factory provider
    // below.
    this.provideSchedulerProvider = AppModule_ProvideSchedulerProviderFactory.create(builder.appModule);
    // Resource provider built from the shared context and cached.
    this.provideResourceProvider = DoubleCheck.provider(AppModule_ProvideResourceProviderFactory.create(builder.appModule, provideContextProvider));
    // Wired last because it depends on the data manager, scheduler and resource providers. It is
    // the single provider that every screen's injection reads.
    this.provideViewModelProviderFactoryProvider =
        DoubleCheck.provider(AppModule_ProvideViewModelProviderFactoryFactory.create(builder.appModule, provideDataManagerProvider, provideSchedulerProvider, provideResourceProvider));

  }

  /**
   * Gives the controller its activity dispatching injector. In this class, the activity map is
   * reached only through this call.
   */
  @Override
  public void inject(AppController appController) {
    injectAppController(appController);
  }

  /**
   * Each call builds a new map and dispatching injector, but their providers are this component's
   * fields, so the cached services behind them stay shared. Returns the instance it was given.
   */
  private AppController injectAppController(AppController instance) {
    AppController_MembersInjector.injectActivityDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Collects the module and the Application before construction. Nothing in this builder assigns
   * appModule except build itself.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public AppComponent build() {
      // With no setter for appModule, this branch always runs, so the component always uses a new
      // default AppModule.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The Application has no default. build fails fast here instead of creating a graph whose
      // application provider has nothing to return.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // The constructor reads both fields from this builder inside initialize.
      return new DaggerAppComponent(this);
    }

    /**
     * Returns this builder so the call can be chained before build().
     */
    @Override
    public Builder application(Application application) {
      // Rejects null right away through checkNotNull, which throws NullPointerException.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

  }

  /**
   * Per-activity builder for Splash. The dispatching injector seeds it with the activity and then
   * builds it. build throws if no instance was seeded, and seedInstance rejects null.
   */
  private final class SplashSubcomponentBuilder
      extends ActivityBuilder_BindSplash.SplashSubcomponent.Builder {
    private Splash seedInstance;

    @Override
    public ActivityBuilder_BindSplash.SplashSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(Splash.class.getCanonicalName() + " must be set");
      }
      return new SplashSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(Splash instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds no state of its own. Its injection reads the outer component's cached view-model-factory
   * provider, which an inner class can reach directly.
   */
  private final class SplashSubcomponentImpl
      implements ActivityBuilder_BindSplash.SplashSubcomponent {
    private SplashSubcomponentImpl(SplashSubcomponentBuilder builder) {}

    @Override
    public void inject(Splash splash) {
      injectSplash(splash);
    }

    private Splash injectSplash(Splash instance) {
      // Splash gets the shared cached factory; screens injected later receive this same instance.
      Splash_MembersInjector.injectFactory(instance, provideViewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract as the Splash builder, applied to LoginActivity.
   */
  private final class LoginActivitySubcomponentBuilder
      extends LoginProvider_ProvideLoginActivityFactory.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public LoginProvider_ProvideLoginActivityFactory.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LoginActivitySubcomponentImpl
      implements LoginProvider_ProvideLoginActivityFactory.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Login screen receives the same shared view model factory as every other screen in this
     * component.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectFactory(
          instance, provideViewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract, applied to ForgitPassword. build rejects a builder that was
   * never seeded.
   */
  private final class ForgitPasswordSubcomponentBuilder
      extends ForgitPasswordProvider_ProvideForgitPasswordActivityFactory.ForgitPasswordSubcomponent.Builder {
    private ForgitPassword seedInstance;

    @Override
    public ForgitPasswordProvider_ProvideForgitPasswordActivityFactory.ForgitPasswordSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ForgitPassword.class.getCanonicalName() + " must be set");
      }
      return new ForgitPasswordSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgitPassword instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ForgitPasswordSubcomponentImpl
      implements ForgitPasswordProvider_ProvideForgitPasswordActivityFactory.ForgitPasswordSubcomponent {
    private ForgitPasswordSubcomponentImpl(ForgitPasswordSubcomponentBuilder builder) {}

    @Override
    public void inject(ForgitPassword password) {
      injectForgitPassword(password);
    }

    /**
     * ForgitPassword is injected only with the shared view model factory.
     */
    private ForgitPassword injectForgitPassword(ForgitPassword instance) {
      ForgitPassword_MembersInjector.injectFactory(
          instance, provideViewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract, applied to MainActivity, whose subcomponent also owns the
   * fragment wiring.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityBuilder_BindMainActvity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityBuilder_BindMainActvity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for MainActivity. Besides the view model factory, it owns the eight fragment
   * builder providers, and its fragment subcomponents are inner classes that reach the outer
   * component's cached providers. A new instance is made for each MainActivity injection, so each
   * such activity gets its own set of fragment providers.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActvity.MainActivitySubcomponent {
    /**
     * The eight fragment fields follow the activity pattern: uncached providers that hand out a
     * new builder for each fragment injection.
     */
    private Provider<HomeFragmentProvider_ProvideHomeFragmentFactory.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<
            ProfileProvider_ProvideProfileFragmentFactory.ProfileFragmentSubcomponent.Builder>
        profileFragmentSubcomponentBuilderProvider;

    private Provider<
            OrderDetailsProvider_ProvideOrderDetailsFragmentFactory.OrderDetailsFragmentSubcomponent
                .Builder>
        orderDetailsFragmentSubcomponentBuilderProvider;

    private Provider<
            ChangePasswordProvider_ProvideChangePasswordFragmentFactory
                .ChangePasswordFragmentSubcomponent.Builder>
        changePasswordFragmentSubcomponentBuilderProvider;

    private Provider<
            UpdateProfileProvider_ProvideUpdateProfileFragmentFactory
                .UpdateProfileFragmentSubcomponent.Builder>
        updateProfileFragmentSubcomponentBuilderProvider;

    private Provider<
            NotificationProvider_ProvideNotificationFragmentFactory.NotificationFragmentSubcomponent.Builder>
        notificationFragmentSubcomponentBuilderProvider;

    private Provider<RatesProvider_ProvideRatesFragmentFactory.RatesFragmentSubcomponent.Builder>
        ratesFragmentSubcomponentBuilderProvider;

    private Provider<ChatProvider_ProvideChatFragmentFactory.ChatFragmentSubcomponent.Builder>
        chatFragmentSubcomponentBuilderProvider;

    /**
     * Unlike the other subcomponents, this one wires providers in its constructor, so they exist
     * before inject can read them.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<HomeFragmentProvider_ProvideHomeFragmentFactory.HomeFragmentSubcomponent
              .Builder>() {
            @Override
            public HomeFragmentProvider_ProvideHomeFragmentFactory.HomeFragmentSubcomponent.Builder get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.profileFragmentSubcomponentBuilderProvider =
          new Provider<
              ProfileProvider_ProvideProfileFragmentFactory.ProfileFragmentSubcomponent.Builder>() {
            @Override
            public ProfileProvider_ProvideProfileFragmentFactory.ProfileFragmentSubcomponent.Builder
                get() {
              return new ProfileFragmentSubcomponentBuilder();
            }
          };
      this.orderDetailsFragmentSubcomponentBuilderProvider =
          new Provider<
              OrderDetailsProvider_ProvideOrderDetailsFragmentFactory.OrderDetailsFragmentSubcomponent
                  .Builder>() {
            @Override
            public OrderDetailsProvider_ProvideOrderDetailsFragmentFactory.OrderDetailsFragmentSubcomponent
                    .Builder
                get() {
              return new OrderDetailsFragmentSubcomponentBuilder();
            }
          };
      this.changePasswordFragmentSubcomponentBuilderProvider =
          new Provider<
              ChangePasswordProvider_ProvideChangePasswordFragmentFactory
                  .ChangePasswordFragmentSubcomponent.Builder>() {
            @Override
            public ChangePasswordProvider_ProvideChangePasswordFragmentFactory
                    .ChangePasswordFragmentSubcomponent.Builder
                get() {
              return new ChangePasswordFragmentSubcomponentBuilder();
            }
          };
      this.updateProfileFragmentSubcomponentBuilderProvider =
          new Provider<
              UpdateProfileProvider_ProvideUpdateProfileFragmentFactory
                  .UpdateProfileFragmentSubcomponent.Builder>() {
            @Override
            public UpdateProfileProvider_ProvideUpdateProfileFragmentFactory
                    .UpdateProfileFragmentSubcomponent.Builder
                get() {
              return new UpdateProfileFragmentSubcomponentBuilder();
            }
          };
      this.notificationFragmentSubcomponentBuilderProvider =
          new Provider<
              NotificationProvider_ProvideNotificationFragmentFactory.NotificationFragmentSubcomponent
                  .Builder>() {
            @Override
            public NotificationProvider_ProvideNotificationFragmentFactory
                    .NotificationFragmentSubcomponent.Builder
                get() {
              return new NotificationFragmentSubcomponentBuilder();
            }
          };
      this.ratesFragmentSubcomponentBuilderProvider =
          new Provider<RatesProvider_ProvideRatesFragmentFactory.RatesFragmentSubcomponent.Builder>() {
            @Override
            public RatesProvider_ProvideRatesFragmentFactory.RatesFragmentSubcomponent.Builder get() {
              return new RatesFragmentSubcomponentBuilder();
            }
          };
      this.chatFragmentSubcomponentBuilderProvider =
          new Provider<ChatProvider_ProvideChatFragmentFactory.ChatFragmentSubcomponent.Builder>() {
            @Override
            public ChatProvider_ProvideChatFragmentFactory.ChatFragmentSubcomponent.Builder get() {
              return new ChatFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Fragment counterpart of the activity map, keyed by androidx Fragment classes, with eight
     * entries. A fragment class not listed here cannot be injected through this activity's
     * injector.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(8)
              .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
              .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
              .put(
                  OrderDetailsFragment.class,
                  (Provider) orderDetailsFragmentSubcomponentBuilderProvider)
              .put(
                  ChangePasswordFragment.class,
                  (Provider) changePasswordFragmentSubcomponentBuilderProvider)
              .put(
                  UpdateProfileFragment.class,
                  (Provider) updateProfileFragmentSubcomponentBuilderProvider)
              .put(
                  NotificationFragment.class,
                  (Provider) notificationFragmentSubcomponentBuilderProvider)
              .put(RatesFragment.class, (Provider) ratesFragmentSubcomponentBuilderProvider)
              .put(ChatFragment.class, (Provider) chatFragmentSubcomponentBuilderProvider)
              .build();
    }

    /**
     * Builds a new fragment injector on each call. Its providers come from this subcomponent's
     * fields, wired in the constructor.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets both members MainActivity needs: the shared view model factory, and a fragment
     * dispatching injector built from this subcomponent's map.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectFactory(
          instance, provideViewModelProviderFactoryProvider.get());
      MainActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Same seed-then-build contract as the activity builders, applied to HomeFragment.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends HomeFragmentProvider_ProvideHomeFragmentFactory.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public HomeFragmentProvider_ProvideHomeFragmentFactory.HomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds no state. Injection reads the outermost component's cached provider, reachable because
     * this is an inner class of an inner class.
     */
    private final class HomeFragmentSubcomponentImpl
        implements HomeFragmentProvider_ProvideHomeFragmentFactory.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * Uses the same shared factory as every activity, so a fragment and its host activity get
       * the same ViewModelProviderFactory instance.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectFactory(
            instance, provideViewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    /**
     * ProfileFragment builder: build refuses to run until seedInstance has stored a non-null
     * fragment.
     */
    private final class ProfileFragmentSubcomponentBuilder
        extends ProfileProvider_ProvideProfileFragmentFactory.ProfileFragmentSubcomponent.Builder {
      private ProfileFragment seedInstance;

      @Override
      public ProfileProvider_ProvideProfileFragmentFactory.ProfileFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ProfileFragmentSubcomponentImpl
        implements ProfileProvider_ProvideProfileFragmentFactory.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * ProfileFragment receives only the shared view model factory.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectFactory(
            instance, provideViewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    /**
     * OrderDetailsFragment builder with the same null checks on seeding and building.
     */
    private final class OrderDetailsFragmentSubcomponentBuilder
        extends OrderDetailsProvider_ProvideOrderDetailsFragmentFactory.OrderDetailsFragmentSubcomponent
            .Builder {
      private OrderDetailsFragment seedInstance;

      @Override
      public OrderDetailsProvider_ProvideOrderDetailsFragmentFactory.OrderDetailsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OrderDetailsFragment.class.getCanonicalName() + " must be set");
        }
        return new OrderDetailsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OrderDetailsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OrderDetailsFragmentSubcomponentImpl
        implements OrderDetailsProvider_ProvideOrderDetailsFragmentFactory.OrderDetailsFragmentSubcomponent {
      private OrderDetailsFragmentSubcomponentImpl(
          OrderDetailsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(OrderDetailsFragment fragment) {
        injectOrderDetailsFragment(fragment);
      }

      /**
       * OrderDetailsFragment is injected with the shared factory, like its siblings.
       */
      private OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
        OrderDetailsFragment_MembersInjector.injectFactory(
            instance, provideViewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    /**
     * ChangePasswordFragment builder: seedInstance must be called with a non-null fragment before
     * build.
     */
    private final class ChangePasswordFragmentSubcomponentBuilder
        extends ChangePasswordProvider_ProvideChangePasswordFragmentFactory
            .ChangePasswordFragmentSubcomponent.Builder {
      private ChangePasswordFragment seedInstance;

      @Override
      public ChangePasswordProvider_ProvideChangePasswordFragmentFactory
          .ChangePasswordFragmentSubcomponent
              build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ChangePasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new ChangePasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChangePasswordFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ChangePasswordFragmentSubcomponentImpl
        implements ChangePasswordProvider_ProvideChangePasswordFragmentFactory
            .ChangePasswordFragmentSubcomponent {
      private ChangePasswordFragmentSubcomponentImpl(
          ChangePasswordFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ChangePasswordFragment fragment) {
        injectChangePasswordFragment(fragment);
      }

      /**
       * ChangePasswordFragment gets the single shared factory instance.
       */
      private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
        ChangePasswordFragment_MembersInjector.injectFactory(
            instance, provideViewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    /**
     * UpdateProfileFragment builder with the same seed-then-build rule.
     */
    private final class UpdateProfileFragmentSubcomponentBuilder
        extends UpdateProfileProvider_ProvideUpdateProfileFragmentFactory
            .UpdateProfileFragmentSubcomponent.Builder {
      private UpdateProfileFragment seedInstance;

      @Override
      public UpdateProfileProvider_ProvideUpdateProfileFragmentFactory
          .UpdateProfileFragmentSubcomponent
              build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              UpdateProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new UpdateProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UpdateProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class UpdateProfileFragmentSubcomponentImpl
        implements UpdateProfileProvider_ProvideUpdateProfileFragmentFactory
            .UpdateProfileFragmentSubcomponent {
      private UpdateProfileFragmentSubcomponentImpl(
          UpdateProfileFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(UpdateProfileFragment fragment) {
        injectUpdateProfileFragment(fragment);
      }

      /**
       * UpdateProfileFragment is injected with the shared factory.
       */
      private UpdateProfileFragment injectUpdateProfileFragment(UpdateProfileFragment instance) {
        UpdateProfileFragment_MembersInjector.injectFactory(
            instance, provideViewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    /**
     * NotificationFragment builder: build throws IllegalStateException when nothing was seeded.
     */
    private final class NotificationFragmentSubcomponentBuilder
        extends NotificationProvider_ProvideNotificationFragmentFactory.NotificationFragmentSubcomponent
            .Builder {
      private NotificationFragment seedInstance;

      @Override
      public NotificationProvider_ProvideNotificationFragmentFactory.NotificationFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              NotificationFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NotificationFragmentSubcomponentImpl
        implements NotificationProvider_ProvideNotificationFragmentFactory.NotificationFragmentSubcomponent {
      private NotificationFragmentSubcomponentImpl(NotificationFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NotificationFragment fragment) {
        injectNotificationFragment(fragment);
      }

      /**
       * NotificationFragment receives the cached shared factory.
       */
      private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
        NotificationFragment_MembersInjector.injectFactory(
            instance, provideViewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    /**
     * RatesFragment builder with the same null checks on seeding and building.
     */
    private final class RatesFragmentSubcomponentBuilder
        extends RatesProvider_ProvideRatesFragmentFactory.RatesFragmentSubcomponent.Builder {
      private RatesFragment seedInstance;

      @Override
      public RatesProvider_ProvideRatesFragmentFactory.RatesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RatesFragment.class.getCanonicalName() + " must be set");
        }
        return new RatesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RatesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RatesFragmentSubcomponentImpl
        implements RatesProvider_ProvideRatesFragmentFactory.RatesFragmentSubcomponent {
      private RatesFragmentSubcomponentImpl(RatesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RatesFragment fragment) {
        injectRatesFragment(fragment);
      }

      /**
       * RatesFragment is injected with the shared factory like the other fragments.
       */
      private RatesFragment injectRatesFragment(RatesFragment instance) {
        RatesFragment_MembersInjector.injectFactory(
            instance, provideViewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    /**
     * ChatFragment builder, last of the eight registered in the fragment map. It follows the same
     * seed-then-build rule.
     */
    private final class ChatFragmentSubcomponentBuilder
        extends ChatProvider_ProvideChatFragmentFactory.ChatFragmentSubcomponent.Builder {
      private ChatFragment seedInstance;

      @Override
      public ChatProvider_ProvideChatFragmentFactory.ChatFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChatFragment.class.getCanonicalName() + " must be set");
        }
        return new ChatFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChatFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ChatFragmentSubcomponentImpl
        implements ChatProvider_ProvideChatFragmentFactory.ChatFragmentSubcomponent {
      private ChatFragmentSubcomponentImpl(ChatFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ChatFragment fragment) {
        injectChatFragment(fragment);
      }

      /**
       * ChatFragment, like every screen here, ends up holding the one cached
       * ViewModelProviderFactory of this component.
       */
      private ChatFragment injectChatFragment(ChatFragment instance) {
        ChatFragment_MembersInjector.injectFactory(
            instance, provideViewModelProviderFactoryProvider.get());
        return instance;
      }
    }
  }
}
