/*
 * Dagger module that declares a dedicated Android injector for ChatFragment, so its @Inject
 * members can be filled.
 */
package valdatra.delivery.upbeat.digital.ui.home.chat;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ChatProvider {
    @ContributesAndroidInjector
    abstract ChatFragment provideChatFragmentFactory();
}
