/*
 * Callback for a tapped order; HomeFragment hands itself to OrdersAdapter as this and opens the
 * details screen.
 */
package valdatra.delivery.upbeat.digital.ui.home.home;

import valdatra.delivery.upbeat.digital.data.model.MyOrder;

public interface OrderClick {
    void getSelectedOrder(MyOrder.Data Order);
}
