/*
 * Restart lambda of showRideRow (mode 3): replays it with the captured ride and click handler.
 */
package unnamed;

/**
 * Replays showRideRow with the ride, click handler and changed flags captured at construction, so
 * the row can be composed again on its own with the same arguments.
 */
public final class RideRowRestart implements Invokable {

    public final Ride ride;
    public final Lambda0 onClick;
    public final int changed;
    public final byte mode;

    public RideRowRestart(Ride ride, Lambda0 onClick, int changed, byte mode) {
        this.ride = ride;
        this.onClick = onClick;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        // showRideRow gets the captured changed value with bit 0 set, passed through
        // updateChangedFlags, rather than the flags given to invoke.
        WeatherComposablesKt.showRideRow(this.ride, this.onClick, (Composer) composerArg, RuntimeHelpers.updateChangedFlags(this.changed | 1));
        return UnitValue.instance;
    }
}
