/*
 * Content of the month chart card (showMonthChart): the month's name over a canvas with one
 * bar per day, each bar's height the day's distance over scaleMax.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

public final class MonthChartContent implements Invokable {

    public final ArrayList summaries;
    public final ColorPalette colors;
    public final double scaleMax;

    public MonthChartContent(ArrayList summaries, ColorPalette colors, double scaleMax) {
        this.summaries = summaries;
        this.colors = colors;
        this.scaleMax = scaleMax;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) flagsArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return UnitValue.instance;
        }
        LabelComposables.startNode(ColumnLayouts.columnPolicy(new SpacedArrangement(8.0F), SharedDefaults.columnAlignment, composer, 6),
                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), composer);
        // "LLLL" is the stand-alone month name, e.g. "май".
        LabelComposables.caption(LocalDate.now().format(DateTimeFormatter.ofPattern("LLLL", WeatherComposablesKt.RUSSIAN)), null, composer, 0);
        Layouts.canvas(androidx.compose.foundation.layout.SizeKt.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 120.0F),
                new ScreenAction(this.summaries, this.colors, this.scaleMax, (byte) 7), composer, 0);
        composer.end(true);
        return UnitValue.instance;
    }
}
