package valdatra.delivery.upbeat.digital.ui.home.orderdetails;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the OrderDetailsFragment injector factory into the map keyed by fragment
 * class, which fragment injection looks up.
 */
@Module(
    subcomponents = OrderDetailsProvider_ProvideOrderDetailsFragmentFactory.OrderDetailsFragmentSubcomponent.class
)
public abstract class OrderDetailsProvider_ProvideOrderDetailsFragmentFactory {
  private OrderDetailsProvider_ProvideOrderDetailsFragmentFactory() {}

  @Binds
  @IntoMap
  @FragmentKey(OrderDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      OrderDetailsFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent whose builder creates the injector for one OrderDetailsFragment instance.
   */
  @Subcomponent
  public interface OrderDetailsFragmentSubcomponent extends AndroidInjector<OrderDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderDetailsFragment> {}
  }
}
