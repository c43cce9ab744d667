/*
 * Stand-in for Compose foundation's columnMeasurePolicy.
 */
package unnamed;

/**
 * Builds a new policy on each call, without the remember that Compose uses.
 */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnPolicy columnPolicy(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
