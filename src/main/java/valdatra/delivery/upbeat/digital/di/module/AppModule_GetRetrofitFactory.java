/*
 * Supplies Retrofit by asking its provider for an OkHttpClient, passing it to
 * AppModule.getRetrofit and rejecting a null result. Nothing is cached, so each get() builds a
 * Retrofit anew.
 */
package valdatra.delivery.upbeat.digital.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_GetRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_GetRetrofitFactory(
      AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider);
  }

  public static Retrofit provideInstance(
      AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    // The client is requested only when a Retrofit is needed, so constructing this factory does
    // not create an OkHttpClient.
    return proxyGetRetrofit(module, okHttpClientProvider.get());
  }

  public static AppModule_GetRetrofitFactory create(
      AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_GetRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit proxyGetRetrofit(AppModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.getRetrofit(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
