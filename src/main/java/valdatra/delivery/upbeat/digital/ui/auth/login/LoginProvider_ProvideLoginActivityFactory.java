/*
 * Declares the LoginActivity subcomponent and binds its builder into the activity-keyed map of
 * AndroidInjector factories that Dagger Android consults to inject LoginActivity.
 */
package valdatra.delivery.upbeat.digital.ui.auth.login;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginProvider_ProvideLoginActivityFactory.LoginActivitySubcomponent.class)
public abstract class LoginProvider_ProvideLoginActivityFactory {
  /**
   * Never instantiated, because the class exists only to hold Dagger bindings.
   */
  private LoginProvider_ProvideLoginActivityFactory() {}

  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
