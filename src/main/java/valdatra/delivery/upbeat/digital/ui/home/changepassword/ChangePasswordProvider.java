/*
 * Dagger module that declares a dedicated Android injector for ChangePasswordFragment, so its
 * @Inject members can be filled.
 */
package valdatra.delivery.upbeat.digital.ui.home.changepassword;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ChangePasswordProvider {
@ContributesAndroidInjector
abstract ChangePasswordFragment provideChangePasswordFragmentFactory();
}
