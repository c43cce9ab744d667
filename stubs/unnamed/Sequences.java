/*
 * Stand-in for Kotlin's sequence functions the activity uses: generateSequence, mapNotNull and
 * firstOrNull.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class Sequences {
    private Sequences() {
    }

    public static Iterable generate(Object seed, Callback next) {
        return new GeneratorSequence(seed, next, (byte) 0);
    }

    /**
     * Eager here, mapping every item into a list at once; Kotlin's mapNotNull is lazy.
     */
    public static Iterable mapNotNull(Iterable sequence, Callback transform) {
        ArrayList result = new ArrayList();
        for (Object item : sequence) {
            Object mapped = transform.apply(item);
            if (mapped != null) {
                result.add(mapped);
            }
        }
        return result;
    }

    public static Object firstOrNull(Iterable sequence) {
        Iterator iterator = sequence.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }
}
