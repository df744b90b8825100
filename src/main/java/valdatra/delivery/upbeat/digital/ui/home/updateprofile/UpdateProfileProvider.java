package valdatra.delivery.upbeat.digital.ui.home.updateprofile;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Registers UpdateProfileFragment for member injection so that its factory field gets filled.
 */
@Module
public abstract class UpdateProfileProvider {
    @ContributesAndroidInjector
    abstract UpdateProfileFragment provideUpdateProfileFragmentFactory();
}
