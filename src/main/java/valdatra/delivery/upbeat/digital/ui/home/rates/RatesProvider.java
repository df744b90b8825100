package valdatra.delivery.upbeat.digital.ui.home.rates;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Registers RatesFragment for member injection so that its factory field gets filled.
 */
@Module
public abstract class RatesProvider {
    @ContributesAndroidInjector
    abstract RatesFragment provideRatesFragmentFactory();
}
