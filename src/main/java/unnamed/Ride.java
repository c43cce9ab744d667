/*
 * Immutable record of one ride: its times, moving and total durations, distance, top speed and
 * track points. It derives an average speed from distance over moving time and serializes itself
 * to JSON, optionally with every point as a compact array. equals, hashCode and toString cover all
 * fields, points included.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Ride {

    public final long id;
    public final long startTime;
    public final long endTime;
    public final long movingMs;
    public final long totalMs;
    public final double distanceM;
    public final float maxSpeedMps;
    public final List points;

    public Ride(long id, long startTime, long endTime, long movingMs, long totalMs, double distanceM, float maxSpeedMps, List points) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.movingMs = movingMs;
        this.totalMs = totalMs;
        this.distanceM = distanceM;
        this.maxSpeedMps = maxSpeedMps;
        this.points = points;
    }

    public final double averageSpeedKmh() {

        // Converts metres per second to km/h by multiplying by 3.6: 9000 m over 1800000 ms of
        // moving time is 5 m/s, or 18 km/h. With no moving time it returns 0 rather than dividing
        // by zero.
        if (this.movingMs > 0L) return distanceM / (movingMs / 1000.0) * 3.6;
        return 0.0;
    }

    public final JSONObject toJson(boolean includePoints) {

        try {
            JSONObject object = new JSONObject();
            // Keys are abbreviated, so anything parsing this output must use the same names.
            object.put("id", this.id);
            object.put("start", this.startTime);
            object.put("end", this.endTime);
            object.put("moving", this.movingMs);
            object.put("total", this.totalMs);
            object.put("dist", this.distanceM);
            object.put("max", this.maxSpeedMps);

            if (includePoints) {

                JSONArray array = new JSONArray();
                // Each point becomes a four-element array in the fixed order lat, lon, speed,
                // time, so position, not a name, identifies each value.
                for (TrackPoint point : (List<TrackPoint>) points) {

                    JSONArray arr = new JSONArray();
                    arr.put(point.latitude);
                    arr.put(point.longitude);
                    arr.put(point.speed);
                    arr.put(point.time);

                    array.put(arr);
                }
                // Without includePoints the "pts" key is left out entirely rather than written
                // empty.
                object.put("pts", array);
            }
            return object;

        } catch (Throwable th) {
            // Failures from JSONObject or JSONArray, such as a non-finite double, reach the caller
            // as thrown, not wrapped.
            throw sneakyThrow(th);
        }
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof Ride) {
            Ride ride = (Ride) obj;
            // Doubles and floats are compared with compare, so NaN equals NaN while 0.0 and -0.0
            // differ; points use the list's own equals.
            if (this.id == ride.id && this.startTime == ride.startTime && this.endTime == ride.endTime
                    && this.movingMs == ride.movingMs && this.totalMs == ride.totalMs
                    && Double.compare(this.distanceM, ride.distanceM) == 0
                    && Float.compare(this.maxSpeedMps, ride.maxSpeedMps) == 0
                    && this.points.equals(ride.points)) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields as equals, starting from id and multiplying by 31 at each step, so
        // equal rides hash alike.
        return this.points.hashCode() + CodeHelpers.mixFloat(this.maxSpeedMps, (Double.hashCode(this.distanceM) + CodeHelpers.mixLong(this.totalMs,
                CodeHelpers.mixLong(this.movingMs, CodeHelpers.mixLong(this.endTime, CodeHelpers.mixLong(this.startTime, Long.hashCode(this.id) * 31,
                        31), 31), 31), 31)) * 31, 31);
    }

    @Override
    public final String toString() {

        return "Ride(id=" + this.id + ", startTime=" + this.startTime + ", endTime=" + this.endTime +
                ", movingMs=" + this.movingMs + ", totalMs=" + this.totalMs + ", distanceM=" +
                this.distanceM + ", maxSpeedMps=" + this.maxSpeedMps + ", points=" + this.points + ")";
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
