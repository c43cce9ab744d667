/*
 * Stand-in for Compose's ColorSpaces: primary is sRGB (id 0), secondary Oklab (id 17).
 */
package unnamed;

public final class KindSpecs {
    public static final KindSpec primary = new KindSpec("sRGB IEC61966-2.1", 0);
    public static final KindSpec secondary = new KindSpec("Oklab", 17);

    private KindSpecs() {
    }
}
