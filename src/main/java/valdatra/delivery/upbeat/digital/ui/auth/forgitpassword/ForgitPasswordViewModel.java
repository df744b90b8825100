/*
 * Sends the entered email to the data manager's forgetPassword request on the I/O scheduler and
 * reports the outcome to the navigator on the UI scheduler. Status code "200" gives the
 * "forget_pwd" alert, any other code gives "error_msg", and a stream error gives "NOCon" with the
 * error's message. The loading flag is true while subscribed and false after termination.
 * getLanguage exposes the stored language code that the activity compares with "ar".
 */
package valdatra.delivery.upbeat.digital.ui.auth.forgitpassword;

import android.widget.EditText;

import valdatra.delivery.upbeat.digital.data.DataManager;
import valdatra.delivery.upbeat.digital.ui.base.BaseViewModel;
import valdatra.delivery.upbeat.digital.utils.LogUtils;
import valdatra.delivery.upbeat.digital.utils.ResourceProvider;
import valdatra.delivery.upbeat.digital.utils.rx.SchedulerProvider;

public class ForgitPasswordViewModel extends BaseViewModel<ForgitNavigator> {
    public ForgitPasswordViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, ResourceProvider resourceProvider) {
        super(dataManager, schedulerProvider, resourceProvider);
    }

    public void forgetPassword(EditText email) {
        getNavigator().doHideKeyboard();
        getCompositeDisposable().add(getDataManager().forgetPassword(email.getText().toString()).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).doOnSubscribe(disposable -> setIsLoading(true)).doAfterTerminate(() -> setIsLoading(false)).subscribe(responce -> {
            // Codes are compared as strings, so "200" matches but "200 " would not.
            if (responce.getmStatusCode().equals(String.valueOf(200))) {
                LogUtils.LOGD("SUCCESS");
                getNavigator().showAlertDialog(responce.getmMessage(), "forget_pwd");
            } else {

                LogUtils.LOGE("ERROR");
                getNavigator().showAlertDialog(responce.getmMessage(), "error_msg");
            }
        }, error -> {
            LogUtils.LOGE("ERROR:" + error.getMessage());
            getNavigator().showAlertDialog(error.getMessage(), "NOCon");
        }));
    }

    String getLanguage() {
        return getDataManager().getLang();
    }
}
