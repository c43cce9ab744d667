/*
 * The ride being recorded: accepted track points, the fixes onLocationChanged compares against,
 * the auto-pause timer and the observable RideState. Moving time is banked by tick, on the
 * monotonic clock, while the ride is neither paused nor auto-paused.
 */
package unnamed;

import android.location.Location;
import android.os.SystemClock;

import java.util.ArrayList;

public final class RideSession {
    public final boolean autoPauseEnabled;
    public final ArrayList points = new ArrayList();
    public final MutableStateFlow statsFlow = new MutableStateFlow(new RideState(0L, 2047));
    public Location lastRecorded;
    public Location previous;
    public long stoppedSinceMs;
    public long startTime;
    public long lastTickMs = SystemClock.elapsedRealtime();

    public RideSession(boolean autoPauseEnabled) {
        this.autoPauseEnabled = autoPauseEnabled;
    }

    // Adds the time since the last tick to movingMs unless paused or auto-paused
    public final void tick() {
        RideState st = (RideState) statsFlow.getValue();
        long now = SystemClock.elapsedRealtime();
        long from = lastTickMs;
        lastTickMs = now;
        if (!st.paused && !st.autoPaused) {
            statsFlow.set(null, RideState.copy(st, false, false, false, 0L, st.movingMs + (now - from), 0.0d, 0.0f, 0.0f, null, 2015));
        }
    }

    public final void setPaused(boolean paused) {
        tick();
        RideState st = (RideState) statsFlow.getValue();
        statsFlow.set(null, RideState.copy(st, paused, false, false, 0L, 0L, 0.0d, 0.0f, 0.0f, null, 2045));
    }

    // endTime is the wall-clock stamp of this moment; the time up to it is banked
    public final void finish(long endTime) {
        tick();
    }
}
