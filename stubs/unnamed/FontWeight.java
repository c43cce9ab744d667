/*
 * Stand-in for Compose ui's FontWeight: SemiBold and Bold.
 */
package unnamed;

public final class FontWeight {
    public static final FontWeight SemiBold = new FontWeight(600);
    public static final FontWeight Bold = new FontWeight(700);

    final int weight;

    FontWeight(int weight) {
        this.weight = weight;
    }
}
