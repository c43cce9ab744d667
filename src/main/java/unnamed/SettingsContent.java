/*
 * Three lambdas merged into one class. The three-argument one is the content of the settings screen
 * (showSettings): a top bar with back, the auto-pause and voice switch rows and the share-style choice;
 * every change goes through update with a copy of AppSettings. The five-argument one restarts
 * showSettings (mode 1) or showHistory (mode 2).
 */
package unnamed;

import java.util.List;

/**
 * The meaning of first, second and third depends on mode: 0 holds onClose, AppSettings and update;
 * 1 holds AppSettings, callback and onClose; 2 holds the history List, callback and onClose.
 */
public final class SettingsContent implements Invokable {

    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * The screen content is always mode 0, with changed left at 0 because this path never reads
     * it.
     */
    public SettingsContent(Lambda0 onClose, AppSettings settings, Callback update) {
        this.mode = 0;
        this.first = onClose;
        this.second = settings;
        this.third = update;
        this.changed = 0;
    }

    /**
     * Restart instances take their arguments in the same order as showSettings or showHistory, so
     * invoke can pass first, second and third through unchanged.
     */
    public SettingsContent(Object first, Callback callback, Lambda0 onClose, int changed, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = callback;
        this.third = onClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // In both restart modes the incoming flags are ignored; the captured changed value, with
        // its low bit set, is what the replay receives.
        if (this.mode == 1) {
            WeatherComposablesKt.showSettings((AppSettings) this.first, (Callback) this.second, (Lambda0) this.third, composer, RuntimeHelpers.updateChangedFlags(this.changed | 1));
            return UnitValue.instance;
        }
        if (this.mode == 2) {
            WeatherComposablesKt.showHistory((List) this.first, (Callback) this.second, (Lambda0) this.third, composer,
                    RuntimeHelpers.updateChangedFlags(this.changed | 1));
            return UnitValue.instance;
        }
        // Only mode 0 gets this far, so these casts match what the three-argument constructor
        // stored.
        AppSettings settings = (AppSettings) this.second;
        Callback update = (Callback) this.third;
        if ((((Integer) flagsArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return UnitValue.instance;
        }
        // The palette is read from the LocalAppColors composition local after the skip check, so a
        // skipped pass never reads it.
        ColorPalette colors = (ColorPalette) composer.consume(AppColors.LocalAppColors);
        // The column fills the whole size, scrolls vertically and is padded by 20, with 12 between
        // children.
        LabelComposables.startNode(ColumnLayouts.columnPolicy(new SpacedArrangement(12.0F), SharedDefaults.columnAlignment, composer, 6),
                androidx.compose.foundation.layout.PaddingKt.padding(Layouts.verticalScroll(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize), 20.0F), composer);
        // The top bar's back action is onClose, stored in first for this mode.
        WeatherComposablesKt.showTopBar("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438", (Lambda0) this.first, null, composer, 0, 4);
        // The two switch rows both wrap the same update callback in a ScreenAction and differ only
        // by its mode byte, 1 here and 2 for the next row.
        WeatherComposablesKt.showSettingRow("\u0410\u0432\u0442\u043e\u043f\u0430\u0443\u0437\u0430",
                "\u0412\u0440\u0435\u043c\u044f \u043d\u0435 \u0438\u0434\u0451\u0442, \u043f\u043e\u043a\u0430 \u0441\u0442\u043e\u0438\u0448\u044c",
                settings.autoPause, new ScreenAction(update, null, (byte) 1), composer, 54);
        WeatherComposablesKt.showSettingRow("\u0413\u043e\u043b\u043e\u0441",
                "\u041e\u0437\u0432\u0443\u0447\u0438\u0432\u0430\u0442\u044c \u0438\u0442\u043e\u0433 \u0437\u0430\u0435\u0437\u0434\u0430",
                settings.voice, new ScreenAction(update, null, (byte) 2), composer, 54);
        LabelComposables.caption("\u0421\u0442\u0438\u043b\u044c \u043a\u0430\u0440\u0442\u0438\u043d\u043a\u0438 \u0434\u043b\u044f \u00ab\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f\u00bb",
                null, composer, 6);
        // One row a style: its accent as a swatch, its name, and a check mark on the chosen one.
        for (ShareStyle style : ShareStyles.ALL) {
            // Each style row is a padded, rounded, clickable surface; the click passes update, the
            // style's id and mode byte 3 to a ScreenAction.
            LabelComposables.startNode(RowPolicies.measurePolicy(new SpacedArrangement(12.0F), SharedDefaults.rowAlignment, composer, 54),
                    androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ClickableKt.clickable(androidx.compose.foundation.BackgroundKt.background(
                    androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), RoundedShapes.rounded(18.0F), 124927),
                    colors.surface, ContextHelper.rectangleShape), new ScreenAction(update, style.id, (byte) 3)), 14.0F), composer);
            // The swatch is a 24-size circle filled with the style's accent colour.
            BoxLayouts.emptyBox(androidx.compose.foundation.BackgroundKt.background(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(androidx.compose.foundation.layout.SizeKt.size(24.0F),
                    RoundedShapes.circleShape, 124927), style.accent, ContextHelper.rectangleShape), composer, 0);
            // The name takes the free width, so the check mark, when present, sits at the far end
            // of the row.
            LabelComposables.styledText(style.name, TextUnits.sp(16), colors.text, LayoutWeight.fill(), composer, 0, 0);
            // The check mark appears only on an exact id match, so a stored id that names no style
            // leaves every row unmarked; nothing falls back to the first style here.
            if (style.id.equals(settings.shareStyleId)) {
                LabelComposables.styledText("\u2713", TextUnits.sp(18), colors.primary, null, composer, 0, 8);
            }
            // The row is closed inside the loop, once per style, and the column is closed after
            // the loop.
            composer.end(true);
        }
        composer.end(true);
        return UnitValue.instance;
    }
}
