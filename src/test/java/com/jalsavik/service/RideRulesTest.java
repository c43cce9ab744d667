/*
 * Runs RideService through Robolectric's service controller and feeds it synthetic GPS fixes,
 * checking how fixes, time and settings turn into the session's RideState and saved rides. send
 * starts the service and delivers each action intent, so START has to come before fixes are fed.
 * onLocationChanged is called directly with fixes built by fix(). Moving time is advanced by
 * idling the main looper, whose clock the service's timer follows. Each test resets the shared
 * RideStateHolder before and after, so no recording leaks between tests.
 */
package com.jalsavik.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.SystemClock;

import com.jalsavik.VeloApp;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.RideSession;
import unnamed.RideState;
import unnamed.RideStateHolder;
import unnamed.RideStore;
import unnamed.SettingsStore;
import unnamed.AppSettings;

/** The rules RideService's recording rests on: fix filters, auto-pause, pause, the save threshold, settings. */
@RunWith(RobolectricTestRunner.class)
public class RideRulesTest {
    /**
     * Metres per degree of latitude, used to turn a north offset into latitude: 10 m north adds 10
     * / 111330 of a degree.
     */
    static final double M_PER_DEG = 111_330.0;
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Reset before the test too, since RideStateHolder is static and may still hold another
        // test's ride.
        RideStateHolder.rideState.publish(new RideState(0L, 2047));
        RideStateHolder.completedRideId.publish(null);
    }

    @After
    public void leaveNoRide() {
        RideStateHolder.rideState.publish(new RideState(0L, 2047));
        RideStateHolder.completedRideId.publish(null);
    }

    static Location fix(double northM, long time, float speed, float accuracy) {
        Location l = new Location("gps");
        l.setLatitude(55.75 + northM / M_PER_DEG);
        l.setLongitude(37.6);
        l.setTime(time);
        l.setAccuracy(accuracy);
        l.setSpeed(speed);
        // Taken from Robolectric's SystemClock so the fix is current on the same clock the looper
        // idling advances.
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }

    ServiceController<RideService> send(ServiceController<RideService> c, String action) {
        Intent i = new Intent(app, RideService.class).setAction(action);
        // The first action builds and creates the service with start id 1; later actions reuse the
        // same instance through withIntent, with start id 2.
        return c == null ? Robolectric.buildService(RideService.class, i).create().startCommand(0, 1) : c.withIntent(i).startCommand(0, 2);
    }

    static RideState state(RideService s) {
        // The session's statsFlow holds the service's own view of the ride; the test later checks
        // that it matches what RideStateHolder publishes.
        return (RideState) s.rideState.statsFlow.getValue();
    }

    @Test
    public void fixFiltersAutoPauseAndPause() {
        ServiceController<RideService> c = send(null, "com.jalsavik.START");
        RideService s = c.get();
        RideSession session = s.rideState;
        long t = 1_000_000L;
        // 50 m accuracy is over the 30 m limit, so the fix gives neither a GPS lock nor a point.
        s.onLocationChanged(fix(0, t, 5f, 50f));
        assertFalse("over 30 m accuracy is dropped", state(s).gpsFix);
        assertEquals(0, session.points.size());
        s.onLocationChanged(fix(0, t += 1000, 5f, 5f));
        assertTrue(state(s).gpsFix);
        s.onLocationChanged(fix(2, t += 1000, 5f, 5f));
        assertEquals("under 3 m is not a point", 1, session.points.size());
        // This fix is 10 m from the first point and counts toward distance, but its 30 m/s speed
        // is not taken as the maximum.
        s.onLocationChanged(fix(10, t += 200, 30f, 5f));
        assertEquals(10.0, state(s).distanceM, 0.2);
        assertEquals("max ignores 25 m/s and more", 5f, state(s).maxSpeedMps, 0.01f);
        // 15 m in 200 ms is far beyond the jump limit, so the distance stays at 10 m and only two
        // points remain.
        s.onLocationChanged(fix(25, t += 200, 6f, 5f));
        assertEquals("a 30 m/s jump is dropped", 10.0, state(s).distanceM, 0.2);
        assertEquals(2, session.points.size());
        // auto-pause: 6 s under 1 m/s; 1.2 m/s keeps it, above 1.5 ends it
        s.onLocationChanged(fix(10, t += 1000, 0.5f, 5f));
        // Slow fixes begin at t; 5 s later there is still no pause, and the sixth second below
        // turns auto-pause on.
        s.onLocationChanged(fix(10, t += 5000, 0.5f, 5f));
        assertFalse(state(s).autoPaused);
        s.onLocationChanged(fix(10, t += 1000, 0.5f, 5f));
        assertTrue(state(s).autoPaused);
        assertEquals(0f, state(s).speedMps, 0f);
        long moving = state(s).movingMs;
        // Three seconds of looper time with no change in movingMs show that the moving timer stops
        // while auto-paused.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("no moving time while auto-paused", moving, state(s).movingMs);
        s.onLocationChanged(fix(10, t += 1000, 1.2f, 5f));
        assertTrue(state(s).autoPaused);
        s.onLocationChanged(fix(10, t += 1000, 2f, 5f));
        assertFalse(state(s).autoPaused);
        // After 2 m/s ends the auto-pause, two idle seconds must add at least 1000 ms of moving
        // time.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(state(s).movingMs >= moving + 1000);
        // manual pause: neither distance nor moving time
        send(c, "com.jalsavik.PAUSE");
        moving = state(s).movingMs;
        double dist = state(s).distanceM;
        // A fix 30 m further on while paused must add no distance.
        s.onLocationChanged(fix(40, t += 2000, 5f, 5f));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(state(s).paused);
        assertEquals(dist, state(s).distanceM, 0.0);
        assertEquals(moving, state(s).movingMs);
        assertEquals(state(s), RideStateHolder.rideState.getValue());
        send(c, "com.jalsavik.RESUME");
        assertFalse(state(s).paused);
    }

    long ride(double metres, int movingSeconds) {
        ServiceController<RideService> c = send(null, "com.jalsavik.START");
        RideService s = c.get();
        long t = System.currentTimeMillis();
        s.onLocationChanged(fix(0, t, 5f, 5f));
        s.onLocationChanged(fix(metres, t + 5000, 5f, 5f));
        // The ride's start time doubles as its id and as the name of its JSON file.
        long id = state(s).startTime;
        // Idling the looper adds moving time, so the seconds given set how long the ride moved.
        ShadowLooper.idleMainLooper(movingSeconds, TimeUnit.SECONDS);
        send(c, "com.jalsavik.STOP");
        // STOP ends the session and clears the service's field; the holder then reports that
        // recording has ended.
        assertEquals(null, s.rideState);
        assertFalse(((RideState) RideStateHolder.rideState.getValue()).recording);
        return id;
    }

    @Test
    public void saveThreshold() {
        File dir = VeloApp.instance.getStore().dir;
        // Three rides in turn: 25 m with 25 s is kept, 25 m with 10 s is dropped, and 35 m with 0
        // s is kept, so passing the distance alone is enough.
        long a = ride(25, 25);
        assertEquals("25 m with 25 s moving is kept", a, RideStateHolder.completedRideId.getValue());
        assertTrue(new File(dir, a + ".json").exists());
        long b = ride(25, 10);
        assertEquals("under 30 m and 20 s is discarded", -1L, RideStateHolder.completedRideId.getValue());
        assertFalse(new File(dir, b + ".json").exists());
        long c = ride(35, 0);
        assertEquals("35 m alone is kept", c, RideStateHolder.completedRideId.getValue());
        // A new RideStore reads the rides back from disk: the two kept rides, the later one first.
        List rides = (List) new RideStore(app).rides.getValue();
        assertEquals(2, rides.size());
        assertEquals("newest first", c, ((unnamed.Ride) rides.get(0)).id);
    }

    @Test
    public void settingsKeptAndReadAtStart() {
        // Settings are changed through the app's store; a second SettingsStore built afterwards
        // must read the same values back.
        VeloApp.instance.settings.update(v -> ((AppSettings) v).copy(false, true, "night"));
        SettingsStore reopened = new SettingsStore(app);
        assertEquals(new AppSettings(false, true, "night"), reopened.state.getValue());
        // The reopened store is swapped in, so the service reads those stored values when it
        // starts.
        VeloApp.instance.settings = reopened;
        RideService s = send(null, "com.jalsavik.START").get();
        assertFalse(s.rideState.autoPauseEnabled);
        long t = 1_000_000L;
        // Nine slow fixes a second apart span 8 s, longer than the 6 s that triggers auto-pause
        // when it is on.
        for (int i = 0; i < 9; i++) {
            s.onLocationChanged(fix(0, t + i * 1000, 0.5f, 5f));
        }
        assertFalse("auto-pause off: no auto-pause", state(s).autoPaused);
    }
}
