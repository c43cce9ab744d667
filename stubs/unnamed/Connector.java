/*
 * Stand-in for Compose's colour-space Connector: converts colours from source to destination
 * with a rendering intent (0 perceptual, 1 relative).
 */
package unnamed;

public class Connector {
    public final ColorSpace source;
    public final ColorSpace destination;
    public final int intent;

    public Connector(ColorSpace source, ColorSpace destination, int intent) {
        this.source = source;
        this.destination = destination;
        this.intent = intent;
    }
}
