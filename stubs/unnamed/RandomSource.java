/*
 * Stand-in for Kotlin's Random.Default: one shared random number generator.
 */
package unnamed;

import java.util.Random;

public final class RandomSource {
    public static final Random shared = new Random();

    private RandomSource() {
    }
}
