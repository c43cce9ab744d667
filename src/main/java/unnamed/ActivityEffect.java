/*
 * MainActivity's launched effects (suspend lambdas). Mode 0 opens the ride the service has just
 * finished (its id > 0), or goes Home for a discarded one (-1), then clears the id so it is handled
 * once. Mode 1 keeps the Active screen in step with the recording flag.
 */
package unnamed;

import com.jalsavik.MainActivity;

public final class ActivityEffect extends BaseNode implements Invokable {
    public final MainActivity activity;
    public final State state;
    public final byte mode;

    public ActivityEffect(MainActivity activity, State state, SuspendHandle completion, byte mode) {
        super(completion);
        this.activity = activity;
        this.state = state;
        this.mode = mode;
    }

    @Override
    public SuspendHandle create(Object scope, SuspendHandle completion) {
        return new ActivityEffect(activity, state, completion, mode);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ActivityEffect) create(scope, (SuspendHandle) completion)).invokeSuspend(UnitValue.instance);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (mode == 0) {
            Long id = (Long) state.getValue();
            if (id != null) {
                activity.setRideState(id > 0 ? new Detail(id) : Idle.INSTANCE);
                RideStateHolder.completedRideId.publish(null);
            }
        } else {
            boolean recording = ((RideState) state.getValue()).recording;
            boolean active = activity.rideState.getValue() == Active.INSTANCE;
            if (recording && !active) {
                activity.setRideState(Active.INSTANCE);
            } else if (!recording && active) {
                activity.setRideState(Idle.INSTANCE);
            }
        }
        return UnitValue.instance;
    }
}
