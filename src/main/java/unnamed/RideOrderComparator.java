/*
 * Merged comparator lambda; mode 8 orders rides newest first (by startTime, descending).
 */
package unnamed;

import java.util.Comparator;

public final class RideOrderComparator implements Comparator {
    public final byte mode;

    public RideOrderComparator(byte mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Long.compare(((Ride) b).startTime, ((Ride) a).startTime);
    }
}
