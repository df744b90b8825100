/*
 * Passes the stored name, email, phone, image and rate from DataManager to ProfileFragment. Each
 * getter reads DataManager on every call and caches nothing. Values written elsewhere, such as by
 * UpdateProfileViewModel after a successful edit, therefore show the next time the screen reads
 * them.
 */
package valdatra.delivery.upbeat.digital.ui.home.profile;

import valdatra.delivery.upbeat.digital.data.DataManager;
import valdatra.delivery.upbeat.digital.ui.base.BaseNavigator;
import valdatra.delivery.upbeat.digital.ui.base.BaseViewModel;
import valdatra.delivery.upbeat.digital.utils.ResourceProvider;
import valdatra.delivery.upbeat.digital.utils.rx.SchedulerProvider;

/**
 * Reads the stored driver data for the profile screen; it makes no network call.
 */
public class ProfileViewModel extends BaseViewModel<BaseNavigator.ShowAlert> {

    public ProfileViewModel(DataManager dataManager,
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

    String getImage() {
        return getDataManager().getImage();
    }

    /**
     * Returned as a string; ProfileFragment parses it as a float for the rating bar.
     */
    String getRate() {
        return getDataManager().getRate();
    }
}
