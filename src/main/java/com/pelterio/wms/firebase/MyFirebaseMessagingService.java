/*
 * Receives Firebase Cloud Messaging messages and turns them into in-app broadcasts, a sound and a
 * system notification. onMessageReceived handles the notification part and the data part of a
 * message separately. When NotificationHelper.isAppInForeground returns false, a notification body
 * is broadcast locally and a raw sound is played. A data map is converted to JSON and passed to
 * handlePushData, which reads title and body, stores an action flag in shared preferences and
 * calls showNotification. preferences is assigned in onMessageReceived and read in handlePushData,
 * so handlePushData depends on a message having been received first.
 */
package com.pelterio.wms.firebase;

import compat.NotificationBitmapCompat;

import notification.NotificationHelper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelterio.wms.MainActivity;
import com.pelterio.wms.R;
import com.pelterio.wms.utils.PrefsManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMessagingService";

    /**
     * Replaced with a new NotificationHelper on each showNotification call; its context supplies
     * the PendingIntent, the builder and the sound URI.
     */
    public NotificationHelper helper;
    /**
     * Set on every received message; handlePushData reads it, so a call that runs before
     * onMessageReceived finds it null and ends in its generic catch.
     */
    public PrefsManager preferences;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.getFrom());
        // Fetched before either payload is processed, because the data branch relies on it through
        // handlePushData.
        preferences = PrefsManager.getInstance(this);

        // A message can carry both a notification and a data payload; the two checks are
        // independent, so both branches may run for one message.
        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "Notification Body: " + remoteMessage.getNotification().getBody());
            String body = remoteMessage.getNotification().getBody();
            if (!NotificationHelper.isAppInForeground(getApplicationContext())) {

                // Sent as a local broadcast with action pushNotification and the body under the
                // message extra, so only receivers registered in this app process get it.
                Intent in = new Intent("pushNotification");
                in.putExtra("message", body);
                LocalBroadcastManager.getInstance(this).sendBroadcast(in);
                Context applicationContext = getApplicationContext();
                // A failure to load or play the sound is caught and printed, so the broadcast
                // already sent stands and data handling still runs.
                try {
                    RingtoneManager.getRingtone(applicationContext,
                            Uri.parse("android.resource://" + applicationContext.getPackageName() + "/raw/notification"))
                            .play();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());

            try {
                Map<String,String> data  = remoteMessage.getData();
                // The String map becomes a JSONObject so handlePushData can look up keys; any
                // exception it lets through is logged here and the message is dropped.
                JSONObject json = new JSONObject(data);
                handlePushData(json);
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        // The token is only logged; nothing here stores it or sends it anywhere.
        Log.d(TAG, "Refreshed token: " + token);
    }

    /**
     * Handling push data
     */
    public final void handlePushData(JSONObject json) {
        Log.e(TAG, "push json: " + json.toString());
        try {
            // title and body are required keys: JSONObject.get throws JSONException when either is
            // missing, and then no preference is written and no notification is shown.
            String title = json.get("title").toString();
            String message = json.get("body").toString();
            String typeId = "action";

            if (!NotificationHelper.isAppInForeground(getApplicationContext())) {
                Intent resultIntent = new Intent(getApplicationContext(), MainActivity.class);
                resultIntent.putExtra("action", typeId);
                // The status flag and the action value are written before the notification is
                // built, so they are stored even if showing it fails.
                preferences.setDataInSharedFile("firebase_action_status", true);
                preferences.setDataInSharedFile("firebase_action_value", typeId);
                showNotification(getApplicationContext(), title, message, resultIntent);

            } else {
                Intent resultIntent = new Intent(getApplicationContext(), MainActivity.class);
                resultIntent.putExtra("action", typeId);
                preferences.setDataInSharedFile("firebase_action_status", true);
                preferences.setDataInSharedFile("firebase_action_value", typeId);
                showNotification(getApplicationContext(), title, message, resultIntent);
            }
        } catch (JSONException e) {
            Log.e(TAG, "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }

    /**
     * Showing notification with text only
     */
    public final void showNotification(Context context, String title, String message, Intent intent) {
        // Starts as the current time and is later passed to setWhen.
        long when = System.currentTimeMillis();
        NotificationHelper notificationHelper = new NotificationHelper();
        notificationHelper.context = context;
        helper = notificationHelper;
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A null or empty message shows nothing, though the helper field has already been replaced
        // above.
        if (!TextUtils.isEmpty(message)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Context helperContext = helper.context;
            // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent
            // and creates a new one carrying this intent's extras; FLAG_IMMUTABLE stops the
            // receiving side from changing those extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(helperContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(helperContext, "Android");
            Uri soundUri = Uri.parse("android.resource://" + helperContext.getPackageName() + "/raw/notification");
            // No image is attached, so the text-only layout is always used
            if (TextUtils.isEmpty(null)) {
                NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                inboxStyle.addLine(message);
                NotificationManager notificationManager = (NotificationManager) helperContext.getSystemService(Context.NOTIFICATION_SERVICE);
                // Notification channels exist only from API 26, so the channel with its lights,
                // vibration and sound is created only on those versions; older versions rely on
                // the sound set on the builder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = NotificationBitmapCompat.createNotificationChannel();
                    NotificationBitmapCompat.setChannelDescription(channel);
                    NotificationBitmapCompat.enableLights(channel);
                    // Pattern values alternate between waiting and vibrating, in milliseconds:
                    // start at once, vibrate 1000, pause 500, vibrate 1000.
                    channel.setVibrationPattern(new long[]{0L, 1000L, 500L, 1000L});
                    NotificationBitmapCompat.enableVibration(channel);
                    channel.setSound(soundUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                    notificationManager.createNotificationChannel(channel);
                }
                builder.setSmallIcon(R.drawable.ic_notification);
                builder.setTicker(title);
                builder.setWhen(0L);
                builder.setAutoCancel(true);
                builder.setContentTitle(title);
                builder.setContentIntent(pendingIntent);
                builder.setSound(soundUri);
                builder.setStyle(inboxStyle);
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    when = format.parse("action").getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                builder.setWhen(when);
                builder.setSmallIcon(R.mipmap.ic_launcher);
                builder.setLargeIcon(BitmapFactory.decodeResource(helperContext.getResources(), R.drawable.ic_notification));
                builder.setContentText(message);
                // The fixed id 100 makes each new notification replace the previous one instead of
                // stacking.
                notificationManager.notify(100, builder.build());
            }
        }
    }
}
