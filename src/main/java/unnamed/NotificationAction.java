/*
 * The ride notification's stop action (NotificationCompat.Action's fields): titled "Stop" in
 * Russian, no icon, showing the activity it opens.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public final IconCompat icon = null;
    public final CharSequence title = "\u0421\u0442\u043e\u043f";
    public final PendingIntent actionIntent;
    public final Bundle extras = new Bundle();
    public final boolean showsUserInterface = true;

    public NotificationAction(PendingIntent actionIntent) {
        this.actionIntent = actionIntent;
    }
}
