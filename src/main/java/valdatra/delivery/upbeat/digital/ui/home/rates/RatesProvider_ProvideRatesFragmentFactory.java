package valdatra.delivery.upbeat.digital.ui.home.rates;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the RatesFragment injector factory into the map keyed by fragment
 * class, which fragment injection looks up.
 */
@Module(subcomponents = RatesProvider_ProvideRatesFragmentFactory.RatesFragmentSubcomponent.class)
public abstract class RatesProvider_ProvideRatesFragmentFactory {
  private RatesProvider_ProvideRatesFragmentFactory() {}

  @Binds
  @IntoMap
  @FragmentKey(RatesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      RatesFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent whose builder creates the injector for one RatesFragment instance.
   */
  @Subcomponent
  public interface RatesFragmentSubcomponent extends AndroidInjector<RatesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RatesFragment> {}
  }
}
