// Stand-in for androidx.core's NotificationCompat, which is served only from a registry not
// reached here: its Builder hands every call on to the platform's Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.content.Context;

public class NotificationCompat {
    public static class Builder extends Notification.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
