/*
 * Content of the ride detail screen (showRideDetails): a top bar with the ride's time-of-day title,
 * back (close) and the delete action (SwitchingFunction kind 2), the date, the feedback card, the
 * route map or a placeholder, the stats grid (SwitchingFunction kind 3) and the share button.
 */
package unnamed;

public final class DetailContent implements Invokable {

    public final Ride ride;
    public final Lambda0 onClose;
    public final String dateText;
    public final Lambda0 onDelete;
    public final RideFeedback feedback;
    public final ColorPalette colors;
    public final Lambda0 onShare;

    public DetailContent(Ride ride, Lambda0 onClose, String dateText, Lambda0 onDelete, RideFeedback feedback, ColorPalette colors, Lambda0 onShare) {
        this.ride = ride;
        this.onClose = onClose;
        this.dateText = dateText;
        this.onDelete = onDelete;
        this.feedback = feedback;
        this.colors = colors;
        this.onShare = onShare;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) flagsArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return UnitValue.instance;
        }
        LabelComposables.startNode(ColumnLayouts.columnPolicy(new SpacedArrangement(14.0F), SharedDefaults.columnAlignment, composer, 6),
                androidx.compose.foundation.layout.PaddingKt.padding(Layouts.verticalScroll(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize), 20.0F), composer);
        WeatherComposablesKt.showTopBar(RouteMath.getTimeOfDayLabel(this.ride), this.onClose,
                ComposableLambdaKt.rememberComposableLambda(-1557399812, new SwitchingFunction(this.onDelete, (byte) 2), composer), composer, 0, 0);
        LabelComposables.caption(this.dateText, null, composer, 0);

        // The feedback card: the title, in primary when the goal was reached, over its lines.
        LabelComposables.startNode(ColumnLayouts.columnPolicy(new SpacedArrangement(6.0F), SharedDefaults.columnAlignment, composer, 6),
                androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundKt.background(
                androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), RoundedShapes.rounded(18.0F), 124927),
                this.colors.surface, ContextHelper.rectangleShape), 16.0F), composer);
        LabelComposables.styledText(this.feedback.title, TextUnits.sp(22), this.feedback.goalReached ? this.colors.primary : this.colors.text, null,
                composer, 0, 8);
        for (Object line : this.feedback.lines) {
            LabelComposables.caption((String) line, null, composer, 0);
        }
        composer.end(true);

        // The map needs two points to draw a line; each branch has its own group so the hosted
        // map is released when the branch changes.
        if (this.ride.points.size() >= 2) {
            composer.startReplaceGroup(-1850287110);
            LabelComposables.composeListView(this.ride.points, androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(androidx.compose.foundation.layout.SizeKt.height(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 240.0F), RoundedShapes.rounded(18.0F), 124927), composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1850160466);
            LabelComposables.caption("\u041c\u0430\u0440\u0448\u0440\u0443\u0442 \u043d\u0435 \u0437\u0430\u043f\u0438\u0441\u0430\u043d", null, composer, 0);
            composer.end(false);
        }
        LabelComposables.card(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F),
                ComposableLambdaKt.rememberComposableLambda(-1014392275, new SwitchingFunction(this.ride, (byte) 3), composer), composer, 54);
        LabelComposables.button("\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f", this.colors.primary,
                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), this.onShare, composer);
        // Closes the outer column.
        composer.end(true);
        return UnitValue.instance;
    }
}
