/*
 * Sends a change-password request through DataManager on the io scheduler and handles the reply on
 * the ui scheduler. It reports the result to the navigator as a message plus a type string:
 * success_msg, error_msg or NOCon. On success the new password is also stored through DataManager.
 */
package valdatra.delivery.upbeat.digital.ui.home.changepassword;

import valdatra.delivery.upbeat.digital.data.DataManager;
import valdatra.delivery.upbeat.digital.ui.base.BaseNavigator;
import valdatra.delivery.upbeat.digital.ui.base.BaseViewModel;
import valdatra.delivery.upbeat.digital.utils.LogUtils;
import valdatra.delivery.upbeat.digital.utils.ResourceProvider;
import valdatra.delivery.upbeat.digital.utils.rx.SchedulerProvider;

public class ChangePasswordViewModel  extends BaseViewModel<BaseNavigator.ShowAlert> {

  /**
   * Read once, when the instance is built; later setPwd calls do not change this field.
   */
  String getPassword=getDataManager().getPwd();

    public ChangePasswordViewModel(DataManager dataManager, SchedulerProvider schedulerProvider,
                                   ResourceProvider resourceProvider) {
        super(dataManager, schedulerProvider, resourceProvider);


    }

    public void changePassword( String oldPassowrd, String newPassword,String confirmPassword) {

        // The subscription is kept in BaseViewModel's composite disposable. The loading flag is
        // set when the request starts and cleared after it succeeds or fails.
        getCompositeDisposable().add(getDataManager()
                .changePassword(oldPassowrd, newPassword,confirmPassword)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(disposable -> setIsLoading(true))
                .doAfterTerminate(()-> setIsLoading(false))
                .subscribe(responce -> {

                    // The status code is compared as a string. "200" takes the success branch; any
                    // other code, such as "201" or "400", takes the error branch with the server's
                    // message.
                    if (responce.getmStatusCode().equals(String.valueOf(200))) {
                        //Success
                        LogUtils.LOGD("SUCCESS");
                        getDataManager().setPwd(newPassword);
                        getNavigator().showAlertDialog(responce.getmMessage(), "success_msg");

                    } else {
                        LogUtils.LOGE("ERROR");
                        getNavigator().showAlertDialog(responce.getmMessage(), "error_msg");

                    }

                }, throwable -> {
                    // handle the error here
                    LogUtils.LOGE("ERROR:" + throwable.getMessage());

                    // Transport or parsing failures are reported with the throwable's message,
                    // which Throwable allows to be null.
                    getNavigator().showAlertDialog(throwable.getMessage(), "NOCon");

                }));
    }

     String getLanguage() {
        return getDataManager().getLang();
    }

}
