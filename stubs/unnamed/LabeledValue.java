/*
 * Stand-in for Kotlin's Pair as RouteMath uses it: a value and its label.
 */
package unnamed;

public final class LabeledValue {
    public final Object value;
    public final Object label;

    public LabeledValue(Object value, Object label) {
        this.value = value;
        this.label = label;
    }
}
