/*
 * Content of the home screen (showHome): the greeting and today's date beside the History
 * and Settings buttons, the card with today's distance, streak and goal (SummaryScreen mode 0),
 * the start button and the most recent rides. Every value is computed by showHome and
 * captured here.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class HomeContent implements Invokable {

    /** How many of the newest rides the home screen lists; History lists them all. */
    public static final int RECENT_RIDES = 5;
    /** The History and Settings buttons' icon: a plain placeholder, no art of its own. */
    public static final VectorIcon PLACEHOLDER_ICON = new VectorIconBuilder("placeholder").build();

    public final String greeting;
    public final List rides;
    public final LocalDate today;
    public final Lambda0 onHistory;
    public final Lambda0 onSettings;
    public final Double goal;
    public final DailySummary todaySummary;
    public final ColorPalette colors;
    public final int streak;
    public final Lambda0 onStart;
    public final Callback onRideSelected;

    public HomeContent(String greeting, List rides, LocalDate today, Lambda0 onHistory, Lambda0 onSettings, Double goal, DailySummary todaySummary,
            ColorPalette colors, int streak, Lambda0 onStart, Callback onRideSelected) {
        this.greeting = greeting;
        this.rides = rides;
        this.today = today;
        this.onHistory = onHistory;
        this.onSettings = onSettings;
        this.goal = goal;
        this.todaySummary = todaySummary;
        this.colors = colors;
        this.streak = streak;
        this.onStart = onStart;
        this.onRideSelected = onRideSelected;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) flagsArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return UnitValue.instance;
        }
        // The outer column scrolls and holds every part of the screen, 16 apart.
        LabelComposables.startNode(ColumnLayouts.columnPolicy(new SpacedArrangement(16.0F), SharedDefaults.columnAlignment, composer, 6),
                androidx.compose.foundation.layout.PaddingKt.padding(Layouts.verticalScroll(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize), 20.0F), composer);

        // Header row: the greeting column takes the free width, the two icon buttons follow it.
        LabelComposables.startNode(RowPolicies.measurePolicy(Arrangement.Start, SharedDefaults.rowAlignment, composer, 48),
                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), composer);

        LabelComposables.startNode(ColumnLayouts.columnPolicy(Arrangement.Top, SharedDefaults.columnAlignment, composer, 0),
                LayoutWeight.fill(), composer);
        LabelComposables.styledText(this.greeting, TextUnits.sp(26), this.colors.text, null, composer, 0, 8);
        // Today's date with the same full pattern as the ride detail, e.g. "5 мая, пятница".
        LabelComposables.caption(this.today.format(DateTimeFormatter.ofPattern("d MMMM, EEEE", WeatherComposablesKt.RUSSIAN)), null, composer, 0);
        composer.end(true);
        WeatherComposablesKt.showIconButton(PLACEHOLDER_ICON, "\u0418\u0441\u0442\u043e\u0440\u0438\u044f", this.onHistory, composer, 48);
        Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(8.0F));
        WeatherComposablesKt.showIconButton(PLACEHOLDER_ICON, "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438", this.onSettings, composer, 48);
        // Closes the header row.
        composer.end(true);

        LabelComposables.card(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F),
                ComposableLambdaKt.rememberComposableLambda(-1092836437, new SummaryScreen(this.goal, this.todaySummary, this.colors, this.streak, (byte) 0), composer), composer, 54);
        LabelComposables.button("\u25b6  \u0421\u0442\u0430\u0440\u0442", this.colors.primary, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F),
                this.onStart, composer);
        // The rides come newest first, so the head of the list is the most recent.
        List recent = this.rides.size() > RECENT_RIDES ? this.rides.subList(0, RECENT_RIDES) : this.rides;
        for (Object item : new ArrayList(recent)) {
            WeatherComposablesKt.showRideRow((Ride) item, new ScreenAction(this.onRideSelected, item, (byte) 0), composer, 0);
        }
        // Closes the outer column.
        composer.end(true);
        return UnitValue.instance;
    }
}
