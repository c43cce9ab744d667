/*
 * The answer to the permission request launched by requestStart: a granted fine location starts
 * the ride; a refusal leaves the screen as it is.
 */
package unnamed;

import com.jalsavik.MainActivity;

import java.util.Map;

public final class ResultCallback implements Callback {
    public final MainActivity activity;

    public ResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object result) {
        activity.awaitingPermission = false;
        if (Boolean.TRUE.equals(((Map) result).get("android.permission.ACCESS_FINE_LOCATION"))) {
            activity.requestStart();
        }
        return UnitValue.instance;
    }
}
