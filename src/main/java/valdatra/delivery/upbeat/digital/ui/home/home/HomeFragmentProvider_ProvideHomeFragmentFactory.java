/*
 * Registers a Dagger subcomponent that injects HomeFragment and binds its builder into the map of
 * fragment injector factories under the HomeFragment key. dagger.android looks up that key when
 * the fragment asks to be injected, then builds the subcomponent, which runs the member injection.
 */
package valdatra.delivery.upbeat.digital.ui.home.home;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HomeFragmentProvider_ProvideHomeFragmentFactory.HomeFragmentSubcomponent.class
)
public abstract class HomeFragmentProvider_ProvideHomeFragmentFactory {
  /**
   * The private constructor keeps this module from being instantiated.
   */
  private HomeFragmentProvider_ProvideHomeFragmentFactory() {}

  @Binds
  @IntoMap
  @FragmentKey(HomeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
