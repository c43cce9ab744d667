/*
 * Stand-in for Compose ui's SolidColor brush.
 */
package unnamed;

public final class SolidFill {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }
}
