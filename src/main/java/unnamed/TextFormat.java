/*
 * The app's one formatter, in the Russian locale (decimal comma): distance from metres printed as
 * km, duration from milliseconds, speed in km/h and pace from seconds per km.
 */
package unnamed;

import java.util.Locale;

public final class TextFormat {
    public static final Locale LOCALE = new Locale("ru");

    private TextFormat() {
    }

    public static String formatDistance(double metres) {
        return String.format(LOCALE, "%.1f", metres / 1000.0);
    }

    public static String formatDuration(long ms) {
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        return hours > 0 ? String.format(LOCALE, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(LOCALE, "%d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatSpeed(double kmh) {
        return String.format(LOCALE, "%.1f", kmh);
    }

    public static String formatPace(long secondsPerKm) {
        return String.format(LOCALE, "%d:%02d", secondsPerKm / 60, secondsPerKm % 60);
    }
}
