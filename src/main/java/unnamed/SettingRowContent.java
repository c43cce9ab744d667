/*
 * Content of a settings row card (showSettingRow): the title over the subtitle, taking the free
 * width, and the switch beside them.
 */
package unnamed;

/**
 * Holds the values captured when showSettingRow built its row content; each invoke re-reads them,
 * so a new title, subtitle or checked state needs a new instance rather than a change to this one.
 */
public final class SettingRowContent implements Invokable {

    public final boolean checked;
    public final Callback onCheckedChange;
    public final ColorPalette colors;
    public final String title;
    public final String subtitle;

    public SettingRowContent(boolean checked, Callback onCheckedChange, ColorPalette colors, String title, String subtitle) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.colors = colors;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the flags are 2, the caller reports no change; if the composer
        // also allows skipping, the row keeps its last output and nothing is emitted.
        if ((((Integer) flagsArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return UnitValue.instance;
        }
        LabelComposables.startNode(RowPolicies.measurePolicy(Arrangement.Start, SharedDefaults.rowAlignment, composer, 48),
                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), composer);

        // LayoutWeight.fill makes the text column take whatever row width the switch leaves, so
        // long text wraps instead of pushing the switch out.
        LabelComposables.startNode(ColumnLayouts.columnPolicy(Arrangement.Top, SharedDefaults.columnAlignment, composer, 0),
                LayoutWeight.fill(), composer);
        // The title is drawn at 16 sp in the palette's text colour; the subtitle below uses the
        // plain caption style.
        LabelComposables.styledText(this.title, TextUnits.sp(16), this.colors.text, null, composer, 0, 8);
        LabelComposables.caption(this.subtitle, null, composer, 0);
        // This closes the column before the switch is emitted, so the switch becomes a sibling of
        // the column inside the row, not a third line under the subtitle.
        composer.end(true);
        Layouts.switchControl(this.checked, this.onCheckedChange, EmptyModifier.INSTANCE, composer, 0);
        // This closes the row node; every startNode needs one end(true), and a missing one would
        // nest later siblings inside this row.
        composer.end(true);
        return UnitValue.instance;
    }
}
