/*
 * Dagger members injector for Splash. create wraps a provider, injectMembers takes a
 * ViewModelProviderFactory from it, and injectFactory assigns that factory to Splash's factory
 * field.
 */
package valdatra.delivery.upbeat.digital.ui.splash;

import valdatra.delivery.upbeat.digital.constants.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills Splash's factory field directly, so that field must stay non-private and in this
 * package.
 */
public final class Splash_MembersInjector implements MembersInjector<Splash> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public Splash_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<Splash> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new Splash_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(Splash instance) {
    // get is called on every injection, so whether two Splash instances share one factory depends
    // on how the provider is scoped.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(Splash instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
