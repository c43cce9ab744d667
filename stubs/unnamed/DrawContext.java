/*
 * Stand-in for Compose's DrawContext: the packed size of the area being drawn.
 */
package unnamed;

public interface DrawContext {
    long getSize();
}
