/*
 * Stand-in for Compose foundation's rowMeasurePolicy (also spelled ef0.a and RowLayouts.rowPolicy).
 */
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowMeasurePolicy measurePolicy(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
