/*
 * One calendar day of rides as RouteMath.groupByDate sums them: the distance (in metres, whatever
 * its name), moving and total time and the number of rides.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Objects;

public final class DailySummary {
    public final LocalDate date;
    public final double distanceKm;
    public final long movingMs;
    public final long totalMs;
    public final int rideCount;

    public DailySummary(LocalDate date, double distanceKm, long movingMs, long totalMs, int rideCount) {
        this.date = date;
        this.distanceKm = distanceKm;
        this.movingMs = movingMs;
        this.totalMs = totalMs;
        this.rideCount = rideCount;
    }

    /** Average km/h over the moving time, 0 without moving time (as Ride.averageSpeedKmh). */
    public final double averageSpeed() {
        return movingMs > 0L ? distanceKm / (movingMs / 1000.0) * 3.6 : 0.0;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DailySummary)) {
            return false;
        }
        DailySummary other = (DailySummary) obj;
        return date.equals(other.date) && Double.compare(distanceKm, other.distanceKm) == 0 && movingMs == other.movingMs
                && totalMs == other.totalMs && rideCount == other.rideCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, distanceKm, movingMs, totalMs, rideCount);
    }
}
