package valdatra.delivery.upbeat.digital.ui.home.notification;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Registers NotificationFragment for member injection so that its factory field gets filled.
 */
@Module
public abstract class NotificationProvider {
    @ContributesAndroidInjector
    abstract NotificationFragment provideNotificationFragmentFactory();
}
