/*
 * Stand-in for Compose's colour-space Connector: converts colours from source to destination
 * with a rendering intent (0 perceptual, 1 relative).
 */
package unnamed;

public class CrossKindEntry {
    public final KindSpec source;
    public final KindSpec destination;
    public final int intent;

    public CrossKindEntry(KindSpec source, KindSpec destination, int intent) {
        this.source = source;
        this.destination = destination;
        this.intent = intent;
    }
}
