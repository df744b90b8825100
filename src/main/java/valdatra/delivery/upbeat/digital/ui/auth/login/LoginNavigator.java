/*
 * Navigator for LoginActivity, with the keyboard and alert callbacks plus a goToHome callback.
 */
package valdatra.delivery.upbeat.digital.ui.auth.login;

import valdatra.delivery.upbeat.digital.ui.base.BaseNavigator;

public interface LoginNavigator extends BaseNavigator.UIChanges, BaseNavigator.ShowAlert {
    void goToHome();
}
