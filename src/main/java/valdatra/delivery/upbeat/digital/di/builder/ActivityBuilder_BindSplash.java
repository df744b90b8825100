/*
 * Binds Splash's subcomponent builder into the activity-keyed injector map. When Splash is
 * injected, that builder creates a SplashSubcomponent for the instance.
 */
package valdatra.delivery.upbeat.digital.di.builder;

import android.app.Activity;

import valdatra.delivery.upbeat.digital.ui.splash.Splash;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Puts Splash's injector builder into the activity-keyed injector map, so injecting it goes
 * through SplashSubcomponent.
 */
@Module(subcomponents = ActivityBuilder_BindSplash.SplashSubcomponent.class)
public abstract class ActivityBuilder_BindSplash {
  private ActivityBuilder_BindSplash() {}

  @Binds
  @IntoMap
  @ActivityKey(Splash.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SplashSubcomponent.Builder builder);

  /**
   * Declares no modules, so the subcomponent sees only bindings inherited from its parent
   * component.
   */
  @Subcomponent
  public interface SplashSubcomponent extends AndroidInjector<Splash> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Splash> {}
  }
}
