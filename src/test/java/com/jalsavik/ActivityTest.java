/*
 * Robolectric tests that build a fresh MainActivity, brought to the resumed state with setup(),
 * and idle the main looper so posted work runs before any assertion. The START path is driven by
 * answerStartRequest: it delivers the UI START intent through newIntent, reads the permission
 * request the shadow activity recorded, then calls onRequestPermissionsResult with granted or
 * denied results. The discarded-ride test works through the static RideStateHolder flows, which
 * the activity observes and resets.
 */
package com.jalsavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.Active;
import unnamed.ComposeView;
import unnamed.Idle;
import unnamed.LifecycleState;
import unnamed.RideStateHolder;

/** The host: app start, the permission request of requestStart, a discarded ride and back on Home. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTest {
    /**
     * The location permission the START request must ask for first.
     */
    private static final String FINE = "android.permission.ACCESS_FINE_LOCATION";

    @Test
    public void appStartsOnHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs the work posted during setup, so the flows and views are
        // settled before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        VeloApp app = (VeloApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.store);
        assertNotNull(app.settings);
        assertEquals(LifecycleState.RESUMED, activity.lifecycleRegistry.state);
        // The activity's content root holds a ComposeView as its first child.
        assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof ComposeView);
        assertSame(Idle.INSTANCE, activity.rideState.getValue());
    }

    /** Sends the START intent without permission and answers the request it launches. */
    private MainActivity answerStartRequest(boolean grant) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // No permission has been granted, so delivering the UI START intent should launch a
        // request instead of starting the service.
        controller.newIntent(new Intent("com.jalsavik.ui.START"));
        MainActivity activity = controller.get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(FINE, request.requestedPermissions[0]);
        assertTrue(activity.awaitingPermission);
        // An int array starts at 0, which is PERMISSION_GRANTED; the grant case also grants in the
        // shadow application so later permission checks agree, while the refuse case fills -1,
        // PERMISSION_DENIED.
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, -1);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
        // Either answer must clear awaitingPermission.
        assertFalse(activity.awaitingPermission);
        return activity;
    }

    @Test
    public void refusedPermissionStaysHome() {
        MainActivity activity = answerStartRequest(false);
        assertSame(Idle.INSTANCE, activity.rideState.getValue());
        // With the request refused, no service start may have been recorded.
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void grantedPermissionStartsRide() {
        MainActivity activity = answerStartRequest(true);
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        // The service receives its own START action, which differs from the UI intent's action.
        assertEquals("com.jalsavik.START", started.getAction());
        assertSame(Active.INSTANCE, activity.rideState.getValue());
    }

    @Test
    public void discardedRideReturnsHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test sets Active directly, then publishes -1 as the completed ride id, and expects
        // the activity to go back to Idle and reset the id to null.
        activity.setRideState(Active.INSTANCE);
        RideStateHolder.completedRideId.publish(-1L);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Idle.INSTANCE, activity.rideState.getValue());
        assertNull(RideStateHolder.completedRideId.getValue());
    }

    @Test
    public void backOnHomeFallsThrough() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Back on the Home state is expected to finish the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
