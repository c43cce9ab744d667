/*
 * One recorded fix of a ride: position, fix time (epoch ms) and speed (m/s).
 */
package unnamed;

import java.util.Objects;

/**
 * An immutable value type, compared field by field.
 */
public final class TrackPoint {
    public final double latitude;
    public final double longitude;
    public final long time;
    public final float speed;

    public TrackPoint(double latitude, double longitude, long time, float speed) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
        this.speed = speed;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof TrackPoint)) return false;
        TrackPoint o = (TrackPoint) obj;
        // Double.compare and Float.compare make NaN equal to NaN and keep 0.0 apart from -0.0,
        // which matches the boxed hashing in hashCode.
        return Double.compare(latitude, o.latitude) == 0 && Double.compare(longitude, o.longitude) == 0
                && time == o.time && Float.compare(speed, o.speed) == 0;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes all four fields, so points that are equal under equals always hash
        // alike.
        return Objects.hash(latitude, longitude, time, speed);
    }
}
