/*
 * Restart lambda of showSettingRow: replays it with the captured title, subtitle, state and callback.
 */
package unnamed;

/**
 * Keeps the exact arguments of one showSettingRow call so that call alone can be replayed on
 * recomposition, with the composer supplied at that time.
 */
public final class SettingRowRestart implements Invokable {

    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final Callback onCheckedChange;
    public final int changed;

    public SettingRowRestart(String title, String subtitle, boolean checked, Callback onCheckedChange, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        // ORing 1 sets the lowest bit of the captured flags before
        // RuntimeHelpers.updateChangedFlags adjusts them for the replayed call.
        WeatherComposablesKt.showSettingRow(this.title, this.subtitle, this.checked, this.onCheckedChange, (Composer) composerArg,
                RuntimeHelpers.updateChangedFlags(this.changed | 1));
        return UnitValue.instance;
    }
}
