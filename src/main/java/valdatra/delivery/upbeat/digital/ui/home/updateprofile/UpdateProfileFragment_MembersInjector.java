/*
 * Copies a ViewModelProviderFactory from the given Provider into an UpdateProfileFragment's
 * factory field. injectMembers fetches a value from the provider on each call and hands it to the
 * static injectFactory, which can also be called directly when a factory is already at hand.
 */
package valdatra.delivery.upbeat.digital.ui.home.updateprofile;

import valdatra.delivery.upbeat.digital.constants.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets UpdateProfileFragment.factory, so that field must stay non-private and in this package.
 */
public final class UpdateProfileFragment_MembersInjector implements MembersInjector<UpdateProfileFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public UpdateProfileFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UpdateProfileFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new UpdateProfileFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(UpdateProfileFragment instance) {
    // A new get() on each injection, so the provider decides whether fragments share a factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(UpdateProfileFragment instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
