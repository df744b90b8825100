package valdatra.delivery.upbeat.digital.ui.home.notification;

import valdatra.delivery.upbeat.digital.data.model.MyNotification;
import valdatra.delivery.upbeat.digital.ui.base.BaseNavigator;

import java.util.ArrayList;

/**
 * Callbacks NotificationViewModel uses to reach the screen; they are called on the ui scheduler.
 */
public interface NotificationNavigator extends BaseNavigator.ShowAlert {
    void getNotifications(ArrayList<MyNotification.Data> notifications);
}
