/*
 * Picks one of the given phrases at random.
 */
package unnamed;

import java.util.Random;

public final class Phrases {
    private static final Random RANDOM = new Random();

    private Phrases() {
    }

    public static String pick(String... phrases) {
        return phrases[RANDOM.nextInt(phrases.length)];
    }
}
