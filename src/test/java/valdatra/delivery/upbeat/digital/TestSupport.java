package valdatra.delivery.upbeat.digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import valdatra.delivery.upbeat.digital.data.local.prefs.AppPreferencesHelper;
import valdatra.delivery.upbeat.digital.data.local.prefs.PreferencesHelper;
import valdatra.delivery.upbeat.digital.databinding.ActivityLoginBinding;
import valdatra.delivery.upbeat.digital.stub.ApiServer;
import valdatra.delivery.upbeat.digital.ui.auth.login.LoginActivity;
import valdatra.delivery.upbeat.digital.ui.home.main.MainActivity;

/** Steps the tests share: the API stand-in, waiting for its replies, logging in through the app. */
final class TestSupport {
    static final String EMAIL = "driver@example.com";
    static final String PASSWORD = "secret123";

    private TestSupport() {
    }

    /** Starts the API stand-in once and gives it back its seed data. */
    static void freshServer() {
        ApiServer.reset();
    }

    /** Runs the main looper until the condition holds (replies arrive on io threads). */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The app's own preferences, as AppModule names them. */
    static PreferencesHelper prefs() {
        return new AppPreferencesHelper(RuntimeEnvironment.getApplication(), "app_prefs");
    }

    /** Starts the activity that {@code from} started, after checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs the seeded driver in on the login screen and opens the home screen it leads to. */
    static MainActivity login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = login.getViewDataBinding();
        binding.email.setText(EMAIL);
        binding.password.setText(PASSWORD);
        binding.login.performClick();
        await(login::isFinishing);
        MainActivity main = next(login, MainActivity.class);
        idle();
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
