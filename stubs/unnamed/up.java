/*
 * Stand-in for Compose ui's FontWeight (R8-renamed): a = Normal, g = SemiBold, h = Bold.
 */
package unnamed;

public final class up {
    public static final up a = new up(400);
    public static final up g = new up(600);
    public static final up h = new up(700);

    final int weight;

    up(int weight) {
        this.weight = weight;
    }
}
