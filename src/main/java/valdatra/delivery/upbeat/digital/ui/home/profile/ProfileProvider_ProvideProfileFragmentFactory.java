package valdatra.delivery.upbeat.digital.ui.home.profile;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the ProfileFragment injector factory into the map keyed by fragment
 * class, which fragment injection looks up.
 */
@Module(
    subcomponents = ProfileProvider_ProvideProfileFragmentFactory.ProfileFragmentSubcomponent.class
)
public abstract class ProfileProvider_ProvideProfileFragmentFactory {
  private ProfileProvider_ProvideProfileFragmentFactory() {}

  @Binds
  @IntoMap
  @FragmentKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent whose builder creates the injector for one ProfileFragment instance.
   */
  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {}
  }
}
