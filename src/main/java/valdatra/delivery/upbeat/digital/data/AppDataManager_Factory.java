/*
 * Dagger factory for AppDataManager: it keeps providers for the context, preferences helper and
 * API helper, and get pulls one of each and passes them to the constructor. create wraps the
 * providers, and newAppDataManager builds directly from ready instances.
 */
package valdatra.delivery.upbeat.digital.data;

import android.content.Context;

import valdatra.delivery.upbeat.digital.data.local.prefs.PreferencesHelper;
import valdatra.delivery.upbeat.digital.data.remote.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<ApiHelper> mApiHelperProvider;

  public AppDataManager_Factory(Provider<Context> contextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelper> mApiHelperProvider) {
    this.contextProvider = contextProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mApiHelperProvider = mApiHelperProvider;
  }

  @Override
  public AppDataManager get() {
    // This factory builds a new AppDataManager on every call; the single shared instance comes
    // from the component scoping this binding, not from this class.
    return provideInstance(contextProvider, mPreferencesHelperProvider, mApiHelperProvider);
  }

  public static AppDataManager provideInstance(Provider<Context> contextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelper> mApiHelperProvider) {
    // Providers are read in constructor order (context, preferences helper, API helper), matching
    // the three constructor parameters.
    return new AppDataManager(contextProvider.get(), mPreferencesHelperProvider.get(), mApiHelperProvider.get());
  }

  public static AppDataManager_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelper> mApiHelperProvider) {
    return new AppDataManager_Factory(contextProvider, mPreferencesHelperProvider, mApiHelperProvider);
  }

  public static AppDataManager newAppDataManager(Context context,
      PreferencesHelper mPreferencesHelper, ApiHelper mApiHelper) {
    // This path skips the providers entirely, so the caller is responsible for supplying the exact
    // instances to share.
    return new AppDataManager(context, mPreferencesHelper, mApiHelper);
  }
}
