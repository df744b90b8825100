/*
 * Creates the OkHttpClient for the graph from two dependencies, a logging interceptor and an
 * ApiInterceptor. get() resolves both providers, passes them to AppModule.getOkHttpClient and
 * refuses a null result. The factory keeps no client, so each get() builds another one through the
 * module, and the static create and provideInstance methods let the same work run without holding
 * a factory.
 */
package valdatra.delivery.upbeat.digital.di.module;

import valdatra.delivery.upbeat.digital.data.remote.retrofitrepo.ApiInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<ApiInterceptor> apiInterceptorProvider;

  public AppModule_GetOkHttpClientFactory(
      AppModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ApiInterceptor> apiInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.apiInterceptorProvider = apiInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, httpLoggingInterceptorProvider, apiInterceptorProvider);
  }

  public static OkHttpClient provideInstance(
      AppModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ApiInterceptor> apiInterceptorProvider) {
    // The two interceptors are fetched at call time, the logging interceptor first and then the
    // ApiInterceptor, matching the parameter order of getOkHttpClient.
    return proxyGetOkHttpClient(
        module, httpLoggingInterceptorProvider.get(), apiInterceptorProvider.get());
  }

  public static AppModule_GetOkHttpClientFactory create(
      AppModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ApiInterceptor> apiInterceptorProvider) {
    return new AppModule_GetOkHttpClientFactory(
        module, httpLoggingInterceptorProvider, apiInterceptorProvider);
  }

  public static OkHttpClient proxyGetOkHttpClient(
      AppModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor,
      ApiInterceptor apiInterceptor) {
    // A null from the module method is turned into a NullPointerException with this message before
    // any caller sees it.
    return Preconditions.checkNotNull(
        instance.getOkHttpClient(httpLoggingInterceptor, apiInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
