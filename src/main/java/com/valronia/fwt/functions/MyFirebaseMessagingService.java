/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. onMessageReceived
 * copies any data payload into a JSONObject field. Only when the message carries a notification
 * part does it pass that part's title, body and click action, together with the JSON, to
 * sendNotification. sendNotification picks the screen to open from the click action and wraps it
 * in a one-shot PendingIntent. It then posts the notification on the app's default channel,
 * creating that channel first on Android O and later.
 */
package com.valronia.fwt.functions;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valronia.fwt.MainActivity;
import com.valronia.fwt.R;
import com.valronia.fwt.SingleIssue;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{

    /**
     * Replaced only when a message has data, so a message without data leaves the previous payload
     * in this field.
     */
    JSONObject jsondata;
    @Override
    public void onMessageReceived(RemoteMessage rm) {
        Log.d("HGH",rm.toString());
       super.onMessageReceived(rm);

        if(rm.getData().size()>0){jsondata = new JSONObject(rm.getData());}

        if (rm.getNotification()!= null) {
            String title=rm.getNotification().getTitle();
            String body=rm.getNotification().getBody();
            String click_action=rm.getNotification().getClickAction();

            try {sendNotification(title, body, click_action, jsondata); } catch (JSONException e) {e.printStackTrace();}
        }

    }




    private void sendNotification(String title, String messageBody,String click_action,JSONObject data) throws JSONException {
        Intent intent;

        // a notification without click action opens the main screen
        switch (click_action == null ? "" : click_action) {
            // Only the exact string ISSUEACTIVITY routes to SingleIssue. The data payload must
            // hold an id; otherwise getString throws JSONException, which onMessageReceived
            // catches and prints, and no notification is shown.
            case "ISSUEACTIVITY":
                intent = new Intent(this, SingleIssue.class);
                intent.putExtra("id",data.getString("id"));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;

            default:
                intent= new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }


        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
        }

        // The notification id is always 0, so each new notification replaces the one shown before
        // instead of adding another.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
