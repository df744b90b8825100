/*
 * Builds ApiInterceptor instances for the graph. get() fetches the current PreferencesHelper from
 * its provider and passes it to AppModule.getApiInterceptor, and it fails with
 * NullPointerException if that returns null. The factory stores no instance, so each get() asks
 * the module again, and the static methods let callers build the value without a factory object.
 */
package valdatra.delivery.upbeat.digital.di.module;

import valdatra.delivery.upbeat.digital.data.local.prefs.PreferencesHelper;
import valdatra.delivery.upbeat.digital.data.remote.retrofitrepo.ApiInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetApiInterceptorFactory implements Factory<ApiInterceptor> {
  private final AppModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppModule_GetApiInterceptorFactory(
      AppModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ApiInterceptor get() {
    return provideInstance(module, preferencesHelperProvider);
  }

  public static ApiInterceptor provideInstance(
      AppModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
    return proxyGetApiInterceptor(module, preferencesHelperProvider.get());
  }

  public static AppModule_GetApiInterceptorFactory create(
      AppModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppModule_GetApiInterceptorFactory(module, preferencesHelperProvider);
  }

  public static ApiInterceptor proxyGetApiInterceptor(
      AppModule instance, PreferencesHelper mPreferencesHelper) {
    // checkNotNull throws with this message instead of letting a null enter the graph.
    return Preconditions.checkNotNull(
        instance.getApiInterceptor(mPreferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
