/*
 * Runs the home screen's server calls, fetching orders, logging out and toggling availability, and
 * reads and writes stored settings through the DataManager. Each call runs on the io scheduler,
 * delivers on the ui scheduler, sets loading around the request and is added to the composite
 * disposable. A status code of "200" takes the success path, while any other code goes to
 * showAlertDialog with "error_msg" and a thrown error with "NOCon". Results reach the screen only
 * through the navigator.
 */
package valdatra.delivery.upbeat.digital.ui.home.home;

import valdatra.delivery.upbeat.digital.data.DataManager;
import valdatra.delivery.upbeat.digital.ui.base.BaseViewModel;
import valdatra.delivery.upbeat.digital.utils.LogUtils;
import valdatra.delivery.upbeat.digital.utils.ResourceProvider;
import valdatra.delivery.upbeat.digital.utils.rx.SchedulerProvider;

public class HomeViewModel extends BaseViewModel<HomeNavigator> {

    public HomeViewModel(DataManager dataManager,
                         SchedulerProvider schedulerProvider, ResourceProvider provider) {
        super(dataManager, schedulerProvider, provider);
        // Starting the fetch in the constructor loads orders once per view model without any call
        // from the fragment.
        getMyOrders();
    }

    String getAvailable() {
        return getDataManager().getAvailable();
    }

    public void getMyOrders() {
        getCompositeDisposable().add(getDataManager().getAllOrders()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(disposable -> setIsLoading(true))
                .doAfterTerminate(() -> setIsLoading(false))
                .subscribe(Orders -> {
                                    // The status code is compared as a string, so "201", for
                                    // example, takes the error path.
                                    if (Orders.getmStatusCode().equals(String.valueOf(200)))
                                    {
                                        getNavigator().getMyOrders(Orders.getData());
                                        LogUtils.LOGD("SUCCESS");
                                    }
                                    else
                                        {
                                            LogUtils.LOGE("ERROR");
                                            // The second argument arrives as the fragment's error
                                            // parameter, which it passes to CommonUtils.mainAlert
                                            // before the message.
                                            getNavigator().showAlertDialog(Orders.getmMessage(),"error_msg");
                                        }
                                },
                        e -> {
                            LogUtils.LOGE("ERROR:" + e.getMessage());
                            // "NOCon" marks failures of the request itself, as opposed to errors
                            // the server reports.
                            getNavigator().showAlertDialog(e.getMessage(), "NOCon");
                        }
                )
        );
    }


    public void logOutApi() {
        getCompositeDisposable().add(getDataManager().logOutApi()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(disposable -> setIsLoading(true))
                .doAfterTerminate(() -> setIsLoading(false))
                .subscribe(responce -> {
                                    if (responce.getStatusCode().equals(String.valueOf(200)))
                                    {
                                        LogUtils.LOGD("SUCCESS");
                                        // Logged-out mode is stored before moving to login, so it
                                        // is already set when LoginActivity starts.
                                        getDataManager().setCurrentUserLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT);
                                        getNavigator().toLogIn();
                                    }
                                    else
                                    {
                                        LogUtils.LOGE("ERROR");
                                        getNavigator().showAlertDialog(responce.getMessage(),"error_msg");
                                    }
                                },
                        e -> {
                            LogUtils.LOGE("ERROR:" + e.getMessage());
                            getNavigator().showAlertDialog(e.getMessage(), "NOCon");
                        }
                )
        );
    }

    public void changeStatus() {
        getCompositeDisposable().add(getDataManager().changeStatus()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(disposable -> setIsLoading(true))
                .doAfterTerminate(() -> setIsLoading(false))
                .subscribe(responce -> {
                                    if (responce.getmStatusCode().equals(String.valueOf(200)))
                                    {
                                        // The success alert comes before the flip, and the flip
                                        // reads the stored value, not the switch.
                                        getNavigator().showAlertDialog(responce.getmMessage(),"success_msg");
                                        // A stored "Yes" becomes "No"; any other value becomes
                                        // "Yes".
                                        if (getAvailable().equals("Yes")){
                                            getDataManager().setAvailable("No");
                                        } else {
                                            getDataManager().setAvailable("Yes");
                                        }
                                        LogUtils.LOGD("SUCCESS");
                                    }
                                    else
                                    {
                                        LogUtils.LOGE("ERROR");
                                        getNavigator().showAlertDialog(responce.getmMessage(),"error_msg");
                                    }
                                },
                        e -> {
                            LogUtils.LOGE("ERROR:" + e.getMessage());
                            getNavigator().showAlertDialog(e.getMessage(), "NOCon");
                        }
                )
        );
    }

    public void saveLang(String lang) {
        getDataManager().setLang(lang);
    }

    /**
     * True only for the exact value "ar".
     */
    Boolean checkLanguage() {
        return getDataManager().getLang().equals("ar");
    }

    String getLanguage() {
        return getDataManager().getLang();
    }
}
