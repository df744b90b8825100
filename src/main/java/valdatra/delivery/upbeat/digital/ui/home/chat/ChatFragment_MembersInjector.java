/*
 * Fills ChatFragment's @Inject factory field from a Provider. injectMembers fetches a factory from
 * the provider on each call, while the static injectFactory assigns a given one directly. This
 * relies on the field being package-private within this package.
 */
package valdatra.delivery.upbeat.digital.ui.home.chat;

import valdatra.delivery.upbeat.digital.constants.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public ChatFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new ChatFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ChatFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
