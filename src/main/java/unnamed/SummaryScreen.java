/*
 * Composes one of two screen fragments, chosen by mode, and reuses its four fields differently in
 * each. Mode 0 builds the daily summary: a column holding a row with today's distance and the
 * series length. Below the row comes either a goal progress bar with a caption or, with no goal, a
 * single caption. Other modes pass the fields to WeatherComposablesKt.showIconButton. Each node
 * opened on the ComposeHost must be closed in reverse order.
 */
package unnamed;

import java.util.Locale;

public final class SummaryScreen implements Invokable {

    public final byte mode;

    public final Object goal;
    public final Object stats;
    public final Object series;
    public final int days;

    /**
     * What each field holds depends on mode. In mode 0, goal is a Double or null, stats a
     * DailySummary or null, series a ColorPalette and days the series length.
     */
    public SummaryScreen(Object goal, Object stats, Object series, int days, byte mode) {
        this.mode = mode;
        this.goal = goal;
        this.stats = stats;
        this.series = series;
        this.days = days;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.mode) {
            case 0: {
                Double goalKm = (Double) this.goal;
                DailySummary summary = (DailySummary) this.stats;
                ColorPalette palette = (ColorPalette) this.series;
                Composer composer = (Composer) composerArg;
                // Skips the whole body only when the low two bits of the flags equal 2, as for 2
                // or 6, and the composer allows skipping; flags of 3 always recompose.
                if ((((Integer) flagsArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();

                } else {
                    VerticalArrangementSpec topArrangement = Arrangement.Top;
                    HorizontalAlignSpec columnAlignment = SharedDefaults.columnAlignment;
                    // The outer column opened below is closed only by the last endGroup(true),
                    // after the goal section.
                    ColumnPolicy measurePolicy = ColumnLayouts.columnPolicy(topArrangement, columnAlignment, composer, 0);
                    int currentCompositeKeyHash = composer.compositeKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    UiModifier columnModifier = ContextHelper.materializeModifier(composer, modifier);
                    UiNodeCompanion.instance.getClass();
                    NodeFactory constructor = UiNodeSetters.constructor;
                    // Every node follows one sequence: startNode, create when inserting or reuse
                    // otherwise, then set the measure policy, locals, compound key and modifier.
                    // The same setters are reused for every node below.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    StaticLambda setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    NodeUpdater.set(composer, setMeasurePolicy, measurePolicy);
                    StaticLambda setLocals = UiNodeSetters.setLocals;
                    NodeUpdater.set(composer, setLocals, locals);
                    StaticLambda setCompoundKey = UiNodeSetters.setCompositeKeyHash;
                    // Writes the compound key only on first insertion, or when the remembered
                    // value no longer equals the current key.
                    if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        KeyHashSetter.apply(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompoundKey);
                    }
                    StaticLambda setModifier = UiNodeSetters.setModifier;
                    NodeUpdater.set(composer, setModifier, columnModifier);

                    VerticalAlignSpec rowAlignment = SharedDefaults.rowAlignment;
                    RowMeasurePolicy rowMeasurePolicy = RowPolicies.measurePolicy(Arrangement.Start, rowAlignment, composer, 48);
                    int rowKey = composer.compositeKeyHash;
                    LocalsMap rowLocals = composer.currentLocals();
                    UiModifier rowModifier = ContextHelper.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, rowMeasurePolicy);
                    NodeUpdater.set(composer, setLocals, rowLocals);
                    if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), rowKey)) {
                        KeyHashSetter.apply(rowKey, composer, rowKey, setCompoundKey);
                    }
                    NodeUpdater.set(composer, setModifier, rowModifier);

                    // Only the today column gets the modifier from LayoutWeight.fill;
                    // the series column uses the plain modifier.
                    UiModifier weighted = LayoutWeight.fill();
                    ColumnPolicy todayPolicy = ColumnLayouts.columnPolicy(topArrangement, columnAlignment, composer, 0);
                    int todayKey = composer.compositeKeyHash;
                    LocalsMap todayLocals = composer.currentLocals();
                    UiModifier todayModifier = ContextHelper.materializeModifier(composer, weighted);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, todayPolicy);
                    NodeUpdater.set(composer, setLocals, todayLocals);
                    if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), todayKey)) {
                        KeyHashSetter.apply(todayKey, composer, todayKey, setCompoundKey);
                    }
                    NodeUpdater.set(composer, setModifier, todayModifier);
                    LabelComposables.caption("\u0421\u0435\u0433\u043e\u0434\u043d\u044f", null, composer, 6);
                    Locale locale = TextFormat.LOCALE;
                    double noDistance = 0.0;
                    // Without a summary, 0.0 goes through the same formatter, so the text never
                    // needs a separate empty case.
                    LabelComposables.styledText(TextFormat.formatDistance(summary != null ? summary.distanceKm : 0.0).concat(" \u043a\u043c"),
                            TextUnits.sp(40), 0L, null, composer, 48, 12);
                    // Closes the today column; the series column below is its sibling inside the
                    // same row.
                    composer.end(true);

                    // The series column uses the centred column alignment instead of the shared
                    // one.
                    ColumnPolicy seriesPolicy = ColumnLayouts.columnPolicy(topArrangement, SharedDefaults.centeredColumnAlignment, composer, 48);
                    int seriesKey = composer.compositeKeyHash;
                    LocalsMap seriesLocals = composer.currentLocals();
                    UiModifier seriesModifier = ContextHelper.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, seriesPolicy);
                    NodeUpdater.set(composer, setLocals, seriesLocals);
                    if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), seriesKey)) {
                        KeyHashSetter.apply(seriesKey, composer, seriesKey, setCompoundKey);
                    }
                    NodeUpdater.set(composer, setModifier, seriesModifier);
                    LabelComposables.caption("\u0441\u0435\u0440\u0438\u044f", null, composer, 6);
                    // The series count is drawn in palette.primary at 22 sp with a fixed suffix
                    // appended.
                    LabelComposables.styledText(this.days + " \u0434\u043d.", TextUnits.sp(22), palette.primary, null, composer, 48, 8);
                    // The first endGroup closes the series column and the second closes the row,
                    // leaving the outer column open for the goal section.
                    composer.end(true);
                    composer.end(true);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 12.0F));

                    // A null goal selects the caption-only branch. Each branch opens its own group
                    // key and closes it with endGroup(false).
                    if (goalKm != null) {
                        composer.startReplaceGroup(1812438023);
                        // Share of today's goal already covered, limited to a full bar
                        float progress = MathUtils.clamp((float) ((summary != null ? summary.distanceKm : noDistance) / goalKm), 0.0F, 1.0F);
                        // The track background uses palette.trackColor, and the inner fill drawn
                        // inside it uses palette.primary.
                        UiModifier track = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(androidx.compose.foundation.layout.SizeKt.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F), 10.0F), RoundedShapes.rounded(5.0F), 124927);
                        long trackColor = palette.trackColor;
                        ShapeSpec rectangle = ContextHelper.rectangleShape;
                        UiModifier trackBackground = androidx.compose.foundation.BackgroundKt.background(track, trackColor, rectangle);
                        BoxPolicy boxPolicy = BoxLayouts.boxPolicy(SharedDefaults.boxAlignment);
                        int boxKey = composer.compositeKeyHash;
                        LocalsMap boxLocals = composer.currentLocals();
                        UiModifier boxModifier = ContextHelper.materializeModifier(composer, trackBackground);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                        NodeUpdater.set(composer, setLocals, boxLocals);
                        if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), boxKey)) {
                            KeyHashSetter.apply(boxKey, composer, boxKey, setCompoundKey);
                        }
                        NodeUpdater.set(composer, setModifier, boxModifier);
                        // The clamped progress feeds the inner box's modifier chain; it is the
                        // only value here that changes with the day's distance.
                        BoxLayouts.emptyBox(androidx.compose.foundation.BackgroundKt.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(modifier,
                                1.0F), progress), palette.primary, rectangle), composer, 0);
                        // Closes the track box before the spacer and caption, which are its
                        // siblings in the outer column.
                        composer.end(true);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 6.0F));
                        // Reaching the goal switches the caption. 6.0 km against a 5.0 km goal
                        // gives 1.2, clamped to 1.0, which selects the first text. 3.3 km gives
                        // 0.66, which selects the second text with the goal value.
                        LabelComposables.caption(progress >= 1.0F
                                ? "\u0426\u0435\u043b\u044c +1% \u0432\u0437\u044f\u0442\u0430. \u0422\u044b \u0441\u0435\u0433\u043e\u0434\u043d\u044f \u043c\u043e\u043b\u043e\u0434\u0435\u0446!"
                                : "\u0426\u0435\u043b\u044c \u043d\u0430 \u0441\u0435\u0433\u043e\u0434\u043d\u044f (+1%): "
                                + TextFormat.formatDistance(goalKm.doubleValue()) + " \u043a\u043c", null, composer, 0);
                        composer.end(false);

                    } else {
                        composer.startReplaceGroup(1813048320);
                        // Without a goal, only this fixed caption is shown and no bar is drawn.
                        LabelComposables.caption("\u041f\u0435\u0440\u0432\u044b\u0439 \u0437\u0430\u0435\u0437\u0434 \u0437\u0430\u0434\u0430\u0441\u0442 \u0442\u043e\u0447\u043a\u0443 \u043e\u0442\u0441\u0447\u0451\u0442\u0430. \u0414\u0430\u043b\u044c\u0448\u0435 \u0440\u0430\u0441\u0442\u0451\u043c \u043f\u043e +1% \u0432 \u0434\u0435\u043d\u044c.",
                                null, composer, 6);
                        composer.end(false);
                    }

                    // Closes the outer column, the last of the five nodes opened above.
                    composer.end(true);

                }
                return UnitValue.instance;
            }

            default: {
                // In this mode goal is read as the icon, stats as its description and series as the
                // click handler, to restart showIconButton.
                VectorIcon icon = (VectorIcon) this.goal;
                String text = (String) this.stats;
                Lambda0 onClick = (Lambda0) this.series;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // flagsArg is unboxed first, which requires non-null flags. days is combined with 1
                // and passed through RuntimeHelpers.updateChangedFlags as the final argument.
                WeatherComposablesKt.showIconButton(icon, text, onClick, composer,
                        RuntimeHelpers.updateChangedFlags(1 | this.days));
                return UnitValue.instance;
            }
        }
    }
}
