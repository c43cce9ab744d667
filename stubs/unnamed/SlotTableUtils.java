/*
 * Stand-in for Compose runtime's SlotTable helpers: anchor search (anchors are kept sorted by
 * location; a negative location counts from the end) and the node bit and node count of a
 * group's flags.
 */
package unnamed;

import java.util.ArrayList;

public final class SlotTableUtils {
    private SlotTableUtils() {
    }

    public static int search(ArrayList anchors, int location, int effectiveSize) {
        int low = 0;
        int high = anchors.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midLocation = ((GroupAnchor) anchors.get(mid)).location;
            if (midLocation < 0) midLocation += effectiveSize;
            if (midLocation < location) low = mid + 1;
            else if (midLocation > location) high = mid - 1;
            else return mid;
        }
        return -(low + 1);
    }

    public static int locationOf(ArrayList anchors, int index, int effectiveSize) {
        int location = search(anchors, index, effectiveSize);
        return location >= 0 ? location : -(location + 1);
    }

    public static boolean isNode(int[] groups, int address) {
        return (groups[address * 5 + 1] & 0x40000000) != 0;
    }

    public static int nodeCount(int[] groups, int address) {
        return groups[address * 5 + 1] & 0x3ffffff;
    }
}
