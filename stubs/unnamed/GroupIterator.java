/*
 * Stand-in for Compose runtime's GroupIterator: walks the sibling groups in [index, end) of a
 * table, each as a SlotGroupIterable, and fails once the table has changed.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class GroupIterator implements Iterator {
    public final SlotTable table;
    public int index;
    public final int end;
    public final int version;

    public GroupIterator(SlotTable table, int start, int end) {
        this.table = table;
        this.index = start;
        this.end = end;
        this.version = table.version;
        if (table.writer) throw new ConcurrentModificationException();
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public Object next() {
        if (table.version != version) throw new ConcurrentModificationException();
        int group = index;
        index += table.groups[group * 5 + 3];
        return new SlotGroupIterable(table, group, version);
    }
}
