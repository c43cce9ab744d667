/*
 * Stand-in for material-icons' lazily built icon fields (also spelled pv0): Filled.Delete and
 * Filled.ArrowBack.
 */
package unnamed;

public final class IconCache {
    public static VectorIcon delete;
    public static VectorIcon arrowBack;
    // Filled.List and Filled.Tune, the home screen's History and Settings buttons (built in eh0).
    public static VectorIcon history;
    public static VectorIcon settings;

    private IconCache() {
    }
}
