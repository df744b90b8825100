/*
 * Navigator for ForgitPassword, combining the keyboard-hiding and alert callbacks that its view
 * model calls.
 */
package valdatra.delivery.upbeat.digital.ui.auth.forgitpassword;

import valdatra.delivery.upbeat.digital.ui.base.BaseNavigator;

public interface ForgitNavigator extends BaseNavigator.UIChanges, BaseNavigator.ShowAlert {
}
