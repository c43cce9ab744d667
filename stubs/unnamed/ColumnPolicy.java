/*
 * Stand-in for Compose foundation's Column measure policy: becomes a vertical LinearLayout.
 */
package unnamed;

public final class ColumnPolicy {
    final Arrangement arrangement;
    final Alignment alignment;

    ColumnPolicy(Arrangement arrangement, Alignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
