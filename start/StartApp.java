/*
 * Follows activities from the launch intent, replacing each finishing activity with the one it
 * started, until an activity stays open. If that activity has a password field, it fills and
 * submits the login form. show() builds and resumes an activity, sleeps so background replies can
 * land, idles the main looper and prints the visible text, so each step both advances and reports.
 * Nothing is asserted; the printed output is the result.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valdatra.delivery.upbeat.digital.R;
import valdatra.delivery.upbeat.digital.stub.ApiServer;

/**
 * Starts the app the way a launcher does, on Robolectric (its host here): the manifest's Application,
 * then its launcher activity and each activity that one opens. On the login screen it logs in with a
 * seeded driver (-Dstart.email, -Dstart.password). Prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        // Starts the server before any screen can send a request.
        ApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = show(launch);
        // A finishing activity has handed over to the one it started, so the loop moves on until
        // it reaches an activity that stays.
        while (screen.isFinishing()) {
            screen = show(shadowOf(screen).getNextStartedActivity());
        }
        // The password field marks the login screen; on any other screen the run ends here.
        if (screen.findViewById(R.id.password) != null) {
            ((EditText) screen.findViewById(R.id.email)).setText(System.getProperty("start.email", "driver@example.com"));
            ((EditText) screen.findViewById(R.id.password)).setText(System.getProperty("start.password", "secret123"));
            screen.findViewById(R.id.login).performClick();
            // The sleep gives the login reply time to arrive on a background thread, and idling
            // then runs the callbacks it posted to the main thread.
            Thread.sleep(1500);
            shadowOf(Looper.getMainLooper()).idle();
            // This is null when no activity was started. The login screen is printed either way,
            // so whatever it shows after the attempt appears in the output.
            Intent next = shadowOf(screen).getNextStartedActivity();
            print(screen);
            if (next != null) {
                show(next);
            }
        }
    }

    private static Activity show(Intent intent) throws InterruptedException {
        // The class is taken from the intent's component, so only explicit intents can be
        // followed.
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        print(activity);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // An unchecked cast; a class name that does not load is rethrown unchecked.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        // Prints the class name, a finished mark if the activity is finishing, then each visible
        // non-empty text on its own indented line.
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : "") + text);
    }

    private static void collect(View view, StringBuilder text) {
        // Returning here skips the whole subtree of a view that is not visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
