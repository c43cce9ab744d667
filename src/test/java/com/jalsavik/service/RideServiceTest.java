/*
 * Drives one whole ride end to end under Robolectric. It clicks labelled views in MainActivity,
 * captures each service intent the activity starts and delivers it by hand to a RideService
 * controller, and feeds eleven simulated GPS fixes through the service's LocationManager. It then
 * checks the published RideState, the foreground and ticking notifications, the widget text, the
 * JSON file written on stop, a fresh store's ride list and the activity's detail state. The steps
 * depend on each other: each startCommand acts on the one service instance and the shared
 * RideStateHolder state left by the step before.
 */
package com.jalsavik.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsavik.MainActivity;
import com.jalsavik.R;
import com.jalsavik.VeloApp;
import com.jalsavik.widget.RideWidget;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import unnamed.Detail;
import unnamed.FileUtils;
import unnamed.Ride;
import unnamed.RideState;
import unnamed.RideStateHolder;
import unnamed.RideStore;
import unnamed.SharedUtils;
import unnamed.TrackPoint;

/** A ride from the Home screen's Start button through GPS fixes, Pause and Resume to Stop, the saved file, the Detail screen and the widget. */
@RunWith(RobolectricTestRunner.class)
public class RideServiceTest {

    /**
     * Depth-first search that checks a view before its children and the children in index order,
     * returning the first TextView whose text equals the argument exactly, or null when nothing
     * matches.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Clicks the view carrying the given text. If the text sits in a non-clickable TextView, the
     * click goes to its nearest clickable ancestor instead. The main looper is idled afterwards so
     * work posted by the click runs before the caller asserts.
     */
    static void click(MainActivity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        // Fails with the label as the message when no view matches, instead of a null dereference
        // in the climb below.
        assertNotNull(text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startRideStopSaveAndOpenDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before the activity is built, so the start path
        // runs with permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The holder is process-wide, so it is reset to an idle state before the activity first
        // reads it.
        RideStateHolder.rideState.publish(new RideState(0L, 2047));
        ActivityController<MainActivity> ac = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = ac.get();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Registers a widget before the ride starts so the updates made during the ride have a
        // view to render into; the id reads that view later.
        int widget = widgets.createWidget(RideWidget.class, R.layout.widget_ride);

        click(activity, "\u25b6  \u0421\u0442\u0430\u0440\u0442");
        // Robolectric only records started services, so the test builds RideService from the
        // captured intent and delivers each later command itself, with start ids 1 to 4.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("com.jalsavik.START", start.getAction());
        ServiceController<RideService> sc = Robolectric.buildService(RideService.class, start).create().startCommand(0, 1);
        RideService service = sc.get();
        // The foreground notification must use the ride channel, and its first action must carry a
        // pending intent whose action is com.jalsavik.ui.STOP.
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertEquals("ride", n.getChannelId());
        assertEquals("\u0421\u0442\u043e\u043f", n.actions[0].title.toString());
        assertEquals("com.jalsavik.ui.STOP", shadowOf(n.actions[0].actionIntent).getSavedIntent().getAction());

        // Uses the service's own LocationManager field so the simulated fixes reach the listener
        // the service registered on it.
        LocationManager lm = service.locationManager;
        long t = System.currentTimeMillis();
        // Eleven fixes for i = 0..10, one second apart and 10 m further each time; i = 10 is 100 m
        // at t + 10 000 ms. Each fix is followed by one second of looper time, giving 11 points,
        // about 100 m and at least 10 s of moving time.
        for (int i = 0; i <= 10; i++) {
            Location l = RideRulesTest.fix(i * 10.0, t + i * 1000L, 10f, 5f);
            shadowOf(lm).simulateLocation(l);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        RideState live = (RideState) RideStateHolder.rideState.getValue();
        assertTrue(live.recording);
        assertEquals(100.0, live.distanceM, 1.0);
        assertEquals(11, live.points.size());
        assertTrue(live.movingMs >= 10_000);
        // Notification 7 is the ticking one. Its title and the widget's main text build the moving
        // time as "0:" plus whole seconds, e.g. 10 400 ms gives 0:10, which only holds while
        // movingMs stays under 60 000.
        Notification ticking = shadowOf(app.getSystemService(android.app.NotificationManager.class)).getNotification(7);
        assertEquals("0,1 \u043a\u043c \u00b7 0:" + (live.movingMs / 1000), ticking.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("0:" + (live.movingMs / 1000), ((TextView) widgets.getViewFor(widget).findViewById(R.id.w_main)).getText().toString());

        // Pause and resume take the same route: click, capture the next started service intent,
        // deliver it to the existing service, then read the paused flag on the published state.
        click(activity, "\u041f\u0430\u0443\u0437\u0430");
        sc.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        ShadowLooper.idleMainLooper();
        assertTrue(((RideState) RideStateHolder.rideState.getValue()).paused);
        click(activity, "\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c");
        sc.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 3);
        assertFalse(((RideState) RideStateHolder.rideState.getValue()).paused);

        click(activity, "\u25a0  \u0421\u0442\u043e\u043f");
        // The activity's stop intent uses com.jalsavik.STOP, unlike the com.jalsavik.ui.STOP
        // action inside the notification's pending intent.
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals("com.jalsavik.STOP", stop.getAction());
        sc.withIntent(stop).startCommand(0, 4);
        // Two seconds of looper time let the posted stop work run before checking that
        // notification 7 is gone.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull("the ticking ended with the ride", shadowOf(app.getSystemService(android.app.NotificationManager.class)).getNotification(7));

        // The saved file is named after the ride's start time, read from the live state captured
        // before the stop.
        long id = live.startTime;
        File file = new File(VeloApp.instance.getStore().dir, id + ".json");
        Ride saved = SharedUtils.parseRide(new JSONObject(FileUtils.readText(file)));
        assertEquals(11, saved.points.size());
        assertEquals(100.0, saved.distanceM, 1.0);
        // The eleventh point keeps the last fix's time and speed exactly, so fix values survive
        // the write and parse unchanged.
        TrackPoint last = (TrackPoint) saved.points.get(10);
        assertEquals(t + 10_000L, last.time);
        assertEquals(10f, last.speed, 0f);
        // A new RideStore must list this ride first, the activity's state must now be a Detail for
        // the same id, and the widget must show the rounded distance.
        List listed = (List) new RideStore(app).rides.getValue();
        assertEquals(id, ((Ride) listed.get(0)).id);
        assertEquals(id, ((Detail) activity.rideState.getValue()).rideId);
        assertNotNull(find(activity.getWindow().getDecorView(), "\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f"));
        assertNotNull(find(widgets.getViewFor(widget), "0,1 \u043a\u043c"));
        ac.destroy();
    }
}
