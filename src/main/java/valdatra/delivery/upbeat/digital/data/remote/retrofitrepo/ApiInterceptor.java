package valdatra.delivery.upbeat.digital.data.remote.retrofitrepo;

import valdatra.delivery.upbeat.digital.data.local.prefs.PreferencesHelper;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds "Accept: application/json" to every request and, once a token is stored,
 * "Authorization: Bearer <token>".
 */
public class ApiInterceptor implements Interceptor {

    private final PreferencesHelper mPreferencesHelper;

    @Inject
    public ApiInterceptor(PreferencesHelper preferencesHelper) {
        mPreferencesHelper = preferencesHelper;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .header("Accept", "application/json");
        // Read on each request, so a token stored at login is used from the next call on.
        String token = mPreferencesHelper.getToken();
        if (token != null && !token.isEmpty()) {
            builder.header("Authorization", "Bearer " + token);
        }
        return chain.proceed(builder.build());
    }
}
