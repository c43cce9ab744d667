/*
 * Stand-in for Compose ui's PathFillType: DEFAULT is NonZero.
 */
package unnamed;

public final class FillTypes {
    public static final int DEFAULT = 0;

    private FillTypes() {
    }
}
