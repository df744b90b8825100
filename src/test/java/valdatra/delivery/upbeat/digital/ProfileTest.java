/*
 * Drives the logged-in driver's profile screens through MainActivity's nav host on Robolectric,
 * and checks both what each screen shows and what ends up in the app's preferences afterwards.
 * Before every test, setUp reloads the server's seed and logs the seeded driver in through the
 * real login screen, so each test starts in MainActivity with the seeded profile. Each screen is
 * reached by tapping a control, as a user would: profile() taps the home activity's profile
 * button, and updateProfile() and changePassword() pass through profile() first. Replies come back
 * on background threads, so alert checks wait through TestSupport, while navigation only needs the
 * main looper idled.
 */
package valdatra.delivery.upbeat.digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import valdatra.delivery.upbeat.digital.databinding.FragmentChangePasswordBinding;
import valdatra.delivery.upbeat.digital.databinding.FragmentProfileBinding;
import valdatra.delivery.upbeat.digital.databinding.FragmentUpdateProfileBinding;
import valdatra.delivery.upbeat.digital.ui.home.changepassword.ChangePasswordFragment;
import valdatra.delivery.upbeat.digital.ui.home.main.MainActivity;
import valdatra.delivery.upbeat.digital.ui.home.profile.ProfileFragment;
import valdatra.delivery.upbeat.digital.ui.home.rates.RatesFragment;
import valdatra.delivery.upbeat.digital.ui.home.updateprofile.UpdateProfileFragment;

/** Profile, update profile, change password and rates, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The activity returned by login(); every navigation helper taps controls in it and reads its
     * nav host.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // The server keeps its state across tests in this process, so reloading the seed first
        // undoes profile and password edits made by an earlier test.
        TestSupport.freshServer();
        // Logging in must come after the reset, because a reset drops tokens and a token issued
        // before it would be refused.
        main = TestSupport.login();
    }

    // Profile
    @Test
    public void profileShowsStoredDriverAndLeadsToEditAndPassword() {
        // The expected texts and rating are those of the seeded driver that login() signed in.
        FragmentProfileBinding profile = profile();
        assertEquals("Omar Haddad", profile.name.getText().toString());
        assertEquals(TestSupport.EMAIL, profile.email.getText().toString());
        assertEquals("0501234567", profile.phone.getText().toString());
        // A delta of 0 demands the exact rating; 4.5 is exact as a float, so no slack is needed.
        assertEquals(4.5f, profile.rateBar.getRating(), 0f);
        profile.editProfile.performClick();
        // Idling runs the navigation posted by the click before the destination is read.
        TestSupport.idle();
        assertEquals(R.id.updateProfileFragment, TestSupport.destination(main));
        TestSupport.back(main);
        // Takes a new binding through profile() instead of reusing the first one, whose view may
        // have been torn down when the edit screen replaced it.
        profile().changePassword.performClick();
        TestSupport.idle();
        assertEquals(R.id.changePasswordFragment, TestSupport.destination(main));
    }

    // Update profile
    @Test
    public void updateProfileSendsEditsStoresReplyAndProfileShowsThem() {
        // updateProfile() goes from home to profile to edit, so the fields should start filled
        // with the stored driver.
        FragmentUpdateProfileBinding edit = updateProfile();
        assertEquals("Omar Haddad", edit.edName.getText().toString());
        assertEquals(TestSupport.EMAIL, edit.edEmail.getText().toString());
        assertEquals("0501234567", edit.edPhone.getText().toString());
        edit.edName.setText("Omar H. Haddad");
        // The padding checks that the stored phone is the trimmed value from the reply, not the
        // raw text of the field.
        edit.edPhone.setText(" 0509990000 ");
        edit.btUpdate.performClick();
        // assertAlert waits until a dialog appears, which also covers the time until the reply
        // arrives.
        assertAlert(R.string.alert_success, "Profile updated successfully");
        // These reads rely on the preferences already being written by the time the alert shows.
        assertEquals("Omar H. Haddad", TestSupport.prefs().getName());
        assertEquals("0509990000", TestSupport.prefs().getPhone()); // trimmed by the stand-in: its reply is stored
        // Leaves through the edit screen's back control and requires that it lands on
        // ProfileFragment, whose fields must show the new values without a new login.
        FragmentProfileBinding profile = TestSupport.navigateBy(main, edit.backbt, ProfileFragment.class).getViewDataBinding();
        assertEquals("Omar H. Haddad", profile.name.getText().toString());
        assertEquals("0509990000", profile.phone.getText().toString());
    }

    @Test
    public void refusedUpdateShowsServerMessageAndStoresNothing() {
        FragmentUpdateProfileBinding edit = updateProfile();
        // Uses an email that another seeded driver already holds, so the server answers with an
        // error instead of updating.
        edit.edEmail.setText("sara@example.com");
        edit.btUpdate.performClick();
        assertAlert(R.string.alert_error, "This email is already taken");
        // The stored email must be unchanged, which shows that a refused reply writes nothing.
        assertEquals(TestSupport.EMAIL, TestSupport.prefs().getEmail());
    }

    // Change password: each rule gives its field error (the length error sits on the confirmation, as written) and sends nothing
    @Test
    public void passwordRulesGiveFieldErrorsAndSendNothing() {
        // One screen and binding serve all three attempts. Each attempt fixes the previous rule's
        // fault and breaks the next rule, so the checks run in the order old password, length,
        // confirmation.
        FragmentChangePasswordBinding b = changePassword();
        // An old password that differs from the one used to log in must be refused with an error
        // on the old-password field.
        b.edOldpassword.setText("wrongpass1");
        b.edNewpassword.setText("newsecret1");
        b.edConfirmnewpassword.setText("newsecret1");
        b.btUpdate.performClick();
        assertEquals(main.getString(R.string.old_pass_error), String.valueOf(b.edOldpassword.getError()));

        b.edOldpassword.setText(TestSupport.PASSWORD);
        // Six characters, below the minimum of eight that the server used here also enforces.
        b.edNewpassword.setText("short1");
        b.edConfirmnewpassword.setText("short1");
        b.btUpdate.performClick();
        assertEquals(main.getString(R.string.password_lenght), String.valueOf(b.edConfirmnewpassword.getError()));

        b.edNewpassword.setText("newsecret1");
        // Both lengths are valid now and only the confirmation differs, so this attempt isolates
        // the match rule.
        b.edConfirmnewpassword.setText("newsecret2");
        b.btUpdate.performClick();
        assertEquals(main.getString(R.string.password_confirm), String.valueOf(b.edConfirmnewpassword.getError()));

        ChangePasswordFragment screen = (ChangePasswordFragment) TestSupport.shown(main);
        // A size of 0 means the view model holds no subscription, which is taken here as proof
        // that none of the three clicks started a request.
        assertEquals(0, screen.getViewModel().getCompositeDisposable().size());
        // Idling first gives any posted alert the chance to appear before the check that none did.
        TestSupport.idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The stored password stays the seeded one.
        assertEquals(TestSupport.PASSWORD, TestSupport.prefs().getPwd());
    }

    @Test
    public void changedPasswordIsStoredAlertedAndReturnsHome() {
        submitPassword("newsecret1");
        assertAlert(R.string.alert_success, "Password changed successfully");
        assertEquals("newsecret1", TestSupport.prefs().getPwd());
        // A successful change must leave the nav host on the home destination.
        assertEquals(R.id.homeFragment, TestSupport.destination(main));
    }

    // the client's checks match the server's, so a refusal comes from an ended session (the stand-in's reset drops tokens)
    @Test
    public void refusedPasswordChangeShowsServerMessage() {
        // This second reset comes after setUp's login, so the server drops the token the app still
        // holds and the otherwise valid request is refused.
        TestSupport.freshServer();
        submitPassword("newsecret1");
        assertAlert(R.string.alert_error, "Unauthenticated");
        assertEquals(TestSupport.PASSWORD, TestSupport.prefs().getPwd());
    }

    // Rates
    @Test
    public void ratesListFinishedOrdersWithClientDateAndRating() {
        // Opens the rates screen from MainActivity's rates button and takes its list.
        RecyclerView list = TestSupport.navigateBy(main, main.getViewDataBinding().ratesBt, RatesFragment.class)
                .getViewDataBinding().resRates;
        // The adapter appears only after the reply, so the test polls for it instead of idling
        // once.
        TestSupport.await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows exist as children only once the list is measured and laid out, so they are read
        // after a forced layout.
        List<View> rows = TestSupport.layOut(list);
        // The expected order puts the row with the later date first.
        assertRow(rows.get(0), "Huda Karam", "2026-11-20 14:00:00", 4f);
        assertRow(rows.get(1), "Lina Saleh", "2026-11-18 16:45:00", 5f);
    }

    /**
     * Compares one row's client name, date text and exact rating, looked up by view id.
     */
    private static void assertRow(View row, String client, String date, float rate) {
        assertEquals(client, TestSupport.text(row, R.id.clientName));
        assertEquals(date, TestSupport.text(row, R.id.orderDate));
        assertEquals(rate, ((RatingBar) row.findViewById(R.id.rateBar)).getRating(), 0f);
    }

    /**
     * Fills the form with the seeded old password and the same new value twice, so every field
     * rule passes and the request goes out.
     */
    private void submitPassword(String fresh) {
        FragmentChangePasswordBinding b = changePassword();
        b.edOldpassword.setText(TestSupport.PASSWORD);
        b.edNewpassword.setText(fresh);
        b.edConfirmnewpassword.setText(fresh);
        b.btUpdate.performClick();
    }

    /**
     * Waits for any alert, requires it to be showing, then compares the title resolved from the
     * resource id and the message text from the reply.
     */
    private static void assertAlert(int title, String message) {
        AlertDialog alert = TestSupport.shownAlert();
        assertEquals(alert.getContext().getString(title), shadowOf(alert).getTitle().toString());
        assertEquals(message, shadowOf(alert).getMessage().toString());
    }

    /**
     * Each of these helpers taps a control, asserts the type of fragment it lands on and returns
     * that fragment's binding.
     */
    private FragmentProfileBinding profile() {
        return TestSupport.navigateBy(main, main.getViewDataBinding().profileBt, ProfileFragment.class).getViewDataBinding();
    }

    private FragmentUpdateProfileBinding updateProfile() {
        return TestSupport.navigateBy(main, profile().editProfile, UpdateProfileFragment.class).getViewDataBinding();
    }

    private FragmentChangePasswordBinding changePassword() {
        return TestSupport.navigateBy(main, profile().changePassword, ChangePasswordFragment.class).getViewDataBinding();
    }
}
