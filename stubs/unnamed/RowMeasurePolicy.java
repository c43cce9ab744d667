/*
 * Stand-in for Compose foundation's Row measure policy: becomes a horizontal LinearLayout.
 */
package unnamed;

public final class RowMeasurePolicy {
    final Arrangement arrangement;
    final Alignment alignment;

    RowMeasurePolicy(Arrangement arrangement, Alignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
