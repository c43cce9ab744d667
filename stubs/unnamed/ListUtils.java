/*
 * Stand-in for Kotlin stdlib collection helpers merged by R8 (listOf, mutableListOf, argument checks).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
    }

    public static ArrayList mutableListOf(Object[] values) {
        return new ArrayList(Arrays.asList(values));
    }

    public static List listOf(Object[] values) {
        return Arrays.asList(values);
    }

    // Kotlin's arrayListOf(value) (added by library).
    public static ArrayList listOf(Object value) {
        ArrayList list = new ArrayList();
        list.add(value);
        return list;
    }

    // Compose's PointerInputChange.changedToDownIgnoreConsumed / changedToUpIgnoreConsumed (added by library).
    public static boolean changedToDown(PointerInputChange change) {
        return !change.previousPressed && change.pressed;
    }

    public static boolean changedToUp(PointerInputChange change) {
        return change.previousPressed && !change.pressed;
    }
}
