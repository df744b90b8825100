/*
 * Handles Firebase Cloud Messaging callbacks. A message with a notification payload is posted as a
 * system notification whose tap opens Splash, and a data payload is logged and then handed to
 * scheduleJob. The two payload checks are independent, so a message carrying both takes both
 * paths. A refreshed token is written as the device id into the preferences store. Each posted
 * notification draws its own random channel id and notification id, so on Android O and later
 * every message creates a separate channel.
 */
package valdatra.delivery.upbeat.digital;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import valdatra.delivery.upbeat.digital.data.local.prefs.AppPreferencesHelper;
import valdatra.delivery.upbeat.digital.ui.splash.Splash;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

public class MyService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            scheduleJob();

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());

            // Body and title are read from the notification payload and passed on unchanged; no
            // local formatting or fallback text is applied.
            sendNotification(remoteMessage.getNotification().getBody() , remoteMessage.getNotification().getTitle());
        }
    }

    /**
     * Called when the FCM registration token is generated or refreshed.
     */
    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);

        // This runs on each token refresh, so the stored device id is overwritten with the newest
        // token and earlier tokens are not kept.
        sendRegistrationToServer(token);
    }


    private void scheduleJob() {

    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }
    private void sendRegistrationToServer(String token) {
        // Stored as the device id that login sends; "app_prefs" is the file AppModule names.
        new AppPreferencesHelper(this, "app_prefs").setDeviceID(token);
    }

    private void sendNotification(String messageBody,String title) {

        // A service is not an activity, so NEW_TASK is required to start Splash from here.
        // CLEAR_TASK then drops any activities already in the app's task, so the tap always starts
        // from a fresh Splash.
        Intent intent = new Intent(this, Splash.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The extra is a fixed marker value that Splash can read to tell that it was opened from a
        // notification.
        intent.putExtra("item_id", "SettingNotot");
        // Request code 0 combined with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, and its extras are replaced by the latest ones. Because the extra never
        // changes, all notifications open the same thing.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Random random = new Random();

        // nextInt(999999) returns 0 to 999998, so the channel id is a decimal string in that
        // range, for example "40213", drawn anew for each message.
        String channelId = Integer.toString(random.nextInt(999999 - 0));
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.app_logo)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel must exist before notify on API 26 and later, or the builder's channel
            // id would not resolve. Every channel shares the app name, so users see many channels
            // with the same label.
            NotificationChannel channel = new NotificationChannel(channelId,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The notification id is a second, independent random draw in 0 to 999998. Messages
        // therefore normally stack instead of replacing each other, and only a colliding id
        // replaces an earlier notification.
        notificationManager.notify( random.nextInt(999999 - 0) /* ID of notification */, notificationBuilder.build());
    }

}
