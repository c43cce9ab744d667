/*
 * A one-argument step selected by mode. It can detach a MapView, narrow a context entry, return a
 * ride id or a random value, or test for null.
 */
package unnamed;

import org.osmdroid.views.MapView;

public final class ViewOp implements Callback {

    public final byte mode;

    public ViewOp(byte mode) {
        this.mode = mode;
    }


    @Override
    public final Object apply(Object object) {
        switch(this.mode) {


            case 0:

                MapView mapView = (MapView) object;
                // getClass() throws on a null view before onDetach is reached.
                mapView.getClass();
                mapView.onDetach();
                return UnitValue.instance;

            case 1:

                ContextEntry entry = (ContextEntry) object;
                // Serves as the safe cast for AbstractContextElement.KEY and gives null for any
                // other entry.
                return entry instanceof AbstractContextElement ? (AbstractContextElement) entry : null;

            case 2:
                return object;

            case 3:
                Ride ride = (Ride) object;
                ride.getClass();
                return ride.id;

            case 4:
                object.getClass();
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to
                // 2147483647 and never overflows.
                return RandomSource.shared.nextInt(2147418112) + 65536;
        }
        // Modes above 4 report whether the argument is null.
        return object == null;
    }
}
