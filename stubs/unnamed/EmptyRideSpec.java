/*
 * Stand-in for Kotlin's EmptyList: the shared immutable empty list, equal to any other empty list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class EmptyRideSpec extends AbstractList implements RandomAccess {
    public static final EmptyRideSpec INSTANCE = new EmptyRideSpec();

    private EmptyRideSpec() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
