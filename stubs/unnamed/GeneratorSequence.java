/*
 * Stand-in for Kotlin's GeneratorSequence (generateSequence): a first value, given as is (mode 0)
 * or made by a Lambda0 (mode 1), then each next value from the previous one until null.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class GeneratorSequence implements Iterable {
    public final Object first;
    public final Callback next;
    public final byte mode;

    public GeneratorSequence(Object first, Callback next, byte mode) {
        this.first = first;
        this.next = next;
        this.mode = mode;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            Object value;
            boolean started;

            @Override
            public boolean hasNext() {
                if (!started) {
                    started = true;
                    value = mode == 1 ? ((Lambda0) first).produce() : first;
                }
                return value != null;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object current = value;
                value = next.apply(current);
                return current;
            }
        };
    }
}
