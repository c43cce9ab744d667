/*
 * Stand-in for Compose's IntrinsicMeasurable: current() is its parent data.
 */
package unnamed;

public interface IntrinsicMeasurable {
    Object current();
}
