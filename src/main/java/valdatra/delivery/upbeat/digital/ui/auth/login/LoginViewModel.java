/*
 * Sends the login request on the io scheduler, handles the reply on the ui scheduler and sets the
 * isLoading flag around it. A reply with status "200" stores the driver's data through
 * DataManager, then calls goToHome. Any other status, or an error, goes to showAlertDialog with a
 * type tag. The subscription is held in the composite disposable, which onCleared disposes.
 */
package valdatra.delivery.upbeat.digital.ui.auth.login;

import valdatra.delivery.upbeat.digital.data.DataManager;
import valdatra.delivery.upbeat.digital.data.model.User;
import valdatra.delivery.upbeat.digital.ui.base.BaseViewModel;
import valdatra.delivery.upbeat.digital.utils.LogUtils;
import valdatra.delivery.upbeat.digital.utils.ResourceProvider;
import valdatra.delivery.upbeat.digital.utils.rx.SchedulerProvider;

public class LoginViewModel extends BaseViewModel<LoginNavigator> {

    public LoginViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, ResourceProvider resourceProvider) {
        super(dataManager, schedulerProvider, resourceProvider);
    }

    /**
     * Logs in with the stored device id as the push token. Every outcome ends in goToHome or
     * showAlertDialog, so the navigator must be set first.
     */
    public void login(String email, String password) {
        getNavigator().doHideKeyboard();
        getCompositeDisposable().add(getDataManager().Login(email, password, getDataManager().getDeviceID())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(disposable -> setIsLoading(true))
                .doAfterTerminate(() -> setIsLoading(false))
                .subscribe(user -> {
                    // The status arrives as a string, so 200 is compared as "200". For example,
                    // "401" takes the else branch and shows the server's message.
                    if (user.getmStatusCode().equals(String.valueOf(200))) {
                        LogUtils.LOGD("SUCCESS");
                        saveUser(user.getData(), password);
                        getNavigator().goToHome();
                    } else {
                        LogUtils.LOGE("ERROR");
                        getNavigator().showAlertDialog(user.getmMessage(), "error_msg");
                    }
                }, error -> {
                    LogUtils.LOGE("ERROR:" + error.getMessage());
                    // "NOCon" tags a request that failed, as against "error_msg" for a reply the
                    // server rejected. The screen passes the tag on as the alert's op argument.
                    getNavigator().showAlertDialog(error.getMessage(), "NOCon");
                }));
    }

    /**
     * Stores the driver's data, the password (checked by change password) and the logged-in mode.
     */
    private void saveUser(User.Data data, String password) {
        DataManager dataManager = getDataManager();
        dataManager.setUserId(data.getId());
        dataManager.setName(data.getName());
        dataManager.setEmail(data.getEmail());
        dataManager.setPhone(data.getPhone());
        dataManager.setImage(data.getImage());
        dataManager.setToken(data.getToken());
        dataManager.setAvailable(data.getAvailable());
        // rate arrives as a string. A value like "4.5" is stored as 4.5f. Null or non-numeric text
        // makes parseFloat throw before the password and the logged-in mode are saved.
        dataManager.setMyRate(Float.parseFloat(data.getRate()));
        dataManager.setPwd(password);
        dataManager.setCurrentUserLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_IN);
    }
}
