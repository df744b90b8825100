/*
 * Wrappers over android.util.Log that write debug and error messages under one fixed tag.
 */
package valdatra.delivery.upbeat.digital.utils;

import android.util.Log;

public final class LogUtils {

    private static final String TAG = "DeliveryApp";

    private LogUtils() {
    }

    public static void LOGD(String message) {
        Log.d(TAG, message);
    }

    public static void LOGE(String message) {
        Log.e(TAG, message);
    }
}
