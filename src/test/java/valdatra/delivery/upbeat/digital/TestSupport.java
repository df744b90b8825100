package valdatra.delivery.upbeat.digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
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
            idle();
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

    /** The stand-in's state as its {@code __state} page gives it (drivers, live tokens, chat notifications). */
    static JsonObject state() {
        try (InputStream in = ApiServer.baseUrl().resolve("__state").toURL().openStream()) {
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The fragment MainActivity's nav host shows. */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the control and gives back the fragment the nav host then shows, after checking its class. */
    static <T extends Fragment> T navigateBy(MainActivity main, View control, Class<T> type) {
        control.performClick();
        idle();
        Fragment shown = shown(main);
        assertTrue(String.valueOf(shown), type.isInstance(shown));
        return type.cast(shown);
    }

    /** Presses back and lets the nav host settle. */
    static void back(MainActivity main) {
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    /** The id of the nav host's current destination. */
    static int destination(MainActivity main) {
        return Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** Lays the list out on a 4000px square and gives back its laid-out rows, top to bottom. */
    static List<View> layOut(RecyclerView list) {
        int spec = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY);
        list.measure(spec, spec);
        list.layout(0, 0, 4000, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** The laid-out row at the adapter position. */
    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the TextView with the id inside a row. */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits until the latest alert is not {@code before} (null: until there is one) and gives it back. */
    static AlertDialog alertAfter(AlertDialog before) {
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Waits for an alert and checks that it is showing. */
    static AlertDialog shownAlert() {
        AlertDialog alert = alertAfter(null);
        assertTrue(alert.isShowing());
        return alert;
    }
}
