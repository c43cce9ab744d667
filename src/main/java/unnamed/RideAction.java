/*
 * Detail's delete action for one ride: its <id>.json and its entry in the store's list go, the
 * list is saved and published, the widgets refreshed, and the screen returns Home.
 */
package unnamed;

import com.jalsavik.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class RideAction implements Lambda0 {
    public final MainActivity activity;
    public final Ride ride;
    public final byte mode;

    public RideAction(MainActivity activity, Ride ride, byte mode) {
        this.activity = activity;
        this.ride = ride;
        this.mode = mode;
    }

    @Override
    public Object produce() {
        RideStore store = activity.getVeloApp().getStore();
        synchronized (store) {
            new File(store.dir, ride.id + ".json").delete();
            ArrayList kept = new ArrayList();
            for (Object item : (List) store.rides.getValue()) {
                if (((Ride) item).id != ride.id) {
                    kept.add(item);
                }
            }
            store.save(kept);
            store.rides.publish(kept);
        }
        RideWidgetHelper.updateAllWidgets(activity);
        activity.setRideState(Idle.INSTANCE);
        return UnitValue.instance;
    }
}
