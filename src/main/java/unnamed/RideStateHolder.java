/*
 * Process-wide holder of the live ride state and of the id of the ride just finished: the saved
 * ride's id, -1 for a discarded ride, null while none.
 */
package unnamed;

public final class RideStateHolder {
    public static final MutableStateFlow rideState = new MutableStateFlow(new RideState(0L, 2047));
    public static final MutableStateFlow completedRideId = new MutableStateFlow(null);

    private RideStateHolder() {
    }
}
