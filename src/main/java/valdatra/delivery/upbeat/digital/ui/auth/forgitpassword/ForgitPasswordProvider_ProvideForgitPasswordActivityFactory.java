/*
 * Dagger module that registers the ForgitPassword subcomponent's builder as its AndroidInjector
 * factory, keyed by activity class. Dagger Android uses that key to find the injector when the
 * activity asks to be injected.
 */
package valdatra.delivery.upbeat.digital.ui.auth.forgitpassword;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ForgitPasswordProvider_ProvideForgitPasswordActivityFactory.ForgitPasswordSubcomponent.class)
public abstract class ForgitPasswordProvider_ProvideForgitPasswordActivityFactory {
  /**
   * Private constructor, because the class only carries bindings and is never instantiated.
   */
  private ForgitPasswordProvider_ProvideForgitPasswordActivityFactory() {}

  @Binds
  @IntoMap
  @ActivityKey(ForgitPassword.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ForgitPasswordSubcomponent.Builder builder);

  @Subcomponent
  public interface ForgitPasswordSubcomponent extends AndroidInjector<ForgitPassword> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgitPassword> {}
  }
}
