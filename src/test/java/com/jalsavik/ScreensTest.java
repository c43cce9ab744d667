/*
 * Drives MainActivity on Robolectric as a user would, then checks the Home, Active, Detail,
 * History and Settings screens by their visible texts and by the intents and store changes each
 * tap causes. Rides are put straight into the app's RideStore through addRide, and recording
 * states are pushed into the static RideStateHolder.rideState. The screen follows both without any
 * service running. Every change is followed by idling the main looper, so the screen's posted work
 * has run before texts are read. Views are walked depth-first, so the text order follows the view
 * tree.
 */
package com.jalsavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Switch;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Polyline;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Active;
import unnamed.AppSettings;
import unnamed.EmptyList;
import unnamed.Idle;
import unnamed.Ride;
import unnamed.RideState;
import unnamed.RideStateHolder;
import unnamed.RideStore;
import unnamed.MutableStateFlow;
import unnamed.TrackPoint;

/** Each screen driven through MainActivity as a user would: its texts, its buttons. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Used to format expected dates the way the screens show them in Russian.
     */
    private static final Locale RU = new Locale("ru");
    private final VeloApp app = (VeloApp) RuntimeEnvironment.getApplication();

    /**
     * RideStateHolder is static and outlives each test, so the idle state is published again
     * afterwards; otherwise a recording state left by one test would show in the next test's
     * screen.
     */
    @After
    public void idleTracker() {
        RideStateHolder.rideState.publish(new RideState(0L, 2047));
    }

    /** Stores a ride without points started at noon `daysAgo` days back, as RideService saves one. */
    private Ride addRide(int daysAgo, double metres, long movingMs) throws Exception {
        // Noon of the chosen local day keeps the ride on that calendar date, so "today" and
        // "yesterday" come out right in the streak and daily totals.
        long start = LocalDate.now().minusDays(daysAgo).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Ride ride = new Ride(start, start, start + movingMs, movingMs, movingMs, metres, 8f, EmptyList.INSTANCE);
        RideStore store = app.getStore();
        // The ride's JSON file is named by its start millis in the store's directory, the same
        // name RideRulesTest looks for.
        Files.write(new File(store.dir, start + ".json").toPath(), ride.toJson(true).toString().getBytes("UTF-8"));
        // The current list is copied before the new ride is put at index 0, matching the store's
        // newest-first order. Publishing the copy on the rides flow is what makes an already shown
        // screen redraw.
        List list = new ArrayList((List) ((MutableStateFlow) store.rides).getValue());
        list.add(0, ride);
        store.save(list);
        ((MutableStateFlow) store.rides).publish(list);
        return ride;
    }

    private static MainActivity launch() {
        // setup() takes the activity through create, start and resume; idling then runs what the
        // first state collection posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pre-order walk: a parent comes before its children. This order is what lets assertChecked
     * take "the text after the label" as the label's row.
     */
    private static void collect(View view, List<View> views) {
        views.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), views);
        }
    }

    private static List<String> texts(MainActivity activity) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        List<String> texts = new ArrayList<>();
        for (View view : views) {
            // Switch is a TextView too; leaving it out keeps its own text out of the list and out
            // of the frequency counts.
            if (view instanceof TextView && !(view instanceof Switch)) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** Clicks the clickable view holding the text or content description. */
    private static void click(MainActivity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text or content description contains the label,
        // ignoring case. The first match wins, and the loop below climbs to the clickable row or
        // button that holds it.
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertFalse(label + " in " + texts(activity), found.isEmpty());
        View view = found.get(0);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling after the click lets the new screen state be drawn before the caller reads texts.
        idle();
    }

    private static List<Switch> switches(MainActivity activity) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        List<Switch> switches = new ArrayList<>();
        for (View view : views) {
            if (view instanceof Switch) {
                switches.add((Switch) view);
            }
        }
        return switches;
    }

    private static void assertHas(List<String> texts, String... expected) {
        for (String text : expected) {
            assertTrue(text + " not in " + texts, texts.contains(text));
        }
    }

    @Test
    public void homeShowsTodayStreakGoalAndRides() throws Exception {
        MainActivity activity = launch();
        List<String> texts = texts(activity);
        // With an empty store the greeting is checked only by its prefix, since its ending can
        // vary.
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith("\u0414\u043e\u0431\u0440")));
        // An empty store shows a zero distance and a zero-day streak, plus the hint that the first
        // ride sets the baseline.
        assertHas(texts, "\u0421\u0435\u0433\u043e\u0434\u043d\u044f", "0,0 \u043a\u043c", "\u0441\u0435\u0440\u0438\u044f", "0 \u0434\u043d.",
                "\u041f\u0435\u0440\u0432\u044b\u0439 \u0437\u0430\u0435\u0437\u0434 \u0437\u0430\u0434\u0430\u0441\u0442 \u0442\u043e\u0447\u043a\u0443 \u043e\u0442\u0441\u0447\u0451\u0442\u0430. \u0414\u0430\u043b\u044c\u0448\u0435 \u0440\u0430\u0441\u0442\u0451\u043c \u043f\u043e +1% \u0432 \u0434\u0435\u043d\u044c.");

        // Yesterday 10000 m over one hour and today 4000 m over 15 minutes: two days in a row give
        // a streak of 2, and yesterday's 10.0 km plus 1% gives the 10,1 goal.
        addRide(1, 10000, 3600000);
        addRide(0, 4000, 900000);
        idle();
        texts = texts(activity);
        // Ride rows use the short pattern "d MMM, EE". For the 4000 m ride, 900000 ms shows as
        // 15:00 and 4 km in a quarter hour as 16,0.
        String date = LocalDate.now().format(DateTimeFormatter.ofPattern("d MMM, EE", RU));
        assertHas(texts, "4,0 \u043a\u043c", "2 \u0434\u043d.", "\u0426\u0435\u043b\u044c \u043d\u0430 \u0441\u0435\u0433\u043e\u0434\u043d\u044f (+1%): 10,1 \u043a\u043c",
                "\u0414\u043d\u0435\u0432\u043d\u043e\u0439 \u0437\u0430\u0435\u0437\u0434", date + " \u00b7 15:00 \u00b7 16,0 \u043a\u043c/\u0447", "10,0 \u043a\u043c",
                "\u25b6  \u0421\u0442\u0430\u0440\u0442");
        // Today's card and today's ride row.
        assertEquals(2, Collections.frequency(texts, "4,0 \u043a\u043c"));

        // The permission is granted first, so the Start tap starts the service instead of asking
        // for permission.
        shadowOf((Application) app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        click(activity, "\u0421\u0442\u0430\u0440\u0442");
        // getNextStartedService removes the intent from the queue, so each later check sees only
        // the intent of the most recent tap.
        assertEquals("com.jalsavik.START", shadowOf((Application) app).getNextStartedService().getAction());
        assertSame(Active.INSTANCE, activity.rideState.getValue());
    }

    @Test
    public void activeShowsStateAndSwitchesPauseResume() {
        List points = EmptyList.INSTANCE;
        // Published before launch, so the activity opens straight on the Active screen.
        RideStateHolder.rideState.publish(new RideState(true, false, false, true, 0L, 600000L, 0L, 2500.0, 5f, 7f, points));
        MainActivity activity = launch();
        // The Active screen keeps the display on while it is shown.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        List<String> texts = texts(activity);
        // 2500 m shows as 2,5 and 600000 ms as 10:00. The current 5 m/s is 18,0 km/h, and 2.5 km
        // over a sixth of an hour is the 15,0 average.
        assertHas(texts, "\u25cf \u0417\u0430\u043f\u0438\u0441\u044c", "2,5 \u043a\u043c", "10:00", "18,0", "15,0",
                "\u041f\u043e\u0435\u0445\u0430\u043b\u0438! \u041c\u0430\u0440\u0448\u0440\u0443\u0442 \u043f\u043e\u044f\u0432\u0438\u0442\u0441\u044f \u0437\u0434\u0435\u0441\u044c",
                "\u25a0  \u0421\u0442\u043e\u043f");
        click(activity, "\u041f\u0430\u0443\u0437\u0430");
        assertEquals("com.jalsavik.PAUSE", shadowOf((Application) app).getNextStartedService().getAction());

        // The same ride marked paused; the screen should now offer the resume button.
        RideStateHolder.rideState.publish(new RideState(true, true, false, true, 0L, 600000L, 0L, 2500.0, 0f, 7f, points));
        idle();
        texts = texts(activity);
        assertHas(texts, "\u041f\u0430\u0443\u0437\u0430", "\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c");
        click(activity, "\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c");
        assertEquals("com.jalsavik.RESUME", shadowOf((Application) app).getNextStartedService().getAction());

        // From two points on, the track box holds the map with the route as one line.
        List track = Arrays.asList(new TrackPoint(59.93, 30.31, 0L, 5f), new TrackPoint(59.94, 30.33, 60000L, 5f));
        // Two track points are the least that brings the map up in place of the hint text.
        RideStateHolder.rideState.publish(new RideState(true, false, false, true, 0L, 600000L, 0L, 2500.0, 5f, 7f, track));
        idle();
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        MapView map = (MapView) views.stream().filter(view -> view instanceof MapView).findFirst().get();
        // The route is the first overlay on the map, one polyline holding both points.
        assertEquals(2, ((Polyline) map.getOverlays().get(0)).getActualPoints().size());
        click(activity, "\u0421\u0442\u043e\u043f");
        assertEquals("com.jalsavik.STOP", shadowOf((Application) app).getNextStartedService().getAction());

        // Recording ends: the screen goes Home and lets the display sleep again.
        RideStateHolder.rideState.publish(new RideState(0L, 2047));
        // The recording-ended state alone, with no tap, must return the screen to Home.
        idle();
        assertSame(Idle.INSTANCE, activity.rideState.getValue());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void detailShowsRideAndClosesHome() throws Exception {
        addRide(0, 4000, 900000);
        MainActivity activity = launch();
        click(activity, "\u0414\u043d\u0435\u0432\u043d\u043e\u0439 \u0437\u0430\u0435\u0437\u0434");
        List<String> texts = texts(activity);
        // 4000 m in 15 minutes gives 16,0 km/h and a pace of 3:45 per km. The stored ride has no
        // points, so the no-route text appears.
        assertHas(texts, LocalDate.now().format(DateTimeFormatter.ofPattern("d MMMM, EEEE", RU)), "4,0 \u043a\u043c \u0437\u0430 15:00.",
                "\u0434\u0438\u0441\u0442\u0430\u043d\u0446\u0438\u044f, \u043a\u043c", "4,0", "16,0", "3:45",
                "\u041c\u0430\u0440\u0448\u0440\u0443\u0442 \u043d\u0435 \u0437\u0430\u043f\u0438\u0441\u0430\u043d", "\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f");
        ArrayList<View> delete = new ArrayList<>();
        // The delete control is found by content description only, so exactly one match is
        // expected.
        activity.getWindow().getDecorView().findViewsWithText(delete, "\u0423\u0434\u0430\u043b\u0438\u0442\u044c", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, delete.size());
        click(activity, "\u041d\u0430\u0437\u0430\u0434");
        // Idle.INSTANCE as the activity's screen state is what Home is after the back button.
        assertSame(Idle.INSTANCE, activity.rideState.getValue());
        assertHas(texts(activity), "\u0421\u0435\u0433\u043e\u0434\u043d\u044f");
    }

    @Test
    public void historyListsMonthAndOpensRideBackReturnsHome() throws Exception {
        addRide(0, 4000, 900000);
        // A second ride on the same day, so the month list must hold both rows.
        addRide(0, 7000, 1800000);
        MainActivity activity = launch();
        click(activity, "\u0418\u0441\u0442\u043e\u0440\u0438\u044f");
        List<String> texts = texts(activity);
        // "LLLL" is the standalone month name, the form used as the month's heading.
        assertHas(texts, "\u0418\u0441\u0442\u043e\u0440\u0438\u044f", LocalDate.now().format(DateTimeFormatter.ofPattern("LLLL", RU)), "4,0 \u043a\u043c",
                "7,0 \u043a\u043c");
        // The system back press leaves History for Home, just as the Back button does on Detail.
        activity.onBackPressed();
        idle();
        assertSame(Idle.INSTANCE, activity.rideState.getValue());

        click(activity, "\u0418\u0441\u0442\u043e\u0440\u0438\u044f");
        // Tapping the 7,0 row opens that ride's Detail: 7 km over 1800000 ms reads as 30:00.
        click(activity, "7,0 \u043a\u043c");
        assertHas(texts(activity), "7,0 \u043a\u043c \u0437\u0430 30:00.");
    }

    /** The one check mark stands in the row of the named style. */
    private static void assertChecked(MainActivity activity, String style) {
        List<String> texts = texts(activity);
        // Exactly one check mark may show, and it must directly follow the style's label in tree
        // order.
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "\u2713"));
        assertEquals(texts.toString(), "\u2713", texts.get(texts.indexOf(style) + 1));
    }

    @Test
    public void settingsSwitchAndStyleGoThroughStore() throws Exception {
        // A ride's Detail, opened and closed first, leaves the settings collected on screen.
        addRide(0, 4000, 900000);
        MainActivity activity = launch();
        // The Detail is opened and closed before Settings, so the settings are checked on a screen
        // whose collectors have already been through another screen.
        click(activity, "\u0414\u043d\u0435\u0432\u043d\u043e\u0439 \u0437\u0430\u0435\u0437\u0434");
        click(activity, "\u041d\u0430\u0437\u0430\u0434");
        click(activity, "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438");
        assertHas(texts(activity), "\u0410\u0432\u0442\u043e\u043f\u0430\u0443\u0437\u0430", "\u0413\u043e\u043b\u043e\u0441", "\u041f\u0435\u0441\u043e\u043a",
                "\u041d\u043e\u0447\u044c", "\u041b\u0435\u0441");
        List<Switch> switches = switches(activity);
        // Fresh settings: the first switch is on, the second off.
        assertTrue(switches.get(0).isChecked());
        assertFalse(switches.get(1).isChecked());
        // Turning the first switch off must reach the store as autoPause == false, as checked
        // below.
        switches.get(0).performClick();
        idle();
        click(activity, "\u041d\u043e\u0447\u044c");
        // The store's state flow is read directly, to prove the taps went through SettingsStore
        // and not only into the views.
        AppSettings settings = (AppSettings) ((MutableStateFlow) app.settings.state).getValue();
        assertFalse(settings.autoPause);
        assertEquals("night", settings.shareStyleId);
        // The switches are fetched again after the redraw, so the check sees the state read back
        // from the store.
        assertFalse(switches(activity).get(0).isChecked());
        assertChecked(activity, "\u041d\u043e\u0447\u044c");
        click(activity, "\u041b\u0435\u0441");
        assertChecked(activity, "\u041b\u0435\u0441");
        activity.onBackPressed();
        idle();
        assertSame(Idle.INSTANCE, activity.rideState.getValue());
    }
}
