/*
 * Hosts the app's single Compose UI and switches among the home, active-ride, ride-detail, history
 * and settings screens based on the rideState field. Content collects four inputs: the stored ride
 * list, the tracker's status, the tracker's completed-ride id and the settings flow. It then picks
 * a screen from rideState and passes callbacks that change that state or start and stop recording.
 * Starting goes through requestStart, which either sends a start action to the ride service or
 * launches the permission request registered in the constructor; that registration must happen
 * before the activity reaches STARTED. Start and stop intents arriving through onCreate or
 * onNewIntent are handled once, then their action is cleared.
 */
package com.jalsavik;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;

import com.jalsavik.service.RideService;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.json.JSONObject;

import unnamed.Active;
import unnamed.ActivityAction;
import unnamed.ActivityArgAction;
import unnamed.ActivityComposable;
import unnamed.ActivityContract;
import unnamed.ActivityEffect;
import unnamed.AppSettings;
import unnamed.AppUtils;
import unnamed.ArgMethodReference;
import unnamed.BackHandlers;
import unnamed.CollectionSizes;
import unnamed.CommonUtils;
import unnamed.ComposableLambda;
import unnamed.ComposeView;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ConstrainedSequence;
import unnamed.DailySummary;
import unnamed.Detail;
import unnamed.DetailEffect;
import unnamed.Errors;
import unnamed.FileUtils;
import unnamed.IntrinsicsKt;
import unnamed.FunctionRef;
import unnamed.GeneratorSequence;
import unnamed.History;
import unnamed.HostActivity;
import unnamed.Idle;
import unnamed.Lambda0;
import unnamed.Callback;
import unnamed.Invokable;
import unnamed.LauncherHolder;
import unnamed.LauncherObserver;
import unnamed.Layouts;
import unnamed.LifecycleContainer;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleState;
import unnamed.ListUtils;
import unnamed.MethodReference;
import unnamed.MutableState;
import unnamed.Phrases;
import unnamed.RecomposeScope;
import unnamed.RecordingEffect;
import unnamed.ResultCallback;
import unnamed.ResultFailure;
import unnamed.ResultRegistry;
import unnamed.Ride;
import unnamed.RideAction;
import unnamed.RideFeedback;
import unnamed.RideState;
import unnamed.RideStateHolder;
import unnamed.RideStore;
import unnamed.RideUiState;
import unnamed.SavedStateOwner;
import unnamed.RouteMath;
import unnamed.SequenceFunctions;
import unnamed.Sequences;
import unnamed.Settings;
import unnamed.SettingsStore;
import unnamed.ShareAction;
import unnamed.ShareStyle;
import unnamed.ShareStyles;
import unnamed.SharedUtils;
import unnamed.State;
import unnamed.StateCollectors;
import unnamed.TextFormat;
import unnamed.ViewOp;
import unnamed.ViewTreeLambdas;
import unnamed.WeatherComposablesKt;

public final class MainActivity extends HostActivity {
    /**
     * Created once at the end of the constructor; requestStart reads its registry, key and
     * contract back to launch the permission request.
     */
    public final LauncherHolder permissionLauncher;
    /**
     * Set to true just before requestStart launches the permission request.
     */
    public boolean awaitingPermission;
    /**
     * Shut down in onDestroy when it is non-null.
     */
    public TextToSpeech tts;

    /**
     * Screen selector, starting as Idle; Content reads it on every pass to choose a branch, and
     * every write goes through setRideState, so a write triggers recomposition of Content.
     */
    public final MutableState rideState = SharedUtils.mutableStateOf(Idle.INSTANCE, ActivityContract.STRUCTURAL_POLICY);

    /**
     * Registration has to run while the lifecycle is still below STARTED, which is why it lives in
     * the constructor rather than in onCreate.
     */
    public MainActivity() {
        // Registers the launcher that asks for location (and notification) permissions.
        ActivityContract contract = new ActivityContract((byte) 26);
        // The callback holds this activity so the permission result can be delivered back to it.
        ResultCallback callback = new ResultCallback(this);
        ResultRegistry registry = this.activityResultRegistry;
        Map requestCodeToKey = registry.requestCodeToKey;
        LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
        // The suffix comes from a counter that increases on every registration, so no two
        // registrations draw the same key from it.
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        LinkedHashMap keyToLifecycleContainers = registry.keyToLifecycleContainers;
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        // Registration is refused once the lifecycle is STARTED or later; the message names the
        // current state to make the failure traceable.
        if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.state
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message.toString());
        }
        // A request code is only chosen for a key that has none yet; an existing mapping is kept
        // as is.
        if ((Integer) keyToRequestCode.get(key) == null) {
            // Request codes come from a generated sequence of candidates, and the loop below takes
            // the first candidate not already mapped to another key.
            GeneratorSequence codes = new GeneratorSequence(SequenceFunctions.RANDOM_REQUEST_CODE, new ViewOp((byte) 4), (byte) 1);
            Iterator iterator = new ConstrainedSequence(codes).iterator();
            Number candidate;
            do {
                if (!iterator.hasNext()) {
                    // Reached only if the candidate sequence ends before a free code turns up.
                    throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                }
                candidate = (Number) iterator.next();
            } while (requestCodeToKey.containsKey(candidate.intValue()));
            int requestCode = candidate.intValue();
            // Both directions are stored together so a result can be routed by code and a launch
            // can find its code by key.
            requestCodeToKey.put(requestCode, key);
            keyToRequestCode.put(key, requestCode);
        }
        // An existing container for this key is reused; otherwise a new one wraps this activity's
        // lifecycle.
        LifecycleContainer container = (LifecycleContainer) keyToLifecycleContainers.get(key);
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        LauncherObserver observer = new LauncherObserver(registry, key, callback, contract);
        // The observer is added both to the lifecycle and to the container's own observer list,
        // and the container is then stored under the key.
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        keyToLifecycleContainers.put(key, container);
        permissionLauncher = new LauncherHolder(registry, key, contract);
    }

    /**
     * Builds the whole screen tree inside one restart group. Each callback or effect object is
     * cached in the composer's slot table and rebuilt only when one of its inputs reports a change
     * or the slot still holds the EMPTY marker. That keeps identities stable across
     * recompositions, so child screens do not see new lambdas on every pass.
     */
    public final void Content(int changed, Composer composer) {
        composer.startRestartGroup(1614916971);
        // Skips the body when this instance is unchanged and the caller's flags say nothing
        // changed. Example: changed = 0 and an unchanged instance give 2 | 0 = 2, and 2 & 3 == 2,
        // so the body is skipped if the composer allows it. A changed instance gives 4, and 4 & 3
        // == 0, so the body runs.
        if ((((composer.changedInstance(this) ? 4 : 2) | changed) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each collected state makes Content recompose when its flow emits a new value.
            State rides = StateCollectors.collectAsState(getVeloApp().getStore().rides, composer);
            State status = StateCollectors.collectAsState(RideStateHolder.rideState, composer);
            State completedRide = StateCollectors.collectAsState(RideStateHolder.completedRideId, composer);
            SettingsStore settingsStore = getVeloApp().settings;
            // The settings store must be initialized before the UI is composed; otherwise
            // composition fails with an uninitialized-property error.
            if (settingsStore == null) {
                IntrinsicsKt.throwUninitialized("settings");
                throw null;
            }
            State settings = StateCollectors.collectAsState(settingsStore.state, composer);
            Long completedRideId = (Long) completedRide.getValue();
            boolean completedInvalid = composer.changed(completedRide) | composer.changedInstance(this);
            Object completedEffect = composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty.EMPTY;
            // The effect object is rebuilt when the completed-ride state or this instance changes.
            if (completedInvalid || completedEffect == empty) {
                completedEffect = new ActivityEffect(this, completedRide, null, (byte) 0);
                composer.updateRememberedValue(completedEffect);
            }
            // Keyed on the completed ride id, so the effect runs again whenever the tracker
            // reports a different finished ride.
            CommonUtils.launchedEffect(composer, (Invokable) completedEffect, completedRideId);
            Boolean recording = ((RideState) status.getValue()).recording;
            boolean statusInvalid = composer.changed(status) | composer.changedInstance(this);
            Object statusEffect = composer.rememberedValue();
            if (statusInvalid || statusEffect == empty) {
                statusEffect = new ActivityEffect(this, status, null, (byte) 1);
                composer.updateRememberedValue(statusEffect);
            }
            // Keyed on the recording flag, so the effect restarts each time recording switches on
            // or off.
            CommonUtils.launchedEffect(composer, (Invokable) statusEffect, recording);
            MutableState screen = this.rideState;
            RideUiState current = (RideUiState) screen.getValue();
            Active active = Active.INSTANCE;
            // The disposable effect below is keyed only on whether the Active screen is shown. It
            // is set up again, with a fresh RecordingEffect, whenever that flag flips.
            boolean isActive = CommonUtils.areEqual(current, active);
            Double goal = null;
            Boolean activeKey = isActive;
            boolean activeInvalid = composer.changedBoolean(isActive) | composer.changedInstance(this);
            Object activeEffect = composer.rememberedValue();
            if (activeInvalid || activeEffect == empty) {
                activeEffect = new RecordingEffect(isActive, this);
                composer.updateRememberedValue(activeEffect);
            }
            CommonUtils.disposableEffect(activeKey, (Callback) activeEffect, composer);
            RideUiState shown = (RideUiState) screen.getValue();
            Idle idle = Idle.INSTANCE;
            // Back handling is taken over only on the detail, history and settings screens; on
            // Idle and Active the back press falls through to the default behaviour.
            boolean backEnabled = !CommonUtils.areEqual(shown, idle) && !CommonUtils.areEqual((RideUiState) screen.getValue(), active);
            boolean backInvalid = composer.changedInstance(this);
            Object onBack = composer.rememberedValue();
            if (backInvalid || onBack == empty) {
                onBack = new ActivityAction(this, (byte) 0);
                composer.updateRememberedValue(onBack);
            }
            BackHandlers.backHandler(backEnabled, (Lambda0) onBack, composer, 0);
            // Each branch opens its own replace group, so switching screens replaces slot contents
            // instead of mixing one screen's remembered values with another's.
            RideUiState state = (RideUiState) screen.getValue();
            if (CommonUtils.areEqual(state, idle)) {
                composer.startReplaceGroup(1452057916);
                List rideList = (List) rides.getValue();
                boolean startInvalid = composer.changedInstance(this);
                Object start = composer.rememberedValue();
                if (startInvalid || start == empty) {
                    // Caches a bound reference to requestStart, so the home screen's start button
                    // goes through the same permission check as the start intent.
                    MethodReference reference = new MethodReference(0, this, MainActivity.class, "requestStart", "requestStart()V", 0, (byte) 5);
                    composer.updateRememberedValue(reference);
                    start = reference;
                }
                Lambda0 onStart = (Lambda0) (FunctionRef) start;
                boolean selectInvalid = composer.changedInstance(this);
                Object select = composer.rememberedValue();
                if (selectInvalid || select == empty) {
                    select = new ActivityArgAction(this, (byte) 0);
                    composer.updateRememberedValue(select);
                }
                Callback onRideSelected = (Callback) select;
                boolean historyInvalid = composer.changedInstance(this);
                Object history = composer.rememberedValue();
                if (historyInvalid || history == empty) {
                    history = new ActivityAction(this, (byte) 1);
                    composer.updateRememberedValue(history);
                }
                Lambda0 onHistory = (Lambda0) history;
                boolean settingsInvalid = composer.changedInstance(this);
                Object openSettings = composer.rememberedValue();
                if (settingsInvalid || openSettings == empty) {
                    openSettings = new ActivityAction(this, (byte) 2);
                    composer.updateRememberedValue(openSettings);
                }
                WeatherComposablesKt.showHome(rideList, onStart, onRideSelected, onHistory, (Lambda0) openSettings, composer, 0);
                composer.end(false);
            } else if (CommonUtils.areEqual(state, active)) {
                composer.startReplaceGroup(1452067429);
                // The active screen reads the live tracker status directly, so its figures update
                // on every status emission.
                RideState rideStatus = (RideState) status.getValue();
                boolean pauseInvalid = composer.changedInstance(this);
                Object pause = composer.rememberedValue();
                if (pauseInvalid || pause == empty) {
                    pause = new ActivityAction(this, (byte) 3);
                    composer.updateRememberedValue(pause);
                }
                Lambda0 pauseAction = (Lambda0) pause;
                boolean resumeInvalid = composer.changedInstance(this);
                Object resume = composer.rememberedValue();
                if (resumeInvalid || resume == empty) {
                    resume = new ActivityAction(this, (byte) 4);
                    composer.updateRememberedValue(resume);
                }
                Lambda0 resumeAction = (Lambda0) resume;
                boolean stopInvalid = composer.changedInstance(this);
                Object stop = composer.rememberedValue();
                if (stopInvalid || stop == empty) {
                    // The stop callback is a bound reference to stopRide on this activity.
                    MethodReference reference = new MethodReference(0, this, MainActivity.class, "stopRide", "stopRide()V", 0, (byte) 4);
                    composer.updateRememberedValue(reference);
                    stop = reference;
                }
                WeatherComposablesKt.showActiveRide(rideStatus, pauseAction, resumeAction, (Lambda0) (FunctionRef) stop, composer, 0);
                composer.end(false);
            } else if (state instanceof Detail) {
                composer.startReplaceGroup(2064715747);
                Detail detail = (Detail) state;
                long rideId = detail.rideId;
                List rideList = (List) rides.getValue();
                // The ride is reloaded when either the id or the ride list changes. That way a
                // ride saved after the detail screen opened is picked up on the next pass.
                boolean idChanged = composer.changedLong(rideId);
                boolean rideInvalid = composer.changed(rideList) | idChanged;
                Object loaded = composer.rememberedValue();
                if (rideInvalid || loaded == empty) {
                    RideStore store = getVeloApp().getStore();
                    Object result;
                    try {
                        File dir = store.dir;
                        // Each ride is stored as its own file named after its id, for example id
                        // 42 reads "42.json" from the store directory.
                        String fileName = rideId + ".json";
                        String json = FileUtils.readText(new File(dir, fileName));
                        result = SharedUtils.parseRide(new JSONObject(json));
                    } catch (Throwable e) {
                        result = new ResultFailure(e);
                    }
                    // A failure turns into null, which the check below treats as "no ride".
                    loaded = (Ride) (result instanceof ResultFailure ? null : result);
                    composer.updateRememberedValue(loaded);
                }
                Ride ride = (Ride) loaded;
                // Without a ride the screen falls back to Idle. The groups are then closed early,
                // because returning mid-body must still end the replace group and the restart
                // group. The restart block is set so the state change can recompose this function.
                if (ride == null) {
                    setRideState(idle);
                    composer.end(false);
                    RecomposeScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.block = new ActivityComposable(this, changed, (byte) 0);
                    }
                    return;
                }
                boolean feedbackInvalid = composer.changedLong(rideId);
                Object feedbackValue = composer.rememberedValue();
                // The feedback is computed once per ride id. A later change to the ride list alone
                // does not rebuild it, so the text stays stable while the screen is open.
                if (feedbackInvalid || feedbackValue == empty) {
                    List allRides = (List) rides.getValue();
                    double distance = ride.distanceM;
                    LocalDate date = RouteMath.toLocalDate(ride.startTime);
                    // Looks up the summary for the calendar day of the ride's start. The previous
                    // summary is the one before that day, so several rides on one day are compared
                    // together.
                    DailySummary today = (DailySummary) RouteMath.groupByDate(allRides).get(date);
                    DailySummary previous = RouteMath.findLatestBefore(allRides, date);
                    if (previous != null) {
                        // The target is 1% above the previous summary's distance, for example 20
                        // km last time gives a goal of 20.2 km.
                        goal = previous.distanceKm * 1.01;
                    }
                    int streak = RouteMath.countConsecutiveDays(allRides, date);
                    ArrayList lines = new ArrayList<>();
                    RideFeedback rideFeedback;
                    // With no earlier summary, this is treated as the first entry. It gets one of
                    // three random titles, a distance-and-time line and a fixed closing line, and
                    // it counts as a reached goal.
                    if (previous == null) {
                        String title = Phrases.pick("\u041f\u0435\u0440\u0432\u044b\u0439 \u0437\u0430\u0435\u0437\u0434 \u0432 \u043a\u043e\u043f\u0438\u043b\u043a\u0435!",
                                "\u0421\u0442\u0430\u0440\u0442 \u043f\u043e\u043b\u043e\u0436\u0435\u043d!",
                                "\u041f\u043e\u0435\u0445\u0430\u043b\u0438! \u041f\u0435\u0440\u0432\u044b\u0439 \u0435\u0441\u0442\u044c.");
                        String[] firstLines = new String[2];
                        String km = TextFormat.formatDistance(distance);
                        String time = TextFormat.formatDuration(ride.movingMs);
                        // The line is built as the formatted kilometres, a fixed phrase, the
                        // formatted duration and a full stop.
                        firstLines[0] = new StringBuilder(km).append(" \u043a\u043c \u0437\u0430 ").append(time).append(".")
                                .toString();
                        firstLines[1] = "\u0417\u0430\u0432\u0442\u0440\u0430 \u0446\u0435\u043b\u044c \u2014 \u043d\u0430 1% \u0431\u043e\u043b\u044c\u0448\u0435. \u041c\u0430\u043b\u0435\u043d\u044c\u043a\u0438\u043c\u0438 \u0448\u0430\u0433\u0430\u043c\u0438.";
                        List lineList = ListUtils.listOf(firstLines);
                        rideFeedback = new RideFeedback(title, lineList, true);
                    } else {
                        if (today != null) {
                            // When the day has a summary, the whole day's distance is compared
                            // rather than this single ride.
                            distance = today.distanceKm;
                        }
                        boolean goalReached;
                        if (goal != null && distance >= goal) {
                            goalReached = true;
                        } else {
                            goalReached = false;
                        }
                        double previousDistance = previous.distanceKm;
                        double percent;
                        if (previousDistance > 0.0) {
                            // Percent change against the previous distance. For example 22 km
                            // after 20 km gives (1.1 − 1) × 100 = 10. A zero previous distance
                            // yields 0 instead of dividing by zero.
                            percent = (distance / previousDistance - 1.0) * 100.0;
                        } else {
                            percent = 0.0;
                        }
                        String title;
                        // Three title tiers. Goal reached with at least +10% takes the strongest
                        // set, a goal reached below that takes the middle set, and a missed goal
                        // takes the encouraging set. With 22 km after 20 km the goal of 20.2 is
                        // met and the percent is 10, so the first set is used.
                        if (goalReached && percent >= 10.0) {
                            title = Phrases.pick("\u041c\u043e\u0449\u043d\u043e! \u0422\u044b \u0441\u0435\u0433\u043e\u0434\u043d\u044f \u0432 \u0443\u0434\u0430\u0440\u0435",
                                    "\u0412\u043e\u0442 \u044d\u0442\u043e \u043f\u0440\u043e\u0433\u0440\u0435\u0441\u0441!",
                                    "\u041e\u0433\u043e\u043d\u044c! \u0414\u0430\u043b\u0435\u043a\u043e \u0437\u0430 \u0446\u0435\u043b\u044c\u044e");
                        } else {
                            title = goalReached ? Phrases.pick("\u0426\u0435\u043b\u044c +1% \u0432\u0437\u044f\u0442\u0430. \u041c\u043e\u043b\u043e\u0434\u0435\u0446!",
                                    "\u0415\u0441\u0442\u044c +1%! \u0422\u0430\u043a \u0438 \u0440\u0430\u0441\u0442\u0443\u0442",
                                    "\u0421\u0435\u0433\u043e\u0434\u043d\u044f \u043b\u0443\u0447\u0448\u0435, \u0447\u0435\u043c \u0432\u0447\u0435\u0440\u0430")
                                    : Phrases.pick("\u0422\u044b \u0432\u044b\u0435\u0445\u0430\u043b \u2014 \u044d\u0442\u043e \u0433\u043b\u0430\u0432\u043d\u043e\u0435",
                                    "\u0417\u0430\u0441\u0447\u0438\u0442\u0430\u043d\u043e! \u041f\u0440\u0438\u0432\u044b\u0447\u043a\u0430 \u043a\u0440\u0435\u043f\u043d\u0435\u0442",
                                    "\u0425\u043e\u0440\u043e\u0448\u0430\u044f \u0442\u0440\u0435\u043d\u0438\u0440\u043e\u0432\u043a\u0430");
                        }
                        if (goalReached) {
                            String km = TextFormat.formatDistance(distance);
                            // The change is printed with a sign and no decimals in the formatter's
                            // locale, for example 10.4 becomes "+10%".
                            String change = String.format(TextFormat.LOCALE, "%+.0f%%",
                                    Arrays.copyOf(new Object[]{Double.valueOf(percent)}, 1));
                            lines.add(new StringBuilder(km).append(" \u043a\u043c \u2014 \u044d\u0442\u043e ").append(change)
                                    .append(" \u043a \u043f\u0440\u043e\u0448\u043b\u043e\u043c\u0443 \u0440\u0430\u0437\u0443.")
                                    .toString());
                        } else if (goal != null) {
                            // Reports the shortfall as goal minus distance, for example a 20.2 km
                            // goal and 18 km ridden gives 2.2 km.
                            lines.add("\u0414\u043e \u0446\u0435\u043b\u0438 \u043d\u0435 \u0445\u0432\u0430\u0442\u0438\u043b\u043e "
                                    + TextFormat.formatDistance(goal.doubleValue() - distance)
                                    + " \u043a\u043c. \u041d\u0435 \u0441\u0442\u0440\u0430\u0448\u043d\u043e, \u0441\u0435\u0433\u043e\u0434\u043d\u044f \u0442\u043e\u0436\u0435 \u0432 \u0437\u0430\u0447\u0451\u0442.");
                        }
                        // A speed line is added only when today's average beats the previous
                        // average by more than 1%. For example a previous 20 km/h needs more than
                        // 20.2 km/h. A zero previous average skips the line.
                        if (today != null && previous.averageSpeed() > 0.0 && today.averageSpeed() > previous.averageSpeed() * 1.01) {
                            lines.add("\u0421\u0440\u0435\u0434\u043d\u044f\u044f " + TextFormat.formatSpeed(today.averageSpeed())
                                    + " \u043a\u043c/\u0447 \u2014 \u0431\u044b\u0441\u0442\u0440\u0435\u0435, \u0447\u0435\u043c \u0432 \u043f\u0440\u043e\u0448\u043b\u044b\u0439 \u0440\u0430\u0437.");
                        }
                        // Streak lengths in the milestone set get a special line and leave the
                        // block early; any other streak of two or more days gets the plain count.
                        // For example 7 hits a milestone, 5 gets the plain line and 1 gets
                        // nothing.
                        streakLine: {
                            if (streak >= 2) {
                                // Milestone streak lengths get their own message.
                                Integer[] milestones = {3, 7, 14, 21, 30, 50, 100};
                                int capacity = CollectionSizes.mapCapacity(7);
                                LinkedHashSet milestoneSet = new LinkedHashSet<>(capacity);
                                for (int index = 0; index < 7; index++) {
                                    milestoneSet.add(milestones[index]);
                                }
                                if (milestoneSet.contains(streak)) {
                                    lines.add("\u0421\u0435\u0440\u0438\u044f " + streak
                                            + " \u0434\u043d. \u043f\u043e\u0434\u0440\u044f\u0434! \u042d\u0442\u043e \u0443\u0436\u0435 \u043f\u0440\u0438\u0432\u044b\u0447\u043a\u0430.");
                                    break streakLine;
                                }
                            }
                            if (streak >= 2) {
                                lines.add("\u0421\u0435\u0440\u0438\u044f: " + streak
                                        + " \u0434\u043d. \u043f\u043e\u0434\u0440\u044f\u0434.");
                            }
                        }
                        // Tomorrow's target is always 1% above today's compared distance, for
                        // example 22 km gives 22.22 km.
                        lines.add("\u0417\u0430\u0432\u0442\u0440\u0430\u0448\u043d\u044f\u044f \u0446\u0435\u043b\u044c: "
                                + TextFormat.formatDistance(distance * 1.01) + " \u043a\u043c.");
                        rideFeedback = new RideFeedback(title, lines, goalReached);
                    }
                    feedbackValue = rideFeedback;
                    composer.updateRememberedValue(feedbackValue);
                }
                RideFeedback feedback = (RideFeedback) feedbackValue;
                // The share style comes from the id saved in settings, so changing it in the
                // settings screen alters what the share action uses.
                ShareStyle shareStyle = ShareStyles.byId(((AppSettings) settings.getValue()).shareStyleId);
                Long rideKey = rideId;
                // The effect object is rebuilt when the screen state, settings, this instance or
                // the feedback object changes. It is launched keyed on the ride id.
                boolean detailInvalid = composer.changedInstance(state) | composer.changed(settings) | composer.changedInstance(this) | composer.changedInstance(feedback);
                Object detailEffect = composer.rememberedValue();
                if (detailInvalid || detailEffect == empty) {
                    detailEffect = new DetailEffect(detail, this, feedback, settings, null);
                    composer.updateRememberedValue(detailEffect);
                }
                CommonUtils.launchedEffect(composer, (Invokable) detailEffect, rideKey);
                // The share action captures the ride, the feedback and the style, so it is rebuilt
                // whenever any of them differs.
                boolean shareInvalid = composer.changedInstance(this) | composer.changedInstance(ride) | composer.changedInstance(feedback) | composer.changed(shareStyle);
                Object share = composer.rememberedValue();
                if (shareInvalid || share == empty) {
                    share = new ShareAction(this, ride, feedback, shareStyle);
                    composer.updateRememberedValue(share);
                }
                Lambda0 onShare = (Lambda0) share;
                boolean closeInvalid = composer.changedInstance(this);
                Object close = composer.rememberedValue();
                if (closeInvalid || close == empty) {
                    close = new ActivityAction(this, (byte) 5);
                    composer.updateRememberedValue(close);
                }
                Lambda0 onClose = (Lambda0) close;
                // The third detail callback is bound to this specific ride and is rebuilt when the
                // ride object changes.
                boolean rideActionInvalid = composer.changedInstance(this) | composer.changedInstance(ride);
                Object rideAction = composer.rememberedValue();
                if (rideActionInvalid || rideAction == empty) {
                    rideAction = new RideAction(this, ride, (byte) 0);
                    composer.updateRememberedValue(rideAction);
                }
                WeatherComposablesKt.showRideDetails(ride, feedback, onShare, onClose, (Lambda0) rideAction, composer, 0);
                composer.end(false);
            } else {
                State settingsState = settings;
                // The history screen lists the same collected rides as the home screen.
                if (CommonUtils.areEqual(state, History.INSTANCE)) {
                    composer.startReplaceGroup(1452105455);
                    List rideList = (List) rides.getValue();
                    boolean selectInvalid = composer.changedInstance(this);
                    Object select = composer.rememberedValue();
                    if (selectInvalid || select == empty) {
                        select = new ActivityArgAction(this, (byte) 1);
                        composer.updateRememberedValue(select);
                    }
                    Callback onRideSelected = (Callback) select;
                    boolean closeInvalid = composer.changedInstance(this);
                    Object close = composer.rememberedValue();
                    if (closeInvalid || close == empty) {
                        close = new ActivityAction(this, (byte) 6);
                        composer.updateRememberedValue(close);
                    }
                    WeatherComposablesKt.showHistory(rideList, onRideSelected, (Lambda0) close, composer, 0);
                    composer.end(false);
                } else {
                    // Only Settings is left after the other checks; any other state value ends the
                    // empty group and reports that no case matched.
                    if (!CommonUtils.areEqual(state, Settings.INSTANCE)) {
                        composer.startReplaceGroup(1452057961);
                        composer.end(false);
                        Errors.noWhenBranchMatched();
                        return;
                    }
                    composer.startReplaceGroup(1452109566);
                    AppSettings values = (AppSettings) settingsState.getValue();
                    SettingsStore store = getVeloApp().settings;
                    if (store == null) {
                        IntrinsicsKt.throwUninitialized("settings");
                        throw null;
                    }
                    // The update callback is a reference bound to the current settings store
                    // instance and is rebuilt only if that instance changes.
                    boolean updateInvalid = composer.changedInstance(store);
                    Object update = composer.rememberedValue();
                    if (updateInvalid || update == empty) {
                        update = new ArgMethodReference(1, store, SettingsStore.class, "update", "update(Lkotlin/jvm/functions/Function1;)V", 0,
                                (byte) 4);
                        composer.updateRememberedValue(update);
                    }
                    Callback onUpdate = (Callback) (FunctionRef) update;
                    boolean closeInvalid = composer.changedInstance(this);
                    Object close = composer.rememberedValue();
                    if (closeInvalid || close == empty) {
                        close = new ActivityAction(this, (byte) 7);
                        composer.updateRememberedValue(close);
                    }
                    // The settings screen receives the current values and writes changes back
                    // through the store's update method, which feeds the collected settings state
                    // again.
                    WeatherComposablesKt.showSettings(values, onUpdate, (Lambda0) close, composer, 0);
                    composer.end(false);
                }
            }
        }
        // The restart block lets the runtime call Content again with the same flags when any state
        // read here changes.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActivityComposable(this, changed, (byte) 3);
        }
    }

    /**
     * Relies on the application object being a VeloApp; any other application class makes this
     * cast throw.
     */
    public final VeloApp getVeloApp() {
        Application application = getApplication();
        return (VeloApp) application;
    }

    /**
     * Three outcomes. If already recording, it only switches the screen to Active. If fine
     * location is granted, it asks the service to start and shows Active. Otherwise it launches
     * the permission request and leaves the screen unchanged.
     */
    public final void requestStart() {
        boolean recording = ((RideState) RideStateHolder.rideState.getValue()).recording;
        Active active = Active.INSTANCE;
        if (recording) {
            setRideState(active);
            return;
        }
        // Only fine location is checked here, although both location permissions are requested
        // below.
        if (CommonUtils.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            int noFlags = RideService.stable;
            AppUtils.sendServiceAction(this, "com.jalsavik.START");
            setRideState(active);
            return;
        }
        awaitingPermission = true;
        ArrayList permissions = ListUtils.mutableListOf(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"});
        // The notification permission exists only from API level 33, so it is requested only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add("android.permission.POST_NOTIFICATIONS");
        }
        Object[] input = permissions.toArray(new String[0]);
        LauncherHolder launcher = this.permissionLauncher;
        ResultRegistry registry = (ResultRegistry) launcher.registry;
        LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
        ArrayList launchedKeys = registry.launchedKeys;
        String key = (String) launcher.key;
        Object requestCode = keyToRequestCode.get(key);
        ActivityContract contract = (ActivityContract) launcher.contract;
        // A key with no request code means the launcher was never registered on this registry,
        // which is a usage error and throws.
        if (requestCode == null) {
            String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input "
                    + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().";
            throw new IllegalStateException(message.toString());
        }
        int code = ((Number) requestCode).intValue();
        // The key is marked as launched before onLaunch, and that mark is removed again if the
        // launch throws, so a failed launch leaves no entry behind.
        launchedKeys.add(key);
        try {
            registry.onLaunch(code, contract, input);
            return;
        } catch (Exception e) {
            launchedKeys.remove(key);
            throw e;
        }
    }

    /**
     * The Active screen's stop: sends STOP to the service while recording, as the stop intent does.
     */
    public final void stopRide() {
        if (((RideState) RideStateHolder.rideState.getValue()).recording) {
            AppUtils.sendServiceAction(this, "com.jalsavik.STOP");
        }
    }

    /**
     * The only writer of rideState in this file; every screen change passes through here.
     */
    public final void setRideState(RideUiState state) {
        rideState.setValue(state);
    }

    /**
     * Dispatches on the action string by hash first, then confirms with equals, since different
     * strings can share a hash.
     */
    public final void handleIntent(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                switch (action.hashCode()) {
                    case -1413133068:
                        if (action.equals("com.jalsavik.ui.START")) {
                            requestStart();
                            break;
                        }
                        break;
                    case 370057488:
                        // A stop request is forwarded to the service only while recording;
                        // otherwise it is ignored.
                        if (action.equals("com.jalsavik.ui.STOP") && ((RideState) RideStateHolder.rideState.getValue()).recording) {
                            int noFlags = RideService.stable;
                            AppUtils.sendServiceAction(this, "com.jalsavik.STOP");
                            break;
                        }
                        break;
                }
            }
            // The action is cleared after handling, so a later call with the same Intent object
            // finds nothing to act on.
            intent.setAction(null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (((RideState) RideStateHolder.rideState.getValue()).recording) {
            setRideState(Active.INSTANCE);
        }
        handleIntent(getIntent());
        ActivityComposable content = new ActivityComposable(this, (byte) 1);
        ComposableLambda composable = new ComposableLambda(747852252, true, content);
        // The first child of the platform content container is checked so an existing ComposeView
        // is reused instead of stacking a second one.
        View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (firstChild instanceof ComposeView) {
            existingView = (ComposeView) firstChild;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composable);
        View decorView = getWindow().getDecorView();
        // Attach the view tree owners to the decor view when none are set yet.
        if (AppUtils.findLifecycleOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        // Searches the decor view and its parents for a view-model-store owner and tags the decor
        // view with this activity only if none is found.
        if ((HostActivity) Sequences.firstOrNull(Sequences.mapNotNull(Sequences.generate(decorView, ViewTreeLambdas.VIEW_MODEL_PARENT), ViewTreeLambdas.VIEW_MODEL_OWNER)) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        // Does the same search for a saved-state-registry owner before tagging the decor view.
        if ((SavedStateOwner) Sequences.firstOrNull(Sequences.mapNotNull(Sequences.generate(decorView, ViewTreeLambdas.SAVED_STATE_PARENT), ViewTreeLambdas.SAVED_STATE_OWNER)) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // The content view is set after the owners are attached, so the ComposeView can find them
        // when it is attached to the window.
        setContentView(composeView, Layouts.DEFAULT_LAYOUT_PARAMS);
    }

    @Override
    public final void onDestroy() {
        TextToSpeech tts = this.tts;
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }
}
