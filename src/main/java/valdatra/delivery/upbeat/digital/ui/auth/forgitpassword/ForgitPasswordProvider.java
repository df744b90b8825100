/*
 * Dagger module asking Dagger Android to create an injector subcomponent for ForgitPassword.
 */
package valdatra.delivery.upbeat.digital.ui.auth.forgitpassword;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ForgitPasswordProvider {
    @ContributesAndroidInjector
    abstract ForgitPassword provideForgitPasswordActivityFactory();
}
