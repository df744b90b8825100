/*
 * Robolectric tests that drive the sign-in screens and the home activity through their views. They
 * then check three things: preferences through TestSupport.prefs(), server-side JSON through
 * TestSupport.state(), and the alerts shown. Most tests start from TestSupport.login(), which
 * returns the MainActivity shown after signing in. The token-hiding test hooks the
 * java.util.logging logger named after OkHttpClient, and the last test calls DataManager directly
 * with blockingGet.
 */
package valdatra.delivery.upbeat.digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import valdatra.delivery.upbeat.digital.data.DataManager;
import valdatra.delivery.upbeat.digital.data.local.prefs.PreferencesHelper;
import valdatra.delivery.upbeat.digital.databinding.ActivityForgitPasswordBinding;
import valdatra.delivery.upbeat.digital.databinding.ActivityLoginBinding;
import valdatra.delivery.upbeat.digital.ui.auth.forgitpassword.ForgitPassword;
import valdatra.delivery.upbeat.digital.ui.auth.login.LoginActivity;
import valdatra.delivery.upbeat.digital.ui.home.main.MainActivity;
import valdatra.delivery.upbeat.digital.ui.splash.Splash;

/** Signing in and out, the password reset, the language, the push token and the stored token, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {

    @Before
    public void setUp() {
        // Runs before every test, so the server state each test reads is set up anew and not left
        // over from an earlier test.
        TestSupport.freshServer();
    }

    @Test
    public void loginStoresTheDriverAndOpensHome() {
        TestSupport.login();
        PreferencesHelper prefs = TestSupport.prefs();
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_IN.getType(), prefs.getCurrentUserLoggedInMode());
        assertEquals("1", prefs.getUserId());
        assertEquals("Omar Haddad", prefs.getName());
        assertEquals(TestSupport.EMAIL, prefs.getEmail());
        assertEquals("0501234567", prefs.getPhone());
        assertEquals("http://127.0.0.1:18480/img/driver1.png", prefs.getImage());
        assertEquals("Yes", prefs.getAvailable());
        assertEquals("4.5", prefs.getRate());
        assertEquals(TestSupport.PASSWORD, prefs.getPwd());
        // The server's tokens object maps each issued token to a user id. The stored token must
        // therefore be a key there whose value is this driver's id "1".
        assertEquals("1", TestSupport.state().getAsJsonObject("tokens").get(prefs.getToken()).getAsString());
    }

    @Test
    public void requestLogHidesTheStoredToken() {
        // A copy-on-write list, because log records can be published from OkHttp's threads while
        // await reads the list on the test thread.
        List<String> logged = new CopyOnWriteArrayList<>();
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            public void flush() { }

            public void close() { }
        };
        // This logger is named after OkHttpClient, and its records are where the client's request
        // log lines are collected.
        Logger okHttpLog = Logger.getLogger(OkHttpClient.class.getName());
        okHttpLog.addHandler(handler);
        try {
            TestSupport.login(); // home then loads the orders with the token
            // Waits for an Authorization header line so the check below runs only after an
            // authorized request was logged; with an empty log the check would pass trivially.
            TestSupport.await(() -> logged.stream().anyMatch(line -> line.startsWith("Authorization:")));
        } finally {
            // Removed in finally so the handler stops collecting from this static logger in later
            // tests, even when the wait fails.
            okHttpLog.removeHandler(handler);
        }
        String token = TestSupport.prefs().getToken();
        // The header line is logged, yet no line may contain the raw stored token.
        assertTrue(logged.stream().noneMatch(line -> line.contains(token)));
    }

    @Test
    public void loginChecksItsFieldsAndShowsARefusal() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = login.getViewDataBinding();
        // With both fields empty, the click must set an error on each field.
        b.login.performClick();
        assertEquals(login.getString(R.string.empty_email), String.valueOf(b.email.getError()));
        assertEquals(login.getString(R.string.empty_password), String.valueOf(b.password.getError()));
        assertEquals(View.GONE, b.loader.getVisibility()); // nothing sent

        b.email.setText(TestSupport.EMAIL);
        b.password.setText("wrong-password");
        b.login.performClick();
        // alertAfter(null) waits for the first alert; later calls pass the previous dialog so the
        // same one is not returned again.
        AlertDialog alert = TestSupport.alertAfter(null);
        assertEquals("Wrong email or password", shadowOf(alert).getMessage().toString());
        assertEquals(login.getString(R.string.alert_error), shadowOf(alert).getTitle().toString());
        assertEquals(View.GONE, b.loader.getVisibility());
        // A refused login keeps LoginActivity open and leaves the stored mode logged out.
        assertFalse(login.isFinishing());
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType(), TestSupport.prefs().getCurrentUserLoggedInMode());
    }

    @Test
    public void forgotPasswordAnswersByEmail() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getViewDataBinding().forgetPassword.performClick();
        // TestSupport.next is given the launching activity and the expected class, and returns the
        // activity that was started.
        ForgitPassword forgot = TestSupport.next(login, ForgitPassword.class);
        ActivityForgitPasswordBinding b = forgot.getViewDataBinding();

        b.login.performClick();
        assertEquals(forgot.getString(R.string.empty_email), String.valueOf(b.email.getError()));
        // An empty email is caught on the device, so no alert with a server answer appears.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        b.email.setText("nobody@example.com");
        b.login.performClick();
        AlertDialog alert = TestSupport.alertAfter(null);
        assertEquals("No driver with this email", shadowOf(alert).getMessage().toString());
        assertEquals(forgot.getString(R.string.alert_error), shadowOf(alert).getTitle().toString());

        b.email.setText(TestSupport.EMAIL);
        b.login.performClick();
        // Passing the earlier error dialog makes the helper wait for the new success alert.
        alert = TestSupport.alertAfter(alert);
        assertEquals("A password reset link was sent to " + TestSupport.EMAIL, shadowOf(alert).getMessage().toString());
        assertEquals(forgot.getString(R.string.alert_success), shadowOf(alert).getTitle().toString());
    }

    @Test
    public void languageIconSwitchesTheAppToArabic() {
        MainActivity main = TestSupport.login();
        // Tapping the language icon stores "ar" and restarts through Splash, which reads the
        // stored language before opening a new MainActivity.
        main.findViewById(R.id.LangIcon).performClick();
        assertEquals("ar", TestSupport.prefs().getLang());
        Splash splash = TestSupport.next(main, Splash.class);
        MainActivity arabic = TestSupport.next(splash, MainActivity.class);
        // Runs pending main-looper work so the new activity's texts and layout direction are
        // applied before they are read.
        TestSupport.idle();
        assertEquals("الرئيسية", ((TextView) arabic.findViewById(R.id.homeBt)).getText().toString());
        // In Arabic the icon offers the other language, so its label reads English.
        assertEquals("English", ((TextView) arabic.findViewById(R.id.LangIcon)).getText().toString());
        // A right-to-left decor view shows the locale reached the window layout and not only the
        // strings.
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void logOutEndsTheSessionAndOpensLogin() {
        MainActivity main = TestSupport.login();
        String token = TestSupport.prefs().getToken();
        main.findViewById(R.id.logOutIcon).performClick();
        // Logout completes asynchronously, so the test waits for MainActivity to finish before
        // expecting LoginActivity.
        TestSupport.await(main::isFinishing);
        TestSupport.next(main, LoginActivity.class);
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType(), TestSupport.prefs().getCurrentUserLoggedInMode());
        // The old token must be gone from the server's tokens object, which shows logout reached
        // the server and not only local preferences.
        assertFalse(TestSupport.state().getAsJsonObject("tokens").has(token));
    }

    @Test
    public void newPushTokenIsSentAtLogin() {
        // Hands MyService a push token before signing in. Login must then send it, and the server
        // stores it on the first driver.
        Robolectric.setupService(MyService.class).onNewToken("fcm-token-7");
        TestSupport.login();
        JsonObject driver = TestSupport.state().getAsJsonArray("drivers").get(0).getAsJsonObject();
        assertEquals(TestSupport.EMAIL, driver.get("email").getAsString());
        assertEquals("fcm-token-7", driver.get("firebase_token").getAsString());
    }

    @Test
    public void tokenGuardedCallsNeedTheStoredToken() {
        MainActivity main = TestSupport.login();
        DataManager data = main.getViewModel().getDataManager();
        // getNotf needs the stored token: a valid one gives status "200" and an unknown one gives
        // "401".
        assertEquals("200", data.getNotf().blockingGet().getmStatusCode());
        data.setToken("not-a-token");
        assertEquals("401", data.getNotf().blockingGet().getmStatusCode());
        // With an empty token the refusal is checked by its message instead of by status code.
        data.setToken("");
        assertEquals("Unauthenticated", data.getNotf().blockingGet().getmMessage());
    }
}
