/*
 * The feedback MainActivity.Content computes for a ride: a title, its lines and whether the day's
 * goal was reached. Shown on Detail, spoken by DetailEffect and, as the share image's label, drawn
 * under the time-of-day title.
 */
package unnamed;

import java.util.List;

public final class RideFeedback {
    public final String title;
    public final List lines;
    public final boolean goalReached;

    public RideFeedback(String title, List lines, boolean goalReached) {
        this.title = title;
        this.lines = lines;
        this.goalReached = goalReached;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RideFeedback && title.equals(((RideFeedback) obj).title) && lines.equals(((RideFeedback) obj).lines)
                && goalReached == ((RideFeedback) obj).goalReached;
    }

    @Override
    public int hashCode() {
        return (title.hashCode() * 31 + lines.hashCode()) * 31 + Boolean.hashCode(goalReached);
    }
}
