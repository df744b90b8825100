package valdatra.delivery.upbeat.digital.ui.home.orderdetails;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Registers OrderDetailsFragment for member injection so that its factory field gets filled.
 */
@Module
public abstract class OrderDetailsProvider {
    @ContributesAndroidInjector
    abstract OrderDetailsFragment provideOrderDetailsFragmentFactory();
}
