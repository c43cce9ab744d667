/*
 * Activity helpers merged into one holder: the RideService companion's send helper (an action to
 * the service; START as a foreground service start) and the lookup of androidx's
 * ViewTreeLifecycleOwner.get (the lifecycle owner tagged on a view or its parents).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalsavik.R;
import com.jalsavik.service.RideService;

public final class AppUtils {
    private AppUtils() {
    }

    public static void sendServiceAction(Context context, String action) {
        Intent intent = new Intent(context, RideService.class).setAction(action);
        if ("com.jalsavik.START".equals(action)) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static LifecycleOwner findLifecycleOwner(View view) {
        for (Object current = view; current instanceof View; current = ((View) current).getParent()) {
            Object owner = ((View) current).getTag(R.id.view_tree_lifecycle_owner);
            if (owner instanceof LifecycleOwner) {
                return (LifecycleOwner) owner;
            }
        }
        return null;
    }
}
