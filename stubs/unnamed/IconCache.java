/*
 * Stand-in for material-icons' lazily built icon fields: Filled.Delete and Filled.ArrowBack.
 */
package unnamed;

public final class IconCache {
    public static VectorIcon delete;
    public static VectorIcon arrowBack;

    private IconCache() {
    }
}
