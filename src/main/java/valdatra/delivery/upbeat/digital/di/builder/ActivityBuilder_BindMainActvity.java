/*
 * Wires MainActivity into Dagger's per-activity injection by binding the subcomponent's builder
 * into a map keyed by activity class. When MainActivity asks to be injected, the dispatching
 * injector looks up that key. It then builds a MainActivitySubcomponent for the instance and
 * injects it.
 */
package valdatra.delivery.upbeat.digital.di.builder;

import android.app.Activity;

import valdatra.delivery.upbeat.digital.ui.home.changepassword.ChangePasswordProvider;
import valdatra.delivery.upbeat.digital.ui.home.chat.ChatProvider;
import valdatra.delivery.upbeat.digital.ui.home.home.HomeFragmentProvider;
import valdatra.delivery.upbeat.digital.ui.home.main.MainActivity;
import valdatra.delivery.upbeat.digital.ui.home.notification.NotificationProvider;
import valdatra.delivery.upbeat.digital.ui.home.orderdetails.OrderDetailsProvider;
import valdatra.delivery.upbeat.digital.ui.home.profile.ProfileProvider;
import valdatra.delivery.upbeat.digital.ui.home.rates.RatesProvider;
import valdatra.delivery.upbeat.digital.ui.home.updateprofile.UpdateProfileProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Puts MainActivity's injector builder into the activity-keyed injector map. Its subcomponent
 * carries the fragment modules, so the fragment injector map lives there.
 */
@Module(subcomponents = ActivityBuilder_BindMainActvity.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMainActvity {
  /**
   * Private, so the module is never instantiated; Dagger uses only its abstract declarations.
   */
  private ActivityBuilder_BindMainActvity() {}

  /**
   * Binds rather than provides: the builder itself serves as the injector factory, because
   * AndroidInjector.Builder implements AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  /**
   * Lists the same eight fragment modules as bindMainActvity in ActivityBuilder.
   */
  @Subcomponent(
    modules = {
      HomeFragmentProvider.class,
      ProfileProvider.class,
      OrderDetailsProvider.class,
      ChangePasswordProvider.class,
      UpdateProfileProvider.class,
      NotificationProvider.class,
      RatesProvider.class,
      ChatProvider.class
    }
  )
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
