package valdatra.delivery.upbeat.digital.ui.home.rates;

import valdatra.delivery.upbeat.digital.data.model.MyOrder;
import valdatra.delivery.upbeat.digital.ui.base.BaseNavigator;

import java.util.ArrayList;

/**
 * Callbacks RatesViewModel uses to reach the screen; they are called on the ui scheduler.
 */
public interface RatesNavigator extends BaseNavigator.ShowAlert {
    void getDoneOrders(ArrayList<MyOrder.Data> orders);
}
