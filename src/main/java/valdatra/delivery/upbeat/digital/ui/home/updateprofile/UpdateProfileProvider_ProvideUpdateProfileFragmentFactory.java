package valdatra.delivery.upbeat.digital.ui.home.updateprofile;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the UpdateProfileFragment injector factory into the map keyed by fragment
 * class, which fragment injection looks up.
 */
@Module(
    subcomponents = UpdateProfileProvider_ProvideUpdateProfileFragmentFactory.UpdateProfileFragmentSubcomponent.class
)
public abstract class UpdateProfileProvider_ProvideUpdateProfileFragmentFactory {
  private UpdateProfileProvider_ProvideUpdateProfileFragmentFactory() {}

  @Binds
  @IntoMap
  @FragmentKey(UpdateProfileFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      UpdateProfileFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent whose builder creates the injector for one UpdateProfileFragment instance.
   */
  @Subcomponent
  public interface UpdateProfileFragmentSubcomponent extends AndroidInjector<UpdateProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UpdateProfileFragment> {}
  }
}
