/*
 * injectMembers reads one ViewModelProviderFactory from factoryProvider per call and stores it
 * through the static injectFactory, which also accepts a factory already in hand. It must run
 * before getViewModel, because ViewModelProviders.of uses that factory to build
 * NotificationViewModel.
 */
package valdatra.delivery.upbeat.digital.ui.home.notification;

import valdatra.delivery.upbeat.digital.constants.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets NotificationFragment.factory, so that field must stay non-private and in this package.
 */
public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public NotificationFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new NotificationFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NotificationFragment instance,
      ViewModelProviderFactory factory) {
    // A later injection overwrites any earlier value.
    instance.factory = factory;
  }
}
