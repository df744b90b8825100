/*
 * Callbacks HomeViewModel uses to reach the home screen: delivering fetched orders, moving to
 * login after logout, and showing alerts through the inherited ShowAlert.
 */
package valdatra.delivery.upbeat.digital.ui.home.home;

import valdatra.delivery.upbeat.digital.data.model.MyOrder;
import valdatra.delivery.upbeat.digital.ui.base.BaseNavigator;

import java.util.ArrayList;

public interface HomeNavigator extends BaseNavigator.ShowAlert {
    void getMyOrders(ArrayList<MyOrder.Data> Orders);
    void toLogIn();
}
