/*
 * Stand-in for Compose foundation's RowScope/ColumnScope.weight(1f), outlined by R8: the node
 * shares the leftover space of its row or column.
 */
package unnamed;

public final class LayoutWeight {
    private LayoutWeight() {
    }

    public static UiModifier fill() {
        return UiModifier.then(null, UiModifier.WEIGHT, 1f, 0, 0L, null);
    }
}
