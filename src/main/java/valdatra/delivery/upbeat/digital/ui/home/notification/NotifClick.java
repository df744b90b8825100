package valdatra.delivery.upbeat.digital.ui.home.notification;

import valdatra.delivery.upbeat.digital.data.model.MyNotification;

/**
 * Row click callback of NotfAdapter; NotificationFragment answers by showing the message.
 */
public interface NotifClick {
    void getNotif(MyNotification.Data notification);
}
