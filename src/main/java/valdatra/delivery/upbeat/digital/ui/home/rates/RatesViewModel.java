/*
 * Requests all orders from DataManager on the io scheduler and handles the reply on the ui
 * scheduler, setting the loading flag around the call. A 200 reply is filtered down to orders
 * whose status is "Done" and passed to RatesNavigator.getDoneOrders. Other replies and failures go
 * to showAlertDialog. The subscription joins the base class's composite disposable.
 */
package valdatra.delivery.upbeat.digital.ui.home.rates;

import valdatra.delivery.upbeat.digital.data.DataManager;
import valdatra.delivery.upbeat.digital.data.model.MyOrder;
import valdatra.delivery.upbeat.digital.ui.base.BaseViewModel;
import valdatra.delivery.upbeat.digital.utils.LogUtils;
import valdatra.delivery.upbeat.digital.utils.ResourceProvider;
import valdatra.delivery.upbeat.digital.utils.rx.SchedulerProvider;

import java.util.ArrayList;

/**
 * Loads the driver's orders and hands the finished ("Done") ones to the screen.
 */
public class RatesViewModel extends BaseViewModel<RatesNavigator> {

    public RatesViewModel(DataManager dataManager,
                          SchedulerProvider schedulerProvider, ResourceProvider provider) {
        super(dataManager, schedulerProvider, provider);
    }

    public void getDoneOrders() {
        getCompositeDisposable().add(getDataManager().getAllOrders()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(disposable -> setIsLoading(true))
                .doAfterTerminate(() -> setIsLoading(false))
                .subscribe(Orders -> {
                                    // The code is a string compared to "200" exactly; anything
                                    // else shows the server message with op "error_msg".
                                    if (Orders.getmStatusCode().equals(String.valueOf(200)))
                                    {
                                        // A fresh list is built on each call; if no order is Done,
                                        // the navigator still receives it, empty.
                                        ArrayList<MyOrder.Data> doneOrders = new ArrayList<>();
                                        for (MyOrder.Data order : Orders.getData()) {
                                            // The match is exact and case-sensitive, and the
                                            // literal comes first, so a null status is skipped.
                                            // For statuses "Done", "Pending" and "done", only the
                                            // first is kept.
                                            if ("Done".equals(order.getStatus())) {
                                                doneOrders.add(order);
                                            }
                                        }
                                        getNavigator().getDoneOrders(doneOrders);
                                        LogUtils.LOGD("SUCCESS");
                                    }
                                    else
                                    {
                                        LogUtils.LOGE("ERROR");
                                        getNavigator().showAlertDialog(Orders.getmMessage(), "error_msg");
                                    }
                                },
                        e -> {
                            LogUtils.LOGE("ERROR:" + e.getMessage());
                            getNavigator().showAlertDialog(e.getMessage(), "NOCon");
                        }
                )
        );
    }
}
