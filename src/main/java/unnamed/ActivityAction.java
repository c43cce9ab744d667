/*
 * MainActivity's screen and session actions, by mode: 0 back, 5/6/7 close (to Idle), 1 History,
 * 2 Settings, 3 pause and 4 resume the ride.
 */
package unnamed;

import com.jalsavik.MainActivity;

public final class ActivityAction implements Lambda0 {
    public final MainActivity activity;
    public final byte mode;

    public ActivityAction(MainActivity activity, byte mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object produce() {
        // Modes 0, 5, 6 and 7, and any other value, fall to the default branch and return to Idle.
        switch (mode) {
            case 1:
                activity.setRideState(History.INSTANCE);
                break;
            case 2:
                activity.setRideState(Settings.INSTANCE);
                break;
            case 3:
                // Pause and resume only signal RideService with a plain startService intent; the
                // screen itself changes when ActivityEffect sees the recording flag change.
                AppUtils.sendServiceAction(activity, "com.jalsavik.PAUSE");
                break;
            case 4:
                AppUtils.sendServiceAction(activity, "com.jalsavik.RESUME");
                break;
            default:
                activity.setRideState(Idle.INSTANCE);
                break;
        }
        // The Unit value satisfies Lambda0; callers use the side effect only.
        return UnitValue.instance;
    }
}
