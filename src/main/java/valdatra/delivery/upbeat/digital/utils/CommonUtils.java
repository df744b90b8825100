package valdatra.delivery.upbeat.digital.utils;

import android.app.Activity;
import android.app.AlertDialog;

import valdatra.delivery.upbeat.digital.R;

public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Shows an alert with the message and an OK button. The title follows op: "success_msg" and
     * "forget_pwd" show success, "error_msg" an error, "NOCon" no connection, anything else the
     * app name.
     */
    public static AlertDialog mainAlert(Activity activity, String op, String message) {
        int title;
        if ("success_msg".equals(op) || "forget_pwd".equals(op)) {
            title = R.string.alert_success;
        } else if ("error_msg".equals(op)) {
            title = R.string.alert_error;
        } else if ("NOCon".equals(op)) {
            title = R.string.alert_no_connection;
        } else {
            title = R.string.app_name;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .create();
        dialog.show();
        return dialog;
    }
}
