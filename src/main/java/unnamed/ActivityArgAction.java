/*
 * Opens the Detail of the ride picked on Home (mode 0) or History (mode 1); the argument is the
 * ride or its id.
 */
package unnamed;

import com.jalsavik.MainActivity;

public final class ActivityArgAction implements Callback {
    public final MainActivity activity;
    public final byte mode;

    public ActivityArgAction(MainActivity activity, byte mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object apply(Object ride) {
        activity.setRideState(new Detail(ride instanceof Ride ? ((Ride) ride).id : ((Number) ride).longValue()));
        return UnitValue.instance;
    }
}
