/*
 * Splash's view model reads two stored values through the DataManager it inherits from
 * BaseViewModel: the saved language string, and whether the stored login mode matches the
 * logged-in mode's type.
 */
package valdatra.delivery.upbeat.digital.ui.splash;

import valdatra.delivery.upbeat.digital.data.DataManager;
import valdatra.delivery.upbeat.digital.ui.base.BaseViewModel;
import valdatra.delivery.upbeat.digital.utils.ResourceProvider;
import valdatra.delivery.upbeat.digital.utils.rx.SchedulerProvider;

/**
 * Reads the stored language and login state Splash routes by.
 */
public class SplashViewModel extends BaseViewModel<Object> {

    public SplashViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, ResourceProvider resourceProvider) {
        super(dataManager, schedulerProvider, resourceProvider);
    }

    String getLanguage() {
        return getDataManager().getLang();
    }

    boolean isLoggedIn() {
        // Only a stored mode equal to LOGGED_IN_MODE_LOGGED_IN's type counts as logged in, and
        // every other mode reads as not logged in.
        return getDataManager().getCurrentUserLoggedInMode() == DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_IN.getType();
    }
}
