package valdatra.delivery.upbeat.digital.utils;

import android.content.Context;

/**
 * Gives view models strings without holding an Activity (it is built with the application
 * Context).
 */
public class ResourceProvider {

    private final Context mContext;

    public ResourceProvider(Context context) {
        mContext = context;
    }

    public String getString(int resId) {
        return mContext.getString(resId);
    }
}
