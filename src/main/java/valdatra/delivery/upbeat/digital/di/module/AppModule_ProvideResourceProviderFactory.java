/*
 * Supplies ResourceProvider by taking a Context from its provider, calling
 * AppModule.provideResourceProvider with it and rejecting a null result. The Context provider is
 * not read until get() or provideInstance runs, and no ResourceProvider is stored between calls.
 */
package valdatra.delivery.upbeat.digital.di.module;

import android.content.Context;

import valdatra.delivery.upbeat.digital.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourceProviderFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    return provideInstance(module, contextProvider);
  }

  public static ResourceProvider provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    // Whatever Context the provider returns is passed straight through, because only the module's
    // result is null-checked and the Context itself is not.
    return proxyProvideResourceProvider(module, contextProvider.get());
  }

  public static AppModule_ProvideResourceProviderFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideResourceProviderFactory(module, contextProvider);
  }

  public static ResourceProvider proxyProvideResourceProvider(
      AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideResourceProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
