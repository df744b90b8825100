package valdatra.delivery.upbeat.digital.data;

import valdatra.delivery.upbeat.digital.data.local.prefs.PreferencesHelper;
import valdatra.delivery.upbeat.digital.data.remote.ApiHelper;

/**
 * The app's single entry point to stored settings and network calls (implemented by
 * AppDataManager).
 */
public interface DataManager extends PreferencesHelper, ApiHelper {

    /**
     * Stored as the int from getType(); getCurrentUserLoggedInMode() returns that int.
     */
    enum LoggedInMode {

        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_LOGGED_IN(1);

        private final int mType;

        LoggedInMode(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }
    }
}
