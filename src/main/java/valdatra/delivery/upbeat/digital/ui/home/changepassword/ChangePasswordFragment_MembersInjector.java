/*
 * Fills ChangePasswordFragment's @Inject factory field from a Provider. injectMembers asks the
 * provider for a factory on each call, while the static injectFactory assigns a given factory
 * directly. Both depend on the field being package-private, since this class sits in the same
 * package.
 */
package valdatra.delivery.upbeat.digital.ui.home.changepassword;

import valdatra.delivery.upbeat.digital.constants.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public ChangePasswordFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new ChangePasswordFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ChangePasswordFragment instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
