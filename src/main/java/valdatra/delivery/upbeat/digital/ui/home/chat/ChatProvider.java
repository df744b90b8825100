package valdatra.delivery.upbeat.digital.ui.home.chat;

import dagger.Module;

@Module
public abstract class ChatProvider {
    abstract ChatFragment provideChatFragmentFactory();
}
