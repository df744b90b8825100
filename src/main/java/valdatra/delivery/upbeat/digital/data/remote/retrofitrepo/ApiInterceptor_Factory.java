/*
 * Supplies ApiInterceptor objects to Dagger through constructor injection, passing in the
 * PreferencesHelper from the stored provider.
 */
package valdatra.delivery.upbeat.digital.data.remote.retrofitrepo;

import valdatra.delivery.upbeat.digital.data.local.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiInterceptor_Factory implements Factory<ApiInterceptor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ApiInterceptor_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ApiInterceptor get() {
    return provideInstance(preferencesHelperProvider);
  }

  public static ApiInterceptor provideInstance(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Builds a new ApiInterceptor on every call, each holding whatever PreferencesHelper the
    // provider returns at that moment.
    return new ApiInterceptor(preferencesHelperProvider.get());
  }

  public static ApiInterceptor_Factory create(Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ApiInterceptor_Factory(preferencesHelperProvider);
  }

  /**
   * Builds an interceptor from a PreferencesHelper the caller already holds, without going through
   * the provider.
   */
  public static ApiInterceptor newApiInterceptor(PreferencesHelper preferencesHelper) {
    return new ApiInterceptor(preferencesHelper);
  }
}
