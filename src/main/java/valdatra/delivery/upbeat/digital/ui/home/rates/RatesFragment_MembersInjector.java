/*
 * Copies a ViewModelProviderFactory from the given Provider into a RatesFragment's factory field.
 * injectMembers fetches a value from the provider on each call and hands it to the static
 * injectFactory, which can also be called directly when a factory is already at hand.
 */
package valdatra.delivery.upbeat.digital.ui.home.rates;

import valdatra.delivery.upbeat.digital.constants.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets RatesFragment.factory, so that field must stay non-private and in this package.
 */
public final class RatesFragment_MembersInjector implements MembersInjector<RatesFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public RatesFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RatesFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new RatesFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RatesFragment instance) {
    // A new get() on each injection, so the provider decides whether fragments share a factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RatesFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
