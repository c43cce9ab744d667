/*
 * Checks the home-screen widget's rendering and its button. Each test starts and ends with an idle
 * RideState and no completed ride id on the shared holder, so nothing carries over between tests.
 * The first test renders the idle streak view from two stored rides, then publishes a recording
 * state and redraws. The second clicks the widget button, follows the activity intent it starts
 * into MainActivity, and checks that the activity starts the ride service and clears its own
 * intent action.
 */
package com.jalsavik.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalsavik.MainActivity;
import com.jalsavik.R;
import com.jalsavik.VeloApp;
import com.jalsavik.widget.RideWidget;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.EmptyList;
import unnamed.Ride;
import unnamed.RideState;
import unnamed.RideStateHolder;
import unnamed.RideWidgetHelper;

/** The home-screen widget: its idle and recording views, and its button's way into MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class RideWidgetTest {
    Application app;
    ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        RideStateHolder.rideState.publish(new RideState(0L, 2047));
    }

    /**
     * Runs after each test whether it passes or fails, so the recording state published in the
     * first test does not leak into other tests sharing the holder.
     */
    @After
    public void leaveNoRide() {
        RideStateHolder.rideState.publish(new RideState(0L, 2047));
        RideStateHolder.completedRideId.publish(null);
    }

    /**
     * Builds a finished ride that starts at 12:00 local time the given number of days ago. It runs
     * one hour, with 3 000 000 ms of moving time, and covers the given distance. With days = 1 it
     * is yesterday at noon.
     */
    static Ride rideDaysAgo(int days, double metres) {
        long start = LocalDate.now().minusDays(days).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return new Ride(start, start, start + 3_600_000L, 3_000_000L, 3_600_000L, metres, 8f, EmptyList.INSTANCE);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void idleWithStreakThenRecording() {
        // Rides yesterday and the day before make up the two-day streak that the idle view
        // reports. The goal distance in the sub line comes from the widget code's own calculation
        // over these rides.
        VeloApp.instance.getStore().rides.publish(Arrays.asList(rideDaysAgo(1, 10_000), rideDaysAgo(2, 8_000)));
        int id = widgets.createWidget(RideWidget.class, R.layout.widget_ride);
        View v = widgets.getViewFor(id);
        assertEquals("\u0441\u0435\u0440\u0438\u044f 2 \u0434\u043d.", text(v, R.id.w_streak));
        assertEquals("\u0421\u0435\u0440\u0438\u044f 2 \u0434\u043d.", text(v, R.id.w_main));
        assertEquals("\u041d\u0435 \u043f\u0440\u0435\u0440\u044b\u0432\u0430\u0439! \u0426\u0435\u043b\u044c: 10,1 \u043a\u043c", text(v, R.id.w_sub));
        assertEquals("\u25b6  \u0421\u0442\u0430\u0440\u0442", text(v, R.id.w_button));

        // Recording state with 1 200 000 ms moving and 5000 m: the main text is 20:00 and the
        // average is 5 km / (1/3 h) = 15.0 km/h, both written with a comma decimal.
        RideStateHolder.rideState.publish(new RideState(true, false, false, true, 1L, 1_200_000L, 0L, 5000.0, 4f, 6f, EmptyList.INSTANCE));
        // Forces a redraw so the view read next reflects the recording state just published.
        RideWidgetHelper.updateAllWidgets(app);
        v = widgets.getViewFor(id);
        assertEquals("\u25cf \u0437\u0430\u043f\u0438\u0441\u044c", text(v, R.id.w_status));
        assertEquals("20:00", text(v, R.id.w_main));
        assertEquals("5,0 \u043a\u043c \u00b7 \u0441\u0440. 15,0 \u043a\u043c/\u0447", text(v, R.id.w_sub));
        assertEquals("\u25a0  \u0421\u0442\u043e\u043f", text(v, R.id.w_button));
    }

    @Test
    public void buttonIntentReachesHandleIntent() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        int id = widgets.createWidget(RideWidget.class, R.layout.widget_ride);
        // The click fires the button's pending intent, which Robolectric records as a started
        // activity rather than opening one.
        widgets.getViewFor(id).findViewById(R.id.w_button).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("com.jalsavik.ui.START", opened.getAction());
        // Building MainActivity with the captured intent must start the service with
        // com.jalsavik.START and leave the activity's intent with a null action.
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class, opened).setup();
        assertEquals("com.jalsavik.START", shadowOf(app).getNextStartedService().getAction());
        assertEquals(null, activity.get().getIntent().getAction());
        activity.destroy();
    }
}
