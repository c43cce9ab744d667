/*
 * Foreground location service that records one ride at a time. onStartCommand dispatches START,
 * PAUSE, RESUME and STOP actions. START posts the notification, creates a RideSession, requests
 * GPS updates on the main looper and launches a tracking coroutine in the service scope. Each fix
 * goes to onLocationChanged, which drops inaccurate or implausible points, runs auto-pause, adds
 * up distance and max speed, and publishes a copied RideState to the session and to
 * RideStateHolder. STOP removes updates, cancels the job, resets the shared state, and saves the
 * ride through RideStore only if it passes the length thresholds.
 */
package com.jalsavik.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.jalsavik.MainActivity;
import com.jalsavik.R;
import com.jalsavik.VeloApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtilsKt;
import unnamed.ContextHelper;
import unnamed.CoroutineBuilders;
import unnamed.CommonUtils;
import unnamed.JobElement;
import unnamed.DispatcherHolder;
import unnamed.EmptyList;
import unnamed.SupervisorJob;
import unnamed.Errors;
import unnamed.FileUtils;
import unnamed.IconHelper;
import unnamed.IntrinsicsKt;
import unnamed.MutableStateFlow;
import unnamed.NotificationAction;
import unnamed.NotificationCompatApi31;
import unnamed.Ride;
import unnamed.RideOrderComparator;
import unnamed.CoroutineScope;
import unnamed.RideSession;
import unnamed.RideState;
import unnamed.RideStateHolder;
import unnamed.RideStore;
import unnamed.RideWidgetHelper;
import unnamed.ScopeFactory;
import unnamed.AppSettings;
import unnamed.SettingsStore;
import unnamed.TextFormat;
import unnamed.TrackPoint;
import unnamed.TrackingCoroutine;
import unnamed.StandaloneCoroutine;

public final class RideService extends Service implements LocationListener {
    public static final int stable;

    /**
     * Assigned in onCreate. onDestroy and the START and STOP paths throw if it is still null.
     */
    public LocationManager locationManager;

    /**
     * Scope for the tracking coroutine. onDestroy cancels it, which also ends any job still
     * running in it.
     */
    public final CoroutineScope scope;

    /**
     * The current ride, or null while nothing is recording. onLocationChanged, PAUSE and RESUME do
     * nothing while it is null, and START is ignored while it is set, so at most one session
     * exists.
     */
    public RideSession rideState;

    /**
     * Handle of the coroutine launched by START. STOP cancels it before the ride is finished.
     */
    public StandaloneCoroutine rideJob;

    static {
        stable = 0;
    }

    public RideService() {
        SupervisorJob mainExceptionHandler = new SupervisorJob(null);
        // The scope context joins the error handler with the holder's dispatcher.
        scope = ScopeFactory.create(ContextHelper.plus(mainExceptionHandler, DispatcherHolder.dispatcher));
    }

    // Builds the ongoing ride notification with a stop action
    public final Notification buildNotification(RideState state) {
        // The content text is chosen in priority order: manual pause, then auto-pause, then a
        // missing GPS fix, and only otherwise the speed. For example, 5 m/s times 3.6 is formatted
        // as 18 km/h.
        String speed;
        // Both intents open MainActivity. The different request codes, 0 and 1, and the extra
        // action keep the stop intent from being merged with the plain content intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The stop button launches the activity with the UI stop action, not this service
        // directly.
        PendingIntent stopIntent = PendingIntent.getActivity(this, 1, new Intent(this, MainActivity.class).setAction("com.jalsavik.ui.STOP"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (state.paused) {
            speed = "Пауза";
        } else if (state.autoPaused) {
            speed = "Автопауза";
        } else if (!state.gpsFix) {
            speed = "Ищу GPS…";
        } else {
            String formattedSpeed = TextFormat.formatSpeed(state.speedMps * 3.6d);
            speed = formattedSpeed.concat(" км/ч");
        }
        ArrayList actions = new ArrayList();
        ArrayList contextualAction = new ArrayList();
        ArrayList invisibleActionList = new ArrayList();
        // A plain Notification serves only as a holder for values such as when, icon and flags,
        // which the builder chain copies below.
        Notification n = new Notification();
        n.when = System.currentTimeMillis();
        n.audioStreamType = -1;
        ArrayList people = new ArrayList();
        n.icon = R.drawable.ic_bike;
        // The title joins the distance in km and the moving duration with a middle dot.
        String distance = TextFormat.formatDistance(state.distanceM);
        String duration = TextFormat.formatDuration(state.movingMs);
        String title = new StringBuilder(distance).append(" км · ").append(duration).toString();
        // Title and text are each cut to at most 5120 characters before reaching the builder.
        CharSequence titleText = title.length() > 5120 ? title.subSequence(0, 5120) : title;
        CharSequence speedText = speed.length() > 5120 ? speed.subSequence(0, 5120) : speed;
        // The stop action is the only entry in the visible action list.
        actions.add(new NotificationAction(stopIntent));
        // 0xa sets bits 2 and 8, which the builder chain reads as ongoing and only-alert-once. Bit
        // 0x10 stays clear, so setAutoCancel gets false.
        n.flags |= 0xa;
        new ArrayList();
        Bundle extras = new Bundle();
        // Built on the ride channel that onCreate creates.
        Notification.Builder builder = new Notification.Builder(this, "ride");
        builder.setWhen(n.when).setSmallIcon(n.icon, n.iconLevel)
                .setContent(n.contentView).setTicker(n.tickerText, null)
                .setVibrate(n.vibrate)
                .setLights(n.ledARGB, n.ledOnMS, n.ledOffMS)
                .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0).setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0).setDefaults(n.defaults)
                .setContentTitle(titleText).setContentText(speedText).setContentInfo(null).setContentIntent(pendingIntent)
                .setDeleteIntent(n.deleteIntent).setFullScreenIntent(null, (n.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                .setNumber(0).setProgress(0, 0, false);
        builder.setLargeIcon((Icon) null);
        builder.setSubText(null).setUsesChronometer(false).setPriority(Notification.PRIORITY_DEFAULT);
        // Converts each compat action into a platform action. The index is advanced before the
        // element is used, so each entry is read exactly once, in order.
        int size = actions.size();
        int i = 0;
        while (i < size) {
            Object element = actions.get(i);
            i++;
            NotificationAction action = (NotificationAction) element;
            IconCompat iconCompat = action.icon;
            Bundle actionExtras = action.extras;
            Icon icon;
            // The labelled block lets type -1 reuse the stored platform Icon as it is and skip the
            // tint step. Every other type builds a new Icon and then has tint applied.
            resolved: {
                if (iconCompat != null) {
                    int type = iconCompat.mType;
                    switch (type) {
                        case -1:
                            icon = (Icon) iconCompat.mObj1;
                            break resolved;
                        case 1:
                            icon = Icon.createWithBitmap((Bitmap) iconCompat.mObj1);
                            break;
                        // Resource icons need a package name: the stored name when it is
                        // non-empty, otherwise the part of the stored string before the first
                        // colon.
                        case 2:
                            {
                                String resPackage;
                                if (type == -1) {
                                    resPackage = ((Icon) iconCompat.mObj1).getResPackage();
                                } else {
                                    if (type != 2) {
                                        throw new IllegalStateException("called getResPackage() on " + iconCompat);
                                    }
                                    String packageName = iconCompat.mString1;
                                    resPackage = packageName != null && !TextUtils.isEmpty(packageName) ? iconCompat.mString1
                                            : ((String) iconCompat.mObj1).split(":", -1)[0];
                                }
                                icon = Icon.createWithResource(resPackage, iconCompat.mInt1);
                                break;
                            }
                        case 3:
                            // Data icons pass the byte array together with the offset and length
                            // held in mInt1 and mInt2.
                            icon = Icon.createWithData((byte[]) iconCompat.mObj1, iconCompat.mInt1, iconCompat.mInt2);
                            break;
                        case 4:
                            icon = Icon.createWithContentUri((String) iconCompat.mObj1);
                            break;
                        case 5:
                            icon = Icon.createWithAdaptiveBitmap((Bitmap) iconCompat.mObj1);
                            break;
                        case 6:
                            // File-uri icons resolve through IconHelper only on API 30 and above.
                            // Below that, this path calls Errors.failWithValue and returns null
                            // instead of a notification.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                icon = IconHelper.createAdaptiveFromUri(iconCompat.getUri());
                                break;
                            }
                            Errors.failWithValue(iconCompat.getUri(), "Context is required to resolve the file uri of the icon: ");
                            return null;
                        // Any other icon type goes to Errors.fail, and the method returns null.
                        default:
                            Errors.fail("Unknown type");
                            return null;
                    }
                    // A tint list is applied only when one is set, and the tint mode only when it
                    // differs from IconCompat.DEFAULT_TINT_MODE.
                    ColorStateList tintList = iconCompat.mTintList;
                    if (tintList != null) {
                        icon.setTintList(tintList);
                    }
                    PorterDuff.Mode tintMode = iconCompat.mTintMode;
                    if (tintMode != IconCompat.DEFAULT_TINT_MODE) {
                        icon.setTintMode(tintMode);
                    }
                } else {
                    // A null icon is passed as is, so the stop action is built with no icon.
                    icon = null;
                }
            }
            CharSequence actionTitle = action.title;
            PendingIntent actionIntent = action.actionIntent;
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(icon, actionTitle, actionIntent);
            // The action's extras are copied into a new Bundle. The compat keys written into the
            // copy mirror the values set on the action builder.
            Bundle actionBundle = new Bundle(actionExtras);
            actionBundle.putBoolean("android.support.allowGeneratedReplies", true);
            actionBuilder.setAllowGeneratedReplies(true);
            actionBundle.putInt("android.support.action.semanticAction", 0);
            actionBuilder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE);
            actionBuilder.setContextual(false);
            // On API 31 and above, NotificationCompatApi31 gets the action builder for further
            // setup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                NotificationCompatApi31.configureAction(actionBuilder);
            }
            actionBundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
            actionBuilder.addExtras(actionBundle);
            builder.addAction(actionBuilder.build());
        }
        // The remaining builder fields are set one by one to neutral values: no group, category,
        // sort key or public version, color 0 and visibility 0.
        builder.setShowWhen(true);
        builder.setLocalOnly(false);
        builder.setGroup(null);
        builder.setSortKey(null);
        builder.setGroupSummary(false);
        builder.setCategory(null);
        builder.setColor(Notification.COLOR_DEFAULT);
        builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        builder.setPublicVersion(null);
        builder.setSound(n.sound, n.audioAttributes);
        // Each entry in the person list is added to the builder as a person string.
        if (!people.isEmpty()) {
            int personCount = people.size();
            int personIndex = 0;
            while (personIndex < personCount) {
                Object person = people.get(personIndex);
                personIndex++;
                builder.addPerson((String) person);
            }
        }
        Bundle carExtras;
        // Invisible actions, when present, go under the car extensions key as bundles keyed "0",
        // "1" and so on. Each holds the icon resource, title, intent, copied extras and flags.
        if (invisibleActionList.size() > 0) {
            carExtras = new Bundle();
            Bundle carBundle = carExtras.getBundle("android.car.EXTENSIONS");
            if (carBundle == null) {
                carBundle = new Bundle();
            }
            Bundle carBundleCopy = new Bundle(carBundle);
            Bundle invisibleActions = new Bundle();
            for (int index = 0; index < invisibleActionList.size(); index++) {
                String key = Integer.toString(index);
                NotificationAction invisible = (NotificationAction) invisibleActionList.get(index);
                Bundle invisibleBundle = new Bundle();
                IconCompat invisibleIcon = invisible.icon;
                Bundle invisibleExtras = invisible.extras;
                int iconRes;
                if (invisibleIcon != null) {
                    iconRes = invisibleIcon.getResId();
                } else {
                    iconRes = 0;
                }
                invisibleBundle.putInt("icon", iconRes);
                invisibleBundle.putCharSequence("title", invisible.title);
                invisibleBundle.putParcelable("actionIntent", invisible.actionIntent);
                Bundle invisibleExtrasCopy = new Bundle(invisibleExtras);
                invisibleExtrasCopy.putBoolean("android.support.allowGeneratedReplies", true);
                invisibleBundle.putBundle("extras", invisibleExtrasCopy);
                invisibleBundle.putParcelableArray("remoteInputs", null);
                invisibleBundle.putBoolean("showsUserInterface", invisible.showsUserInterface);
                invisibleBundle.putInt("semanticAction", 0);
                invisibleActions.putBundle(key, invisibleBundle);
            }
            carBundle.putBundle("invisible_actions", invisibleActions);
            carBundleCopy.putBundle("invisible_actions", invisibleActions);
            carExtras.putBundle("android.car.EXTENSIONS", carBundle);
            extras.putBundle("android.car.EXTENSIONS", carBundleCopy);
        } else {
            carExtras = null;
        }
        builder.setExtras(carExtras);
        builder.setRemoteInputHistory((CharSequence[]) null);
        builder.setBadgeIconType(Notification.BADGE_ICON_NONE);
        builder.setSettingsText(null);
        builder.setShortcutId(null);
        builder.setTimeoutAfter(0L);
        builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL);
        // The channel id literal is non-empty, so this block always runs and clears sound,
        // defaults, lights and vibration on the builder.
        if (!TextUtils.isEmpty("ride")) {
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }
        // With no contextual actions the notification is finished: muted, put in the "silent"
        // group, and given group alert behavior GROUP_ALERT_SUMMARY.
        Iterator iterator = contextualAction.iterator();
        if (!iterator.hasNext()) {
            builder.setAllowSystemGeneratedContextualActions(true);
            builder.setBubbleMetadata(null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                NotificationCompatApi31.configureBuilder(builder);
            }
            builder.setVibrate(null);
            builder.setSound(null);
            // Clears the two lowest default bits, both in n and on the builder.
            builder.setDefaults(n.defaults &= ~(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE));
            if (TextUtils.isEmpty(null)) {
                builder.setGroup("silent");
            }
            builder.setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY);
            return builder.build();
        }
        // A contextual action would instead reach Errors.failUnexpected, and the method returns
        // null.
        iterator.next();
        Errors.failUnexpected();
        return null;
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The manager is kept for requesting and removing GPS updates.
        Object systemService = getSystemService(LocationManager.class);
        this.locationManager = (LocationManager) systemService;
        // The channel is created here with badge and sound turned off, so it exists before START
        // posts the foreground notification.
        NotificationChannel channel = new NotificationChannel("ride", "Запись заезда", NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(false);
        channel.setSound(null, null);
        getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }

    @Override
    public final void onDestroy() {
        // Stops location updates and cancels the scope, which ends any tracking job. If onCreate
        // never assigned the manager, this throws instead of reaching super.onDestroy.
        LocationManager locationManager = this.locationManager;
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            ScopeFactory.cancel(this.scope, null);
            super.onDestroy();
        } else {
            IntrinsicsKt.throwUninitialized("lm");
            throw null;
        }
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        // A fix is processed only while a session exists and its state is active. In every other
        // case the method just republishes the stats.
        float derived;
        RideSession state = this.rideState;
        if (state == null) {
            return;
        }
        ArrayList points = state.points;
        MutableStateFlow stats = state.statsFlow;
        RideState st = (RideState) stats.getValue();
        if (st.recording) {
            // A fix with reported accuracy worse than 30 m is rejected. Only a copied state is
            // published, and points, distance and the speed history stay untouched.
            if (location.hasAccuracy() && location.getAccuracy() > 30.0f) {
                stats.set(null, RideState.copy(st, false, false, false, 0L, 0L, 0.0d, 0.0f, 0.0f, null, 2039));
            } else {
                Location lastRecorded = state.lastRecorded;
                Location prev = state.previous;
                // previous moves on every accepted fix. lastRecorded moves only when a track point
                // is recorded.
                state.previous = location;
                // Derived speed uses consecutive fixes at least 800 ms apart. For example, 12 m
                // over 2000 ms gives 12 / 2.0 = 6 m/s. Fixes closer together give 0.
                if (prev != null && location.getTime() - prev.getTime() >= 800) {
                    derived = prev.distanceTo(location) / ((location.getTime() - prev.getTime()) / 1000.0f);
                } else {
                    derived = 0.0f;
                }
                // The speed reported by the fix wins when it is present and positive. Otherwise
                // the derived speed is used.
                float speed = (!location.hasSpeed() || location.getSpeed() <= 0.0f) ? derived : location.getSpeed();
                boolean tempPause = st.autoPaused;
                // Auto-pause has hysteresis. Below 1 m/s a stop timer starts from the fix time,
                // and the ride pauses once 6000 ms have passed, e.g. stopped at 10000 and still
                // slow at 16000. At 1 m/s or more the timer resets, but the pause ends only above
                // 1.5 m/s, so speeds from 1 to 1.5 keep the current flag.
                if (state.autoPauseEnabled) {
                    if (speed < 1.0f) {
                        if (state.stoppedSinceMs == 0) {
                            state.stoppedSinceMs = location.getTime();
                        }
                        if (location.getTime() - state.stoppedSinceMs >= 6000) {
                            tempPause = true;
                        }
                    } else {
                        state.stoppedSinceMs = 0L;
                        if (speed > 1.5f) {
                            tempPause = false;
                        }
                    }
                }
                // Distance and max speed carry over unchanged while the ride is paused or
                // auto-paused.
                double newTotal = st.distanceM;
                float max = st.maxSpeedMps;
                if (!st.paused && !tempPause) {
                    // The first fix that is not paused seeds lastRecorded and the track without
                    // adding any distance.
                    if (lastRecorded == null) {
                        state.lastRecorded = location;
                        points.add(new TrackPoint(location.getLatitude(), location.getLongitude(), location.getTime(), speed));
                    } else {
                        // A point counts only if it is at least 3 m from the last recorded point
                        // and implies under 25 m/s. For example, 10 m after 0.2 s uses 0.5 s,
                        // gives 20 m/s and is kept. 15 m gives 30 m/s and is dropped.
                        float d = lastRecorded.distanceTo(location);
                        float dt = (location.getTime() - lastRecorded.getTime()) / 1000.0f;
                        // Very short intervals are treated as half a second to damp jitter
                        if (d >= 3.0f && d / (dt < 0.5f ? 0.5f : dt) < 25.0f) {
                            newTotal += d;
                            state.lastRecorded = location;
                            points.add(new TrackPoint(location.getLatitude(), location.getLongitude(), location.getTime(), speed));
                        }
                    }
                    // Max speed ignores readings of 25 m/s or more, the same cap the jump filter
                    // uses.
                    if (speed < 25.0f && speed > max) {
                        max = speed;
                    }
                }
                // The published speed is 0 while paused. The points are copied into a new list, so
                // the published state does not share the session's list, which keeps growing.
                stats.set(null, RideState.copy(st, false, tempPause, true, 0L, 0L, newTotal, (tempPause || st.paused) ? 0.0f : speed, max, new ArrayList(points), 115));
            }
        }
        // This runs for every fix, including rejected ones and fixes while inactive, so the global
        // holder follows the session stats.
        RideStateHolder.rideState.publish(state.statsFlow.getValue());
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String provider) {
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String provider) {
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action;
        // A null intent yields no action and falls through to the idle check below.
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        handled: {
            if (action != null) {
                switch (action) {
                    // PAUSE and RESUME only flip the session's paused flag. With no session they
                    // do nothing, and they skip the idle stop.
                    case "com.jalsavik.PAUSE": {
                        RideSession session = this.rideState;
                        if (session != null) {
                            session.setPaused(true);
                        }
                        break handled;
                    }
                    case "com.jalsavik.RESUME": {
                        RideSession session = this.rideState;
                        if (session != null) {
                            session.setPaused(false);
                        }
                        break handled;
                    }
                    case "com.jalsavik.STOP": {
                        RideSession state = this.rideState;
                        // STOP with no session only stops the service.
                        if (state == null) {
                            stopSelf();
                        } else {
                            // The session field is cleared first, so later fixes return early in
                            // onLocationChanged while the teardown runs.
                            this.rideState = null;
                            JobElement trackingJob = this.rideJob;
                            if (trackingJob != null) {
                                trackingJob.cancel(null);
                            }
                            LocationManager locationManager = this.locationManager;
                            if (locationManager != null) {
                                locationManager.removeUpdates(this);
                                long endTime = System.currentTimeMillis();
                                // The state is read after finish has run with the end time. Then
                                // both the session and the global holder are reset to an empty
                                // RideState.
                                state.finish(endTime);
                                MutableStateFlow stats = state.statsFlow;
                                RideState st = (RideState) stats.getValue();
                                stats.set(null, new RideState(0L, 2047));
                                // The ride id is its startTime. Total time is the wall-clock span,
                                // e.g. start 1,000,000 and end 1,600,000 give 600,000 ms, while
                                // movingMs comes from the state.
                                Ride finished = new Ride(st.startTime, st.startTime, endTime, st.movingMs, endTime - st.startTime, st.distanceM, st.maxSpeedMps, new ArrayList(state.points));
                                MutableStateFlow globalState = RideStateHolder.rideState;
                                globalState.set(null, new RideState(0L, 2047));
                                // A ride is discarded only if it is under 30 m and also has under
                                // 20 s of moving time. Either threshold alone keeps it, e.g. 25 m
                                // with 25 s moving is saved.
                                if (st.distanceM >= 30.0d || st.movingMs >= 20000) {
                                    VeloApp app = VeloApp.instance;
                                    if (app == null) {
                                        IntrinsicsKt.throwUninitialized("instance");
                                        throw null;
                                    }
                                    RideStore rideStore = app.getStore();
                                    // Under the store's lock, the full ride with points is written
                                    // to a file named after startTime. Any listed ride with the
                                    // same id is removed, and a copy carrying EmptyList
                                    // instead of the points is added, sorted, saved and published.
                                    synchronized (rideStore) {
                                        File dir = rideStore.dir;
                                        File rideFile = new File(dir, st.startTime + ".json");
                                        String json = finished.toJson(true).toString();
                                        FileUtils.writeText(rideFile, json);
                                        Iterable storedRides = (Iterable) rideStore.rides.getValue();
                                        ArrayList otherRides = new ArrayList();
                                        Iterator iter = storedRides.iterator();
                                        while (iter.hasNext()) {
                                            Object element = iter.next();
                                            if (((Ride) element).id != finished.id) {
                                                otherRides.add(element);
                                            }
                                        }
                                        List sorted = CollectionUtilsKt.sortedWith(CollectionUtilsKt.plus(otherRides, new Ride(finished.id, finished.startTime, finished.endTime, finished.movingMs, finished.totalMs, finished.distanceM, finished.maxSpeedMps, EmptyList.INSTANCE)), new RideOrderComparator((byte) 8));
                                        rideStore.save(sorted);
                                        rideStore.rides.set(null, sorted);
                                    }
                                    // A saved ride becomes the selected ride. A discarded ride
                                    // sets the selection to -1.
                                    MutableStateFlow completedRideId = RideStateHolder.completedRideId;
                                    completedRideId.set(null, Long.valueOf(finished.id));
                                } else {
                                    MutableStateFlow completedRideId = RideStateHolder.completedRideId;
                                    completedRideId.set(null, -1L);
                                }
                                // The widgets are refreshed to show the idle state, then the
                                // service leaves the foreground and stops.
                                RideWidgetHelper.updateAllWidgets(this);
                                stopForeground(Service.STOP_FOREGROUND_REMOVE);
                                stopSelf();
                            } else {
                                IntrinsicsKt.throwUninitialized("lm");
                                throw null;
                            }
                        }
                        break handled;
                    }
                    case "com.jalsavik.START": {
                        // A second START while a ride is recording is ignored.
                        if (this.rideState != null) {
                            break handled;
                        }
                        // Without fine location permission, the service stops without going into
                        // the foreground.
                        if (CommonUtils.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                            stopSelf();
                        } else {
                            // The service goes into the foreground with an initial notification
                            // before any location work starts.
                            Notification notification = buildNotification(new RideState(0L, 2046));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                startForeground(7, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
                            } else {
                                startForeground(7, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
                            }
                            VeloApp app = VeloApp.instance;
                            if (app == null) {
                                IntrinsicsKt.throwUninitialized("instance");
                                throw null;
                            }
                            SettingsStore settingsStore = app.settings;
                            if (settingsStore == null) {
                                IntrinsicsKt.throwUninitialized("settings");
                                throw null;
                            }
                            // The session takes the auto-pause setting's value at the moment the
                            // ride starts.
                            RideSession session = new RideSession(((AppSettings) settingsStore.state.getValue()).autoPause);
                            this.rideState = session;
                            long start = System.currentTimeMillis();
                            // The session fields are reset explicitly and the start time is
                            // stamped before the state is published.
                            session.points.clear();
                            session.lastRecorded = null;
                            session.previous = null;
                            session.stoppedSinceMs = 0L;
                            session.startTime = start;
                            MutableStateFlow stats = session.statsFlow;
                            stats.set(null, new RideState(start, 2030));
                            // Any selected ride is cleared and the new session's stats are
                            // published to the global holder.
                            RideStateHolder.completedRideId.publish(null);
                            RideStateHolder.rideState.publish(session.statsFlow.getValue());
                            LocationManager locationManager = this.locationManager;
                            if (locationManager != null) {
                                // GPS updates are requested every 1000 ms with no minimum
                                // distance, delivered on the main looper to onLocationChanged.
                                locationManager.requestLocationUpdates("gps", 1000L, 0.0f, this, Looper.getMainLooper());
                                // The tracking coroutine receives the session and this service,
                                // and its job is kept so STOP can cancel it.
                                this.rideJob = CoroutineBuilders.launch(this.scope, null, new TrackingCoroutine(session, this, null), 3);
                                RideWidgetHelper.updateAllWidgets(this);
                            } else {
                                IntrinsicsKt.throwUninitialized("lm");
                                throw null;
                            }
                        }
                        break handled;
                    }
                    default:
                        break;
                }
            }
            // A missing or unknown action stops the service when no ride is running. Handled
            // actions skip this check.
            if (this.rideState == null) {
                stopSelf();
            }
        }
        // Every call ends by republishing the current session's stats when a session exists.
        RideSession session = this.rideState;
        if (session != null) {
            RideStateHolder.rideState.publish(session.statsFlow.getValue());
        }
        return 2;
    }
}
