/*
 * Hooks ChangePasswordFragment into dagger-android fragment injection. The subcomponent's Builder
 * is bound into a map keyed by the fragment class, so looking up ChangePasswordFragment.class
 * yields the factory that builds that fragment's injector.
 */
package valdatra.delivery.upbeat.digital.ui.home.changepassword;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChangePasswordProvider_ProvideChangePasswordFragmentFactory.ChangePasswordFragmentSubcomponent.class)
public abstract class ChangePasswordProvider_ProvideChangePasswordFragmentFactory {
  /**
   * Private constructor: the class serves only as a holder of abstract bindings and is never
   * instantiated.
   */
  private ChangePasswordProvider_ProvideChangePasswordFragmentFactory() {}

  @Binds
  @IntoMap
  @FragmentKey(ChangePasswordFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChangePasswordFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangePasswordFragment> {
    }
  }
}
