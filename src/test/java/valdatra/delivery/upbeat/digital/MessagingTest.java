/*
 * Robolectric tests for the notification list, the support chat and incoming pushes. The
 * notification and chat tests sign in, open a fragment with TestSupport.navigateBy, and read the
 * RecyclerView rows. The chat tests also follow the Realtime Database location Delivery/1 through
 * watch(), and read the server's chat_notifications array. send() types the text, clicks send and
 * idles the looper. The push tests call MyService.onMessageReceived directly and inspect what
 * Robolectric's shadow NotificationManager recorded.
 */
package valdatra.delivery.upbeat.digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import valdatra.delivery.upbeat.digital.ui.home.chat.ChatFragment;
import valdatra.delivery.upbeat.digital.ui.home.main.MainActivity;
import valdatra.delivery.upbeat.digital.ui.home.notification.NotificationFragment;
import valdatra.delivery.upbeat.digital.ui.splash.Splash;

/** Notifications, chat with support and push notifications. */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    /**
     * Robolectric's application context, used for strings, colors, the package manager and the
     * notification service.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    // Notifications

    @Test
    public void bellListsNotificationsAndTapShowsMessage() {
        MainActivity main = TestSupport.login();
        RecyclerView list = openNotifications(main);
        // Waits until an adapter is set, which means the notification load has answered.
        TestSupport.await(() -> list.getAdapter() != null);
        // Rows must be laid out before TestSupport.row can return their views.
        TestSupport.layOut(list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("New order #101 is waiting for you", TestSupport.text(TestSupport.row(list, 0), R.id.Notiftext));
        assertEquals("Order #103 was rated 4 stars", TestSupport.text(TestSupport.row(list, 1), R.id.Notiftext));
        // Tapping a row's addressLin area opens an alert whose message is that notification's full
        // text.
        TestSupport.row(list, 1).findViewById(R.id.addressLin).performClick();
        assertEquals("Order #103 was rated 4 stars", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void failedLoadShowsServerMessage() {
        MainActivity main = TestSupport.login();
        RecyclerView orders = main.findViewById(R.id.resOrders);
        TestSupport.await(() -> orders.getAdapter() != null); // home has loaded
        // Reset after home has loaded, so only the notification request that follows is refused.
        TestSupport.freshServer(); // the driver's token is no longer known
        openNotifications(main);
        AlertDialog alert = TestSupport.alertAfter(null); // home showed none
        // The alert shows the server's refusal text under the error title.
        assertEquals("Unauthenticated", shadowOf(alert).getMessage());
        assertEquals(app.getString(R.string.alert_error), shadowOf(alert).getTitle());
    }

    // Chat with support

    @Test
    public void chatSendsMessageWithOneAutoReply() {
        // Watching starts before login, so messages already stored at Delivery/1 are counted in
        // before. Only this test's messages then add to the size.
        List<Map<?, ?>> stored = watch("Delivery/1");
        int before = stored.size();
        MainActivity main = TestSupport.login();
        ChatFragment chat = openChat(main);
        // While the chat is open, the helper button in MainActivity is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.helperLin).getVisibility());

        send(chat, "Hi");
        // One send stores two entries: the driver's message with sender "mobile", then the auto
        // reply with sender "web".
        assertEquals(before + 2, stored.size());
        assertMessage(stored.get(before), "Hi", "mobile");
        assertMessage(stored.get(before + 1), app.getString(R.string.auto_repley), "web");
        // The server's chat notification arrives asynchronously, so the test waits for exactly one
        // entry.
        TestSupport.await(() -> TestSupport.state().getAsJsonArray("chat_notifications").size() == 1);
        // The notification holds the node name and child id of the chat location, together with
        // the message text.
        assertEquals("{\"node_child_id\":\"1\",\"message\":\"Hi\",\"node_name\":\"Delivery\"}",
                TestSupport.state().getAsJsonArray("chat_notifications").get(0).toString());

        RecyclerView list = chat.getView().findViewById(R.id.resChat);
        TestSupport.layOut(list);
        int n = list.getAdapter().getItemCount();
        // The chat list shows every message stored at the location, so its count equals the
        // watched list's size.
        assertEquals(stored.size(), n);
        assertEquals("Hi", TestSupport.text(TestSupport.row(list, n - 2), R.id.user_text));
        // The driver's message, second from the end, shows "just now" and a profile image; the
        // auto reply after it hides the image.
        assertEquals("just now", TestSupport.text(TestSupport.row(list, n - 2), R.id.time_t));
        assertEquals(View.VISIBLE, TestSupport.row(list, n - 2).findViewById(R.id.iv_profile_image).getVisibility());
        assertEquals(app.getString(R.string.auto_repley), TestSupport.text(TestSupport.row(list, n - 1), R.id.user_text));
        assertEquals(View.GONE, TestSupport.row(list, n - 1).findViewById(R.id.iv_profile_image).getVisibility());

        send(chat, "Thanks");
        // A second send in the same chat stores only the driver's message. No further auto reply
        // is added, and chat_notifications still holds one entry.
        assertEquals(before + 3, stored.size());
        assertMessage(stored.get(before + 2), "Thanks", "mobile");
        assertEquals(1, TestSupport.state().getAsJsonArray("chat_notifications").size());
    }

    @Test
    public void leftChatNoLongerHearsNewMessages() {
        MainActivity main = TestSupport.login();
        ChatFragment chat = openChat(main);
        send(chat, "Hi");
        // Keeps the list of the chat being left, to check that it stops growing after a message is
        // sent from a newly opened chat.
        RecyclerView left = chat.getView().findViewById(R.id.resChat);
        int shown = left.getAdapter().getItemCount();
        TestSupport.back(main);
        send(openChat(main), "Thanks");
        // An unchanged count shows that the left chat's list no longer receives new messages after
        // back navigation.
        assertEquals(shown, left.getAdapter().getItemCount());
    }

    @Test
    public void emptyChatMessageSendsNothing() {
        List<Map<?, ?>> stored = watch("Delivery/1");
        int before = stored.size();
        ChatFragment chat = openChat(TestSupport.login());
        // An empty message must add nothing to the database and must not trigger a chat
        // notification.
        send(chat, "");
        assertEquals(before, stored.size());
        assertEquals(0, TestSupport.state().getAsJsonArray("chat_notifications").size());
    }

    // Push notifications

    @Test
    public void pushWithNotificationPayloadPostsNotificationOpeningSplash() {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // Checks that the manifest routes the MESSAGING_EVENT action in this package to MyService,
        // so a real push reaches the handler tested below.
        assertEquals(MyService.class.getName(), app.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name);

        // The bundle's gcm.n. keys give the RemoteMessage a notification part with a title and a
        // body.
        Bundle payload = new Bundle();
        payload.putString("gcm.n.e", "1");
        payload.putString("gcm.n.title", "New order");
        payload.putString("gcm.n.body", "Order #106 is waiting for you");
        Robolectric.buildService(MyService.class).create().get().onMessageReceived(new RemoteMessage(payload));

        ShadowNotificationManager manager = notifications();
        // Exactly one notification is posted, with the push title and body, the primary color and
        // the app logo as its small icon.
        assertEquals(1, manager.size());
        Notification posted = manager.getAllNotifications().get(0);
        assertEquals("New order", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Order #106 is waiting for you", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(ContextCompat.getColor(app, R.color.colorPrimary), posted.color);
        assertEquals(R.drawable.app_logo, posted.getSmallIcon().getResId());
        // Its channel must exist in the NotificationManager, because Android 8.0 and later drop
        // notifications posted to an unknown channel.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(posted.getChannelId()));
        // Robolectric's saved intent behind the content intent must open Splash, which then routes
        // by the stored login state.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(Splash.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void dataOnlyPushPostsNothing() {
        Bundle payload = new Bundle();
        payload.putString("order_id", "106");
        RemoteMessage message = new RemoteMessage(payload);
        // The message has one data entry and no notification part.
        assertEquals(1, message.getData().size());
        Robolectric.buildService(MyService.class).create().get().onMessageReceived(message);
        // A push without a notification part posts no system notification.
        assertEquals(0, notifications().size());
    }

    private RecyclerView openNotifications(MainActivity main) {
        // Clicks the bell icon and returns the notification fragment's list once that fragment is
        // shown.
        return TestSupport.navigateBy(main, main.findViewById(R.id.NotfIcon), NotificationFragment.class)
                .getView().findViewById(R.id.resNotif);
    }

    private ChatFragment openChat(MainActivity main) {
        return TestSupport.navigateBy(main, main.findViewById(R.id.helperLin), ChatFragment.class);
    }

    /**
     * Idling after the click lets the database writes and listener callbacks run before the caller
     * asserts.
     */
    private static void send(ChatFragment chat, String message) {
        ((TextView) chat.getView().findViewById(R.id.chatMessage)).setText(message);
        chat.getView().findViewById(R.id.btFire).performClick();
        TestSupport.idle();
    }

    private static void assertMessage(Map<?, ?> stored, String message, String sender) {
        assertEquals(message, stored.get("Message"));
        assertEquals(sender, stored.get("sender"));
        // Each stored message carries the driver's id "1", with its text under Message and its
        // sender under sender.
        assertEquals("1", stored.get("id"));
        // CreatedTime must be a Long within the last minute, a loose bound that tolerates slow
        // runs.
        assertTrue(System.currentTimeMillis() - (Long) stored.get("CreatedTime") < 60000);
    }

    /** Collects the values at the location: those stored earlier in this JVM, then new ones. */
    private static List<Map<?, ?>> watch(String path) {
        List<Map<?, ?>> values = new ArrayList<>();
        // A child listener gets onChildAdded for each existing child and then for each later one.
        // The other callbacks are empty, so edits and removals do not change the list.
        FirebaseDatabase.getInstance().getReference().child(path).addChildEventListener(new ChildEventListener() {
            public void onChildAdded(DataSnapshot snapshot, String previous) {
                // Each child value is read as a map of the message fields that assertMessage
                // checks.
                values.add((Map<?, ?>) snapshot.getValue());
            }

            public void onChildChanged(DataSnapshot snapshot, String previous) { }

            public void onChildRemoved(DataSnapshot snapshot) { }

            public void onChildMoved(DataSnapshot snapshot, String previous) { }

            public void onCancelled(DatabaseError error) { }
        });
        // The callbacks fill the returned list, so callers compare its size before and after a
        // send.
        return values;
    }

    private ShadowNotificationManager notifications() {
        // Robolectric's shadow of the app's NotificationManager, which records posted
        // notifications for size and getAllNotifications.
        return shadowOf(app.getSystemService(NotificationManager.class));
    }
}
