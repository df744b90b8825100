package valdatra.delivery.upbeat.digital.ui.home.profile;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Registers ProfileFragment for member injection so that its factory field gets filled.
 */
@Module
public abstract class ProfileProvider {
    @ContributesAndroidInjector
    abstract ProfileFragment provideProfileFragmentFactory();
}
