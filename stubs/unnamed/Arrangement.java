/*
 * Stand-in for Compose foundation's Arrangement: children packed from the start, with an optional
 * gap in dp between them.
 */
package unnamed;

public class Arrangement {
    final float spacing;

    Arrangement(float spacing) {
        this.spacing = spacing;
    }
}
