/*
 * Stand-in for Compose runtime's GroupIterator (R8 name er): walks the sibling groups in [index,
 * end) of a table, each as a SlotGroupIterable, and fails once the table has changed.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class er implements Iterator {
    public final jk0 table;
    public int index;
    public final int end;
    public final int version;

    public er(jk0 table, int start, int end) {
        this.table = table;
        this.index = start;
        this.end = end;
        this.version = table.j;
        if (table.i) throw new ConcurrentModificationException();
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public Object next() {
        if (table.j != version) throw new ConcurrentModificationException();
        int group = index;
        index += table.d[group * 5 + 3];
        return new SlotGroupIterable(table, group, version);
    }
}
