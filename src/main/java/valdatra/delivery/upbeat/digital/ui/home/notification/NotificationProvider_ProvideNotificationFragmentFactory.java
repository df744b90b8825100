package valdatra.delivery.upbeat.digital.ui.home.notification;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the NotificationFragment injector factory into the map keyed by fragment
 * class, which fragment injection looks up.
 */
@Module(
    subcomponents = NotificationProvider_ProvideNotificationFragmentFactory.NotificationFragmentSubcomponent.class
)
public abstract class NotificationProvider_ProvideNotificationFragmentFactory {
  private NotificationProvider_ProvideNotificationFragmentFactory() {}

  @Binds
  @IntoMap
  @FragmentKey(NotificationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NotificationFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent whose builder creates the injector for one NotificationFragment instance.
   */
  @Subcomponent
  public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationFragment> {}
  }
}
