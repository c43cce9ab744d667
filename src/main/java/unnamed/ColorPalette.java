/*
 * The app's colour set, read by every screen through composer.consume(AppColors.LocalAppColors).
 * Each colour is a Compose colour long; SAND is the one palette the app ships, matching the "sand"
 * share style and the widget.
 */
package unnamed;

public final class ColorPalette {

    public static final ColorPalette SAND = new ColorPalette(ColorValues.of(0xFFF6EEE3), ColorValues.of(0xFFFFFAF3), ColorValues.of(0xFFE0662F),
            ColorValues.of(0xFFFFF4EE), ColorValues.of(0xFF3B2F24), ColorValues.of(0xFF8A7A68), ColorValues.of(0xFFE8C99B), ColorValues.of(0xFFC0392B));

    /** Screen background. */
    public final long background;
    /** Cards and icon buttons. */
    public final long surface;
    /** Accent: distances, the goal bar fill, the main button. */
    public final long primary;
    /** Text on a primary or stop background. */
    public final long onPrimary;
    public final long text;
    /** Captions. */
    public final long secondaryText;
    /** The unfilled part of bars. */
    public final long trackColor;
    /** The stop button. */
    public final long stop;

    public ColorPalette(long background, long surface, long primary, long onPrimary, long text, long secondaryText, long trackColor, long stop) {
        this.background = background;
        this.surface = surface;
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.text = text;
        this.secondaryText = secondaryText;
        this.trackColor = trackColor;
        this.stop = stop;
    }
}
