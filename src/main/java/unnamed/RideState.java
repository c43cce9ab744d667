/*
 * Live state of the ride being recorded. Bit i of a mask stands for field i in declaration order:
 * recording, paused, autoPaused, gpsFix, startTime, movingMs, elapsedMs, distanceM, speedMps,
 * maxSpeedMps, points.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class RideState {
    public final boolean recording;
    public final boolean paused;
    public final boolean autoPaused;
    public final boolean gpsFix;
    public final long startTime;
    public final long movingMs;
    public final long elapsedMs;
    public final double distanceM;
    public final float speedMps;
    public final float maxSpeedMps;
    public final List points;

    public RideState(boolean recording, boolean paused, boolean autoPaused, boolean gpsFix, long startTime, long movingMs, long elapsedMs, double distanceM, float speedMps, float maxSpeedMps, List points) {
        this.recording = recording;
        this.paused = paused;
        this.autoPaused = autoPaused;
        this.gpsFix = gpsFix;
        this.startTime = startTime;
        this.movingMs = movingMs;
        this.elapsedMs = elapsedMs;
        this.distanceM = distanceM;
        this.speedMps = speedMps;
        this.maxSpeedMps = maxSpeedMps;
        this.points = points;
    }

    // A set mask bit takes the default; only recording (bit 0) and startTime (bit 4) have a value
    public RideState(long startTime, int mask) {
        this((mask & 1) == 0, false, false, false, (mask & 16) == 0 ? startTime : 0L, 0L, 0L, 0.0d, 0.0f, 0.0f, EmptyList.INSTANCE);
    }

    // A set mask bit keeps src's value, a clear bit takes the argument
    public static RideState copy(RideState src, boolean paused, boolean autoPaused, boolean gpsFix, long startTime, long movingMs, double distanceM, float speedMps, float maxSpeedMps, List points, int mask) {
        return new RideState(src.recording, (mask & 2) != 0 ? src.paused : paused, (mask & 4) != 0 ? src.autoPaused : autoPaused,
                (mask & 8) != 0 ? src.gpsFix : gpsFix, (mask & 16) != 0 ? src.startTime : startTime, (mask & 32) != 0 ? src.movingMs : movingMs,
                src.elapsedMs, (mask & 128) != 0 ? src.distanceM : distanceM, (mask & 256) != 0 ? src.speedMps : speedMps,
                (mask & 512) != 0 ? src.maxSpeedMps : maxSpeedMps, (mask & 1024) != 0 ? src.points : points);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RideState)) return false;
        RideState o = (RideState) obj;
        return recording == o.recording && paused == o.paused && autoPaused == o.autoPaused && gpsFix == o.gpsFix
                && startTime == o.startTime && movingMs == o.movingMs && elapsedMs == o.elapsedMs
                && Double.compare(distanceM, o.distanceM) == 0 && Float.compare(speedMps, o.speedMps) == 0
                && Float.compare(maxSpeedMps, o.maxSpeedMps) == 0 && points.equals(o.points);
    }

    @Override
    public int hashCode() {
        return Objects.hash(recording, paused, autoPaused, gpsFix, startTime, movingMs, elapsedMs, distanceM, speedMps, maxSpeedMps, points);
    }
}
