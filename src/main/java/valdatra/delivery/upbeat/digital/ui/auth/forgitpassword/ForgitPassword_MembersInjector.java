/*
 * Injects the ViewModelProviderFactory into ForgitPassword by writing its package-private factory
 * field directly.
 */
package valdatra.delivery.upbeat.digital.ui.auth.forgitpassword;

import valdatra.delivery.upbeat.digital.constants.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgitPassword_MembersInjector implements MembersInjector<ForgitPassword> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public ForgitPassword_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ForgitPassword> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new ForgitPassword_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ForgitPassword instance) {
    // Calls the provider on every injection, so whether instances are shared depends on the
    // provider's scope.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it requires the same package as
   * ForgitPassword.
   */
  public static void injectFactory(ForgitPassword instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
