/*
 * Stand-in for Compose foundation's ValueInsets: named window insets holding fixed values.
 */
package unnamed;

public final class Placeholder {
    public Size4 value;
    public final String name;

    public Placeholder(Size4 value, String name) {
        this.value = value;
        this.name = name;
    }
}
