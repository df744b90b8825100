/*
 * Launches Splash on Robolectric, first with no login flag and then with a logged-in mode written
 * straight to the app's preferences. It checks which activity Splash starts next and, when logged
 * in, that the nav host shows the home fragment.
 */
package valdatra.delivery.upbeat.digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valdatra.delivery.upbeat.digital.constants.AppController;
import valdatra.delivery.upbeat.digital.data.DataManager;
import valdatra.delivery.upbeat.digital.ui.auth.login.LoginActivity;
import valdatra.delivery.upbeat.digital.ui.home.home.HomeFragment;
import valdatra.delivery.upbeat.digital.ui.home.main.MainActivity;
import valdatra.delivery.upbeat.digital.ui.splash.Splash;

/** The Application builds its graph and Splash routes by the stored login state. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    @Test
    public void loggedOutStartLandsOnLogin() {
        // Confirms that Robolectric is running the manifest's Application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppController);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Splash finishes itself, so the test reads the intent it started instead of waiting for a
        // screen.
        assertTrue(splash.isFinishing());
        TestSupport.next(splash, LoginActivity.class);
    }

    @Test
    public void loggedInStartShowsHome() {
        // Writing the mode directly skips the server, so this path needs no token.
        TestSupport.prefs().setCurrentUserLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_IN);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        MainActivity main = TestSupport.next(splash, MainActivity.class);
        Fragment shown = TestSupport.shown(main);
        // If the check fails, the message names the fragment that is actually shown.
        assertTrue(String.valueOf(shown), shown instanceof HomeFragment);
        assertEquals(R.id.homeFragment, TestSupport.destination(main));
    }
}
