/*
 * Robolectric tests that seed rides into the app's RideStore as a saved ride would appear, open a
 * Detail state and then inspect the rendered screen. addRide writes a full JSON file per ride and
 * prepends a point-free summary to the store's list; it saves the list and publishes it to the
 * rides flow. Screen text is gathered by walking the decor view tree, and actions are triggered by
 * finding a label and clicking its nearest clickable ancestor. Expected strings rely on
 * TextFormat's Russian formatting, for example 3000 m as "3,0" and 600000 ms as "10:00".
 */
package com.jalsavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppSettings;
import unnamed.Callback;
import unnamed.Detail;
import unnamed.EmptyList;
import unnamed.Idle;
import unnamed.Ride;
import unnamed.RideStore;
import unnamed.MutableStateFlow;
import unnamed.TrackPoint;

/** Detail: the feedback MainActivity computes, spoken feedback, delete and share. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    /**
     * The test application is cast to VeloApp to reach its store and settings.
     */
    private final VeloApp app = (VeloApp) RuntimeEnvironment.getApplication();

    /** Stores a ride started at noon `daysAgo` days back, as RideService saves one. */
    private long addRide(int daysAgo, double metres, long movingMs) throws Exception {
        // The ride starts at local noon daysAgo days back; this start time also serves as the ride
        // id and as the file name.
        long start = LocalDate.now().minusDays(daysAgo).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        RideStore store = app.getStore();
        // There are two points, at the start and at start + movingMs, so the track spans exactly
        // the moving time.
        List points = Arrays.asList(new TrackPoint(59.93, 30.31, start, 5f), new TrackPoint(59.94, 30.33, start + movingMs, 6f));
        // Moving and total time are both movingMs, so there is no paused time, and max speed is 8.
        Ride ride = new Ride(start, start, start + movingMs, movingMs, movingMs, metres, 8f, points);
        java.nio.file.Files.write(new File(store.dir, start + ".json").toPath(), ride.toJson(true).toString().getBytes("UTF-8"));
        // The flow's current list is copied before editing. Inserting at index 0 keeps the newest
        // ride first, so of two calls the later one ends up at the head.
        List list = new ArrayList((List) ((MutableStateFlow) store.rides).getValue());
        list.add(0, new Ride(start, start, start + movingMs, movingMs, movingMs, metres, 8f, EmptyList.INSTANCE));
        // The list is saved first and published second, so observers see a list that is already
        // persisted.
        store.save(list);
        ((MutableStateFlow) store.rides).publish(list);
        return start;
    }

    private MainActivity openDetail(long id) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Detail state is set before the looper is idled, so the screen renders for that ride
        // before it is inspected.
        activity.setRideState(new Detail(id));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The walk is depth-first in child order and records the text of every TextView, visible or
     * not.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static List<String> texts(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void click(MainActivity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        // Matching covers both text and content description; if nothing matches, found.get(0)
        // throws and the test fails.
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View view = found.get(0);
        // The matched view may only carry the label, so the walk climbs parents until it reaches
        // the clickable one.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only one title from a set of alternatives is required, because the screen may show any of
     * them.
     */
    private static void assertOneOf(List<String> texts, String... titles) {
        for (String title : titles) {
            if (texts.contains(title)) {
                return;
            }
        }
        throw new AssertionError("no title of " + Arrays.toString(titles) + " in " + texts);
    }

    @Test
    public void firstRideFeedback() throws Exception {
        // A ride of 3000 m in 600000 ms is expected to read "3,0" and "10:00".
        List<String> texts = texts(openDetail(addRide(0, 3000, 600000)));
        assertOneOf(texts, "\u041f\u0435\u0440\u0432\u044b\u0439 \u0437\u0430\u0435\u0437\u0434 \u0432 \u043a\u043e\u043f\u0438\u043b\u043a\u0435!", "\u0421\u0442\u0430\u0440\u0442 \u043f\u043e\u043b\u043e\u0436\u0435\u043d!", "\u041f\u043e\u0435\u0445\u0430\u043b\u0438! \u041f\u0435\u0440\u0432\u044b\u0439 \u0435\u0441\u0442\u044c.");
        assertTrue(texts.toString(), texts.contains("3,0 \u043a\u043c \u0437\u0430 10:00."));
        assertTrue(texts.contains("\u0417\u0430\u0432\u0442\u0440\u0430 \u0446\u0435\u043b\u044c \u2014 \u043d\u0430 1% \u0431\u043e\u043b\u044c\u0448\u0435. \u041c\u0430\u043b\u0435\u043d\u044c\u043a\u0438\u043c\u0438 \u0448\u0430\u0433\u0430\u043c\u0438."));
    }

    @Test
    public void reachedGoalFeedback() throws Exception {
        // Yesterday's ride is 10 km in 1 h and today's is 12 km in 1 h: 12000/10000 gives +20%,
        // the average is 12,0 km/h, two consecutive days give a streak of 2, and 12120 m prints as
        // "12,1".
        addRide(1, 10000, 3600000);
        List<String> texts = texts(openDetail(addRide(0, 12000, 3600000)));
        assertOneOf(texts, "\u041c\u043e\u0449\u043d\u043e! \u0422\u044b \u0441\u0435\u0433\u043e\u0434\u043d\u044f \u0432 \u0443\u0434\u0430\u0440\u0435", "\u0412\u043e\u0442 \u044d\u0442\u043e \u043f\u0440\u043e\u0433\u0440\u0435\u0441\u0441!", "\u041e\u0433\u043e\u043d\u044c! \u0414\u0430\u043b\u0435\u043a\u043e \u0437\u0430 \u0446\u0435\u043b\u044c\u044e");
        assertTrue(texts.toString(), texts.contains("12,0 \u043a\u043c \u2014 \u044d\u0442\u043e +20% \u043a \u043f\u0440\u043e\u0448\u043b\u043e\u043c\u0443 \u0440\u0430\u0437\u0443."));
        assertTrue(texts.contains("\u0421\u0440\u0435\u0434\u043d\u044f\u044f 12,0 \u043a\u043c/\u0447 \u2014 \u0431\u044b\u0441\u0442\u0440\u0435\u0435, \u0447\u0435\u043c \u0432 \u043f\u0440\u043e\u0448\u043b\u044b\u0439 \u0440\u0430\u0437."));
        assertTrue(texts.contains("\u0421\u0435\u0440\u0438\u044f: 2 \u0434\u043d. \u043f\u043e\u0434\u0440\u044f\u0434."));
        assertTrue(texts.contains("\u0417\u0430\u0432\u0442\u0440\u0430\u0448\u043d\u044f\u044f \u0446\u0435\u043b\u044c: 12,1 \u043a\u043c."));
    }

    @Test
    public void missedGoalFeedback() throws Exception {
        // The earlier ride is two days back, so no streak is formed. The expected figures fit a
        // goal of the last distance plus 1%: 10100 − 8000 = 2100 m, shown as "2,1", and 8080 m
        // prints as "8,1".
        addRide(2, 10000, 3600000);
        List<String> texts = texts(openDetail(addRide(0, 8000, 3600000)));
        assertOneOf(texts, "\u0422\u044b \u0432\u044b\u0435\u0445\u0430\u043b \u2014 \u044d\u0442\u043e \u0433\u043b\u0430\u0432\u043d\u043e\u0435", "\u0417\u0430\u0441\u0447\u0438\u0442\u0430\u043d\u043e! \u041f\u0440\u0438\u0432\u044b\u0447\u043a\u0430 \u043a\u0440\u0435\u043f\u043d\u0435\u0442", "\u0425\u043e\u0440\u043e\u0448\u0430\u044f \u0442\u0440\u0435\u043d\u0438\u0440\u043e\u0432\u043a\u0430");
        assertTrue(texts.toString(), texts.contains("\u0414\u043e \u0446\u0435\u043b\u0438 \u043d\u0435 \u0445\u0432\u0430\u0442\u0438\u043b\u043e 2,1 \u043a\u043c. \u041d\u0435 \u0441\u0442\u0440\u0430\u0448\u043d\u043e, \u0441\u0435\u0433\u043e\u0434\u043d\u044f \u0442\u043e\u0436\u0435 \u0432 \u0437\u0430\u0447\u0451\u0442."));
        assertTrue(texts.contains("\u0417\u0430\u0432\u0442\u0440\u0430\u0448\u043d\u044f\u044f \u0446\u0435\u043b\u044c: 8,1 \u043a\u043c."));
    }

    private void setVoice(boolean voice) {
        // The change goes through SettingsStore.update, which copies the settings with only voice
        // replaced, then stores and publishes them; it runs before openDetail so the new activity
        // sees it.
        app.settings.update(new Callback() {
            @Override
            public Object apply(Object value) {
                AppSettings settings = (AppSettings) value;
                return settings.copy(settings.autoPause, voice, settings.shareStyleId);
            }
        });
    }

    @Test
    public void voiceOnSpeaksFeedback() throws Exception {
        setVoice(true);
        MainActivity activity = openDetail(addRide(0, 3000, 600000));
        assertNotNull(activity.tts);
        // The test fires the init listener with SUCCESS itself; speaking is expected to follow
        // that call.
        shadowOf(activity.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        List<String> spoken = shadowOf(activity.tts).getSpokenTextList();
        // Three utterances are expected; the first is one of the alternative titles, so only
        // entries 1 and 2 are compared exactly.
        assertEquals(3, spoken.size());
        assertEquals(Arrays.asList("3,0 \u043a\u043c \u0437\u0430 10:00.", "\u0417\u0430\u0432\u0442\u0440\u0430 \u0446\u0435\u043b\u044c \u2014 \u043d\u0430 1% \u0431\u043e\u043b\u044c\u0448\u0435. \u041c\u0430\u043b\u0435\u043d\u044c\u043a\u0438\u043c\u0438 \u0448\u0430\u0433\u0430\u043c\u0438."), spoken.subList(1, 3));
    }

    @Test
    public void voiceOffStaysSilent() throws Exception {
        setVoice(false);
        // With voice off, no TextToSpeech instance is created at all.
        assertNull(openDetail(addRide(0, 3000, 600000)).tts);
    }

    @Test
    public void deleteRemovesRide() throws Exception {
        // The older ride is added first, so the ride being deleted is the head of the list.
        long keep = addRide(1, 5000, 600000);
        long id = addRide(0, 3000, 600000);
        MainActivity activity = openDetail(id);
        click(activity, "\u0423\u0434\u0430\u043b\u0438\u0442\u044c");
        // The ride's own JSON file must be gone from the store folder.
        assertFalse(new File(app.getStore().dir, id + ".json").exists());
        // A new RideStore is built, so the count comes from what that new instance loads, not from
        // the activity's in-memory flow.
        List rides = (List) ((MutableStateFlow) new RideStore(app).rides).getValue();
        assertEquals(1, rides.size());
        assertEquals(keep, ((Ride) rides.get(0)).id);
        // Deleting the ride leaves Detail and returns to Idle.
        assertSame(Idle.INSTANCE, activity.rideState.getValue());
    }

    @Test
    public void shareSendsReadableImage() throws Exception {
        MainActivity activity = openDetail(addRide(0, 3000, 600000));
        click(activity, "\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f");
        // The started activity is the chooser; the real ACTION_SEND intent sits in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("3,0 \u043a\u043c \u0437\u0430 10:00."));
        // The stream is a content URI, so opening it through the content resolver checks that the
        // provider can serve the cached PNG.
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            Bitmap image = BitmapFactory.decodeStream(in);
            // The decoded share image is expected to be 1080 by 1350.
            assertEquals(1080, image.getWidth());
            assertEquals(1350, image.getHeight());
        }
    }
}
