/*
 * Sends a finish request for one order id through DataManager and turns the reply into an alert on
 * the navigator. The request runs on the io scheduler and its result is handled on the ui
 * scheduler. The loading flag is set on subscribe and cleared after either success or error. The
 * subscription joins the composite disposable kept by the base class.
 */
package valdatra.delivery.upbeat.digital.ui.home.orderdetails;

import valdatra.delivery.upbeat.digital.data.DataManager;
import valdatra.delivery.upbeat.digital.ui.base.BaseNavigator;
import valdatra.delivery.upbeat.digital.ui.base.BaseViewModel;
import valdatra.delivery.upbeat.digital.utils.LogUtils;
import valdatra.delivery.upbeat.digital.utils.ResourceProvider;
import valdatra.delivery.upbeat.digital.utils.rx.SchedulerProvider;

/**
 * Finishes the shown order; the result reaches the screen as an alert.
 */
public class OrderDetailsViewModel extends BaseViewModel<BaseNavigator.ShowAlert> {

    public OrderDetailsViewModel(DataManager dataManager,
                                 SchedulerProvider schedulerProvider, ResourceProvider provider) {
        super(dataManager, schedulerProvider, provider);
    }

    public void finishOrder(String orderId) {
        getCompositeDisposable().add(getDataManager().finish_order(orderId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(disposable -> setIsLoading(true))
                .doAfterTerminate(() -> setIsLoading(false))
                .subscribe(responce -> {
                                    // The status code arrives as a string and is compared to "200"
                                    // exactly, so "201" or " 200" takes the error branch and shows
                                    // the server's message with op "error_msg".
                                    if (responce.getmStatusCode().equals(String.valueOf(200)))
                                    {
                                        LogUtils.LOGD("SUCCESS");
                                        getNavigator().showAlertDialog(responce.getmMessage(), "success_msg");
                                    }
                                    else
                                    {
                                        LogUtils.LOGE("ERROR");
                                        getNavigator().showAlertDialog(responce.getmMessage(), "error_msg");
                                    }
                                },
                        e -> {
                            // This branch is for a stream error such as a failed request, not a
                            // non-200 reply; the exception message is shown with op "NOCon".
                            LogUtils.LOGE("ERROR:" + e.getMessage());
                            getNavigator().showAlertDialog(e.getMessage(), "NOCon");
                        }
                )
        );
    }
}
