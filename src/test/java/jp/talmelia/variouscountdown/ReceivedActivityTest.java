/*
 * Checks, under Robolectric, how broadcasts to ReceivedActivity turn into notifications. Each case
 * sends an explicit intent carrying a MIME type and a name extra, then reads the posted
 * notifications back from the shadowed NotificationManager. The tests expect type "hoge1" to post
 * id 1, "hoge10" to post id 10, and "hoge11" to post nothing.
 */
package jp.talmelia.variouscountdown;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceivedActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    private void alarm(String type, String name) {
        app.sendBroadcast(new Intent(app, ReceivedActivity.class).setType(type).putExtra("hoge", name));
        // Delivery runs through the main looper, so without idling it nothing has been posted when
        // the asserts run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertPosted(int id, String name) {
        Notification notification = shadowOf(manager).getNotification(id);
        assertEquals(name + " is over", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Countdown finished", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The tap intent must carry the same name back, not only the visible text.
        assertEquals(name, shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("hoge"));
    }

    @Test
    public void eachTimerPostsItsOwnNotification() {
        alarm("hoge1", "Tea");
        alarm("hoge10", "Pasta");
        // Two notifications must remain, so the second must not replace the first.
        assertEquals(2, shadowOf(manager).size());
        assertPosted(1, "Tea");
        assertPosted(10, "Pasta");
    }

    @Test
    public void otherTypePostsNothing() {
        alarm("hoge11", "Tea");
        assertEquals(0, shadowOf(manager).size());
    }
}
