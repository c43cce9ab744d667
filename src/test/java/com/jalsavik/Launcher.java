package com.jalsavik;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsavik.service.RideService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host here, Robolectric: creates VeloApp, launches MainActivity through the
 * activity controller and prints the texts the screen shows. Run with the README's start command;
 * its name keeps it out of the test suite. -Dtap=label,label,... taps, one after another, the view
 * showing each text (or content description) and prints the screen after each tap; -Dgrant=true
 * answers the location permission request with a grant, as a user would; a step "~N" rides N metres
 * north, a GPS fix every second (of real time too) 10 m on; a step "restart" closes the activity, starts the app anew
 * (VeloApp.onCreate makes its stores again from what is stored) and launches MainActivity again.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    private ServiceController<RideService> service;
    private int startId;

    @Test
    public void start() {
        if (Boolean.getBoolean("grant")) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        print(activity.getWindow().getDecorView(), "");
        for (String label : System.getProperty("tap", "").split(",")) {
            if (label.isEmpty()) {
                continue;
            }
            if (label.equals("restart")) {
                controller.pause().stop().destroy();
                ((VeloApp) RuntimeEnvironment.getApplication()).onCreate();
                controller = Robolectric.buildActivity(MainActivity.class).setup();
                activity = controller.get();
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("Restarted:");
                print(activity.getWindow().getDecorView(), "");
                continue;
            }
            if (label.startsWith("~")) {
                ride(Integer.parseInt(label.substring(1)));
                System.out.println("Rode " + label.substring(1) + " m:");
                print(activity.getWindow().getDecorView(), "");
                continue;
            }
            View target = find(activity.getWindow().getDecorView(), label);
            System.out.println(target == null ? "No view shows \"" + label + "\"" : "Tap \"" + label + "\":");
            if (target != null) {
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                deliverStartedServices();
                shadowOf(Looper.getMainLooper()).idle();
                print(activity.getWindow().getDecorView(), "");
            }
        }
    }

    /** Plays the host's part for startService: each started intent reaches RideService. */
    private void deliverStartedServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            service = service == null ? Robolectric.buildService(RideService.class, intent).create() : service.withIntent(intent);
            service.startCommand(0, ++startId);
        }
    }

    private void ride(int metres) {
        LocationManager locations = service.get().locationManager;
        for (int north = 0; north <= metres; north += 10) {
            Location fix = new Location("gps");
            fix.setLatitude(55.75 + north / 111_195.0);
            fix.setLongitude(37.6);
            fix.setTime(System.currentTimeMillis());
            fix.setAccuracy(5f);
            fix.setSpeed(10f);
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(fix);
            // The wall clock, which the service reads for a ride's start and end, runs on as on
            // a device while the looper's clock moves the same second.
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    private static View find(View view, String label) {
        if ((view instanceof TextView && label.contentEquals(((TextView) view).getText()))
                || label.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println(indent + "[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
