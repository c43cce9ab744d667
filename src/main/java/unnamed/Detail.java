/*
 * The Detail screen state for one ride, by id.
 */
package unnamed;

public final class Detail extends RideUiState {
    public final long rideId;

    public Detail(long rideId) {
        this.rideId = rideId;
    }

    @Override
    public boolean equals(Object obj) {
        // Two Detail objects for the same ride id are equal even when created separately.
        return obj instanceof Detail && ((Detail) obj).rideId == rideId;
    }

    @Override
    public int hashCode() {
        // Built from rideId alone, matching equals.
        return Long.hashCode(rideId);
    }

    @Override
    public String toString() {
        return "Detail(rideId=" + rideId + ")";
    }
}
