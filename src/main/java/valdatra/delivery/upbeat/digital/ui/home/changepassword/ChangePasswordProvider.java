package valdatra.delivery.upbeat.digital.ui.home.changepassword;

import dagger.Module;

@Module
public abstract class ChangePasswordProvider {
abstract ChangePasswordFragment provideChangePasswordFragmentFactory();
}
