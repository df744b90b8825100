/*
 * getNotifications fetches from DataManager.getNotf on the io scheduler and handles the reply on
 * the ui scheduler. It sets isLoading when subscribed and clears it after the request ends. A
 * "200" status passes the data list to the navigator. Any other status passes the server message
 * to showAlertDialog, and so does an error, with its own message. Each call adds one more
 * subscription to the composite disposable, which onCleared disposes.
 */
package valdatra.delivery.upbeat.digital.ui.home.notification;

import valdatra.delivery.upbeat.digital.data.DataManager;
import valdatra.delivery.upbeat.digital.ui.base.BaseViewModel;
import valdatra.delivery.upbeat.digital.utils.LogUtils;
import valdatra.delivery.upbeat.digital.utils.ResourceProvider;
import valdatra.delivery.upbeat.digital.utils.rx.SchedulerProvider;

/**
 * Loads the driver's notifications; the list reaches the screen through the navigator.
 */
public class NotificationViewModel extends BaseViewModel<NotificationNavigator> {

    public NotificationViewModel(DataManager dataManager,
                                 SchedulerProvider schedulerProvider, ResourceProvider provider) {
        super(dataManager, schedulerProvider, provider);
    }

    public void getNotifications() {
        getCompositeDisposable().add(getDataManager().getNotf()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(disposable -> setIsLoading(true))
                .doAfterTerminate(() -> setIsLoading(false))
                .subscribe(notifications -> {
                                    // The status is a string, so "200" matches and, for example,
                                    // "500" falls to the else branch.
                                    if (notifications.getmStatusCode().equals(String.valueOf(200)))
                                    {
                                        getNavigator().getNotifications(notifications.getData());
                                        LogUtils.LOGD("SUCCESS");
                                    }
                                    else
                                    {
                                        LogUtils.LOGE("ERROR");
                                        getNavigator().showAlertDialog(notifications.getmMessage(), "error_msg");
                                    }
                                },
                        e -> {
                            LogUtils.LOGE("ERROR:" + e.getMessage());
                            // Tagged "NOCon", as in LoginViewModel, for a request that failed
                            // rather than one the server rejected.
                            getNavigator().showAlertDialog(e.getMessage(), "NOCon");
                        }
                )
        );
    }
}
