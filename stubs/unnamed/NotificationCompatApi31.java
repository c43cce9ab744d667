/*
 * Stand-in for androidx.core's NotificationCompatBuilder Api31Impl calls: the API 31 defaults for
 * an action (no authentication) and a builder (default foreground-service behaviour).
 */
package unnamed;

import android.app.Notification;

public final class NotificationCompatApi31 {
    private NotificationCompatApi31() {
    }

    public static void configureAction(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }

    public static void configureBuilder(Notification.Builder builder) {
        builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_DEFAULT);
    }
}
