/*
 * Three lambdas merged into one class, told apart by mode. Mode 0 is the content of the active ride
 * screen (showActiveRide): status, distance, time and speeds, the track box (SwitchingFunction kind 4)
 * and the Pause or Resume and Stop buttons. Mode 1 restarts showHome and mode 2 restarts
 * showRideDetails with the captured arguments.
 */
package unnamed;

import java.util.List;

public final class ActiveRideContent implements Invokable {

    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    /** Mode 0: the live state, the palette, then RESUME, PAUSE and stop. */
    public ActiveRideContent(RideState state, ColorPalette colors, Lambda0 onResume, Lambda0 onPause, Lambda0 onStop) {
        this.mode = 0;
        this.first = state;
        this.second = colors;
        this.third = onResume;
        this.fourth = onPause;
        this.fifth = onStop;
        this.changed = 0;
    }

    public ActiveRideContent(List rides, Lambda0 onStart, Callback onRideSelected, Lambda0 onHistory, Lambda0 onSettings, int changed) {
        this.mode = 1;
        this.first = rides;
        this.second = onStart;
        this.third = onRideSelected;
        this.fourth = onHistory;
        this.fifth = onSettings;
        this.changed = changed;
    }

    public ActiveRideContent(Ride ride, RideFeedback feedback, Lambda0 onShare, Lambda0 onClose, Lambda0 onDelete, int changed) {
        this.mode = 2;
        this.first = ride;
        this.second = feedback;
        this.third = onShare;
        this.fourth = onClose;
        this.fifth = onDelete;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        switch (this.mode) {
            case 1:
                WeatherComposablesKt.showHome((List) this.first, (Lambda0) this.second, (Callback) this.third, (Lambda0) this.fourth, (Lambda0) this.fifth, composer,
                        RuntimeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.instance;
            case 2:
                WeatherComposablesKt.showRideDetails((Ride) this.first, (RideFeedback) this.second, (Lambda0) this.third, (Lambda0) this.fourth, (Lambda0) this.fifth, composer,
                        RuntimeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.instance;
            default:
                break;
        }
        RideState state = (RideState) this.first;
        ColorPalette colors = (ColorPalette) this.second;
        if ((((Integer) flagsArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return UnitValue.instance;
        }
        LabelComposables.startNode(ColumnLayouts.columnPolicy(new SpacedArrangement(16.0F), SharedDefaults.columnAlignment, composer, 6),
                androidx.compose.foundation.layout.PaddingKt.padding(Layouts.verticalScroll(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize), 20.0F), composer);
        // Same precedence as the notification: manual pause, auto-pause, no GPS fix, recording.
        String status = state.paused ? "\u041f\u0430\u0443\u0437\u0430"
                : state.autoPaused ? "\u0410\u0432\u0442\u043e\u043f\u0430\u0443\u0437\u0430"
                : !state.gpsFix ? "\u0418\u0449\u0443 GPS\u2026"
                : "\u25cf \u0417\u0430\u043f\u0438\u0441\u044c";
        LabelComposables.styledText(status, TextUnits.sp(18), state.paused || state.autoPaused ? colors.secondaryText : colors.primary, null, composer, 0, 8);
        LabelComposables.styledText(TextFormat.formatDistance(state.distanceM).concat(" \u043a\u043c"), TextUnits.sp(56), colors.text, null, composer, 0, 8);

        // One row of three cells: moving time, current speed and the average over moving time.
        LabelComposables.startNode(RowPolicies.measurePolicy(Arrangement.Start, SharedDefaults.rowAlignment, composer, 0),
                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), composer);
        // A zero moving time gives 0 instead of dividing by zero.
        double average = state.movingMs > 0 ? state.distanceM / (state.movingMs / 1000.0) * 3.6 : 0.0;
        LabelComposables.iconLabel("\u0447\u0438\u0441\u0442\u043e\u0435 \u0432\u0440\u0435\u043c\u044f", TextFormat.formatDuration(state.movingMs),
                LayoutWeight.fill(), 0L, composer, 6, 8);
        LabelComposables.iconLabel("\u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c, \u043a\u043c/\u0447", TextFormat.formatSpeed(state.speedMps * 3.6),
                LayoutWeight.fill(), 0L, composer, 6, 8);
        LabelComposables.iconLabel("\u0441\u0440\u0435\u0434\u043d\u044f\u044f, \u043a\u043c/\u0447", TextFormat.formatSpeed(average),
                LayoutWeight.fill(), 0L, composer, 6, 8);
        composer.end(true);

        // The track box: a status message until two points exist, then the map.
        LabelComposables.card(androidx.compose.foundation.layout.SizeKt.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 260.0F),
                ComposableLambdaKt.rememberComposableLambda(-1436521877, new SwitchingFunction(state, (byte) 4), composer), composer, 54);

        LabelComposables.startNode(RowPolicies.measurePolicy(new SpacedArrangement(12.0F), SharedDefaults.rowAlignment, composer, 54),
                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), composer);
        // A paused ride offers RESUME, a running one PAUSE.
        LabelComposables.button(state.paused ? "\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c" : "\u041f\u0430\u0443\u0437\u0430", colors.primary,
                LayoutWeight.fill(), (Lambda0) (state.paused ? this.third : this.fourth), composer);
        LabelComposables.button("\u25a0  \u0421\u0442\u043e\u043f", colors.stop, LayoutWeight.fill(), (Lambda0) this.fifth, composer);
        composer.end(true);
        // Closes the outer column.
        composer.end(true);
        return UnitValue.instance;
    }
}
