/*
 * Copies a ViewModelProviderFactory from the given Provider into an OrderDetailsFragment's factory
 * field. The constructor and create only keep the provider. injectMembers asks it for a value on
 * each call and passes that value to the static injectFactory, which can also be called directly
 * with a ready factory.
 */
package valdatra.delivery.upbeat.digital.ui.home.orderdetails;

import valdatra.delivery.upbeat.digital.constants.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets OrderDetailsFragment.factory, so that field must stay non-private and in this package.
 */
public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  /**
   * Read on every injectMembers call, not at construction, so the provider decides whether
   * fragments share one factory.
   */
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public OrderDetailsFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OrderDetailsFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new OrderDetailsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(OrderDetailsFragment instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
