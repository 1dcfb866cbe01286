/*
 * Turns a received broadcast into a status-bar notification announcing that a countdown has
 * finished. The incoming intent is reused as the tap target. The title is built from its "hoge"
 * extra, and vibration, lights and auto-cancel are added. The notification is then posted under an
 * id picked from the intent's type, so each of ten timers keeps its own notification slot.
 */
package jp.talmelia.variouscountdown;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import androidx.core.app.NotificationCompat;

public class ReceivedActivity extends BroadcastReceiver {

    //ここにアラーム通知時にやりたいことを書く
    @Override
    public void onReceive(Context context, Intent intent) {
        // Wraps the received intent itself as the activity launched on tap; FLAG_CANCEL_CURRENT
        // drops any matching PendingIntent with request code 0 first, so the newest extras are the
        // ones delivered.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,0,intent,PendingIntent.FLAG_CANCEL_CURRENT);
        String endMessage = context.getString(R.string.end_message);
        String notificationTitle = context.getString(R.string.notification_title);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentIntent(pendingIntent);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setTicker("Countdown Timer");
        builder.setSmallIcon(R.drawable.ic_launcher);
        // The title is the "hoge" extra followed by the end message, so the sender must put that
        // extra on the intent.
        builder.setContentTitle(intent.getExtras().getString("hoge")+endMessage);
        builder.setContentText(notificationTitle);
        builder.setWhen(System.currentTimeMillis());
        // Lights blink 400 ms on and 200 ms off.
        builder.setLights(0x00FFFF00, 400, 200);
        // Alternating off/on durations in milliseconds, starting with no delay: three groups of
        // three 100 ms pulses, each group followed by a 300 ms pause, then one final 700 ms pulse.
        long vibrate[] = {0, 100, 100, 100, 100, 100, 300,
                100, 100, 100, 100, 100, 300,
                100, 100, 100, 100, 100, 300,
                700};
        builder.setVibrate(vibrate);
        builder.setSound(null,AudioManager.STREAM_SYSTEM);
        // Removes the notification once the user taps it.
        builder.setAutoCancel(true);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Types "hoge1" to "hoge10" map to ids 1 to 10, so a repeat alarm for the same type
        // replaces its earlier notification; any other type posts nothing.
        if(intent.getType().equals("hoge1")){
            notificationManager.notify(1,builder.build());
        }else if(intent.getType().equals("hoge2")){
            notificationManager.notify(2,builder.build());
        }else if(intent.getType().equals("hoge3")) {
            notificationManager.notify(3, builder.build());
        }else if(intent.getType().equals("hoge4")) {
            notificationManager.notify(4, builder.build());
        }else if(intent.getType().equals("hoge5")) {
            notificationManager.notify(5, builder.build());
        }else if(intent.getType().equals("hoge6")) {
            notificationManager.notify(6, builder.build());
        }else if(intent.getType().equals("hoge7")) {
            notificationManager.notify(7, builder.build());
        }else if(intent.getType().equals("hoge8")) {
            notificationManager.notify(8, builder.build());
        }else if(intent.getType().equals("hoge9")) {
            notificationManager.notify(9, builder.build());
        }else if(intent.getType().equals("hoge10")) {
            notificationManager.notify(10, builder.build());
        }
    }
}
