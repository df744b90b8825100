/*
 * Copies a ViewModelProviderFactory from the given Provider into a ProfileFragment's factory
 * field. injectMembers fetches a value from the provider on each call and hands it to the static
 * injectFactory, which can also be called directly when a factory is already at hand.
 */
package valdatra.delivery.upbeat.digital.ui.home.profile;

import valdatra.delivery.upbeat.digital.constants.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ProfileFragment.factory, so that field must stay non-private and in this package.
 */
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public ProfileFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new ProfileFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // A new get() on each injection, so the provider decides whether fragments share a factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ProfileFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
