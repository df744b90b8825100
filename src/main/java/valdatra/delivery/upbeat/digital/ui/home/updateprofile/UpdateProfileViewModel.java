/*
 * Supplies the stored name, email and phone to prefill the edit form, and posts edited values
 * through DataManager.editProfile. The request runs on the io scheduler, its reply is handled on
 * the ui scheduler, and the loading flag is set on subscribe and cleared after termination. Each
 * outcome (success, server error or failed request) ends in one showAlertDialog call, with op
 * "success_msg", "error_msg" or "NOCon". The subscription is held in the base class's composite
 * disposable.
 */
package valdatra.delivery.upbeat.digital.ui.home.updateprofile;

import valdatra.delivery.upbeat.digital.data.DataManager;
import valdatra.delivery.upbeat.digital.data.model.User;
import valdatra.delivery.upbeat.digital.ui.base.BaseNavigator;
import valdatra.delivery.upbeat.digital.ui.base.BaseViewModel;
import valdatra.delivery.upbeat.digital.utils.LogUtils;
import valdatra.delivery.upbeat.digital.utils.ResourceProvider;
import valdatra.delivery.upbeat.digital.utils.rx.SchedulerProvider;

import java.util.HashMap;

/**
 * Sends the edited profile and stores what the server returns.
 */
public class UpdateProfileViewModel extends BaseViewModel<BaseNavigator.ShowAlert> {

    public UpdateProfileViewModel(DataManager dataManager,
                                  SchedulerProvider schedulerProvider, ResourceProvider provider) {
        super(dataManager, schedulerProvider, provider);
    }

    String getName() {
        return getDataManager().getName();
    }

    String getEmail() {
        return getDataManager().getEmail();
    }

    String getPhone() {
        return getDataManager().getPhone();
    }

    /**
     * params maps "name", "email" and "phone" to the entered text, as UpdateProfileFragment builds
     * it, and is passed on unchanged.
     */
    public void editProfile(HashMap<String, String> params) {
        getCompositeDisposable().add(getDataManager().editProfile(params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(disposable -> setIsLoading(true))
                .doAfterTerminate(() -> setIsLoading(false))
                .subscribe(user -> {
                                    // Only a status of exactly "200" counts as success; any other
                                    // code, such as "422", leaves the stored data untouched.
                                    if (user.getmStatusCode().equals(String.valueOf(200)))
                                    {
                                        LogUtils.LOGD("SUCCESS");
                                        // The stored values follow the server's reply, not the
                                        // edited fields.
                                        User.Data data = user.getData();
                                        getDataManager().setName(data.getName());
                                        getDataManager().setEmail(data.getEmail());
                                        getDataManager().setPhone(data.getPhone());
                                        // The image is stored too, although the form has no image
                                        // field, so ProfileFragment then shows whatever image the
                                        // server returned.
                                        getDataManager().setImage(data.getImage());
                                        getNavigator().showAlertDialog(user.getmMessage(), "success_msg");
                                    }
                                    else
                                    {
                                        LogUtils.LOGE("ERROR");
                                        getNavigator().showAlertDialog(user.getmMessage(), "error_msg");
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
