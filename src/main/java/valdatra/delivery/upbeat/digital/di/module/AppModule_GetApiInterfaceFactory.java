/*
 * Produces the ApiRequests service for the graph: each get() takes a Retrofit from its provider,
 * hands it to AppModule.getApiInterface and rejects a null result. Nothing is cached here, so
 * repeated calls create a service through the module each time.
 */
package valdatra.delivery.upbeat.digital.di.module;

import valdatra.delivery.upbeat.digital.data.remote.retrofitrepo.ApiRequests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_GetApiInterfaceFactory implements Factory<ApiRequests> {
  private final AppModule module;

  private final Provider<Retrofit> retroFitProvider;

  public AppModule_GetApiInterfaceFactory(
      AppModule module, Provider<Retrofit> retroFitProvider) {
    this.module = module;
    this.retroFitProvider = retroFitProvider;
  }

  @Override
  public ApiRequests get() {
    return provideInstance(module, retroFitProvider);
  }

  public static ApiRequests provideInstance(
      AppModule module, Provider<Retrofit> retroFitProvider) {
    // The Retrofit provider is resolved at call time, not at construction, so this factory can
    // exist before any Retrofit has been built.
    return proxyGetApiInterface(module, retroFitProvider.get());
  }

  public static AppModule_GetApiInterfaceFactory create(
      AppModule module, Provider<Retrofit> retroFitProvider) {
    return new AppModule_GetApiInterfaceFactory(module, retroFitProvider);
  }

  public static ApiRequests proxyGetApiInterface(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.getApiInterface(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
