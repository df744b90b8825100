/*
 * Registers ChatFragment for dagger-android fragment injection by binding the subcomponent's
 * Builder into a map keyed by ChatFragment.class, so that key leads to the factory for the
 * fragment's injector.
 */
package valdatra.delivery.upbeat.digital.ui.home.chat;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatProvider_ProvideChatFragmentFactory.ChatFragmentSubcomponent.class)
public abstract class ChatProvider_ProvideChatFragmentFactory {
  /**
   * Private constructor: only the abstract bindings are used, and no instance is created.
   */
  private ChatProvider_ProvideChatFragmentFactory() {}

  @Binds
  @IntoMap
  @FragmentKey(ChatFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChatFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatFragment> {
    }
  }
}
