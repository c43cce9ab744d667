/*
 * Stand-in for Compose's ColorSpaces: primary is sRGB (id 0), secondary Oklab (id 17).
 */
package unnamed;

public final class ColorSpaces {
    public static final ColorSpace primary = new ColorSpace("sRGB IEC61966-2.1", 0);
    public static final ColorSpace secondary = new ColorSpace("Oklab", 17);

    private ColorSpaces() {
    }
}
