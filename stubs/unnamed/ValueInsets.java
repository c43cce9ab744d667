/*
 * Stand-in for Compose foundation's ValueInsets: named window insets holding fixed values.
 */
package unnamed;

public final class ValueInsets {
    public InsetsValues value;
    public final String name;

    public ValueInsets(InsetsValues value, String name) {
        this.value = value;
        this.name = name;
    }
}
