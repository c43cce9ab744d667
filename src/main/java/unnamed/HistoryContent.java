/*
 * Two lambdas merged into one class. The four-argument one is the content of the history screen
 * (showHistory): a top bar with back, this month's chart and every ride, each row
 * opening its ride. The five-argument one restarts showActiveRide with the captured arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HistoryContent implements Invokable {

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    /** True for the restart of showActiveRide. */
    public final boolean restart;

    public HistoryContent(Lambda0 onClose, List rides, Callback onRideSelected, ArrayList currentMonth) {
        this.first = onClose;
        this.second = rides;
        this.third = onRideSelected;
        this.fourth = currentMonth;
        this.changed = 0;
        this.restart = false;
    }

    public HistoryContent(RideState state, Lambda0 onPause, Lambda0 onResume, Lambda0 onStop, int changed) {
        this.first = state;
        this.second = onPause;
        this.third = onResume;
        this.fourth = onStop;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        if (this.restart) {
            WeatherComposablesKt.showActiveRide((RideState) this.first, (Lambda0) this.second, (Lambda0) this.third, (Lambda0) this.fourth, composer,
                    RuntimeHelpers.updateChangedFlags(this.changed | 1));
            return UnitValue.instance;
        }
        if ((((Integer) flagsArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return UnitValue.instance;
        }
        LabelComposables.startNode(ColumnLayouts.columnPolicy(new SpacedArrangement(12.0F), SharedDefaults.columnAlignment, composer, 6),
                androidx.compose.foundation.layout.PaddingKt.padding(Layouts.verticalScroll(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize), 20.0F), composer);
        // Defaults bit 4: no actions in the top bar.
        WeatherComposablesKt.showTopBar("\u0418\u0441\u0442\u043e\u0440\u0438\u044f", (Lambda0) this.first, null, composer, 0, 4);
        WeatherComposablesKt.showMonthChart((ArrayList) this.fourth, composer, 0);
        // Each row sits in a group keyed by its ride id (ViewOp mode 3), as the list's item key.
        ViewOp rideKey = new ViewOp((byte) 3);
        for (Object item : (List) this.second) {
            composer.startReplaceGroup(rideKey.apply(item).hashCode());
            WeatherComposablesKt.showRideRow((Ride) item, new ScreenAction(this.third, item, (byte) 0), composer, 0);
            composer.end(false);
        }
        composer.end(true);
        return UnitValue.instance;
    }
}
