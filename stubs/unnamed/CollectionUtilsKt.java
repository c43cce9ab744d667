/*
 * Stand-in for Kotlin stdlib's collection extension functions merged by R8.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * On an empty list, minValue and maxValue throw IndexOutOfBoundsException, not the
 * NoSuchElementException that Kotlin's min and max throw.
 */
public final class CollectionUtilsKt {
    private CollectionUtilsKt() {
    }

    // Kotlin's minOf/maxOf over a non-empty list of numbers.
    public static double minValue(List values) {
        double min = ((Number) values.get(0)).doubleValue();
        for (Object value : values) {
            min = Math.min(min, ((Number) value).doubleValue());
        }
        return min;
    }

    public static double maxValue(List values) {
        double max = ((Number) values.get(0)).doubleValue();
        for (Object value : values) {
            max = Math.max(max, ((Number) value).doubleValue());
        }
        return max;
    }

    public static List plus(Collection list, Object element) {
        ArrayList result = new ArrayList(list);
        result.add(element);
        return result;
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        ArrayList result = new ArrayList();
        items.forEach(result::add);
        result.sort(comparator);
        return result;
    }
}
