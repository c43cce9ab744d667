/*
 * Iterates the children of one group in a jk0 table. It refuses to start once table.j differs from
 * the version captured at construction. Otherwise it returns an er spanning group + 1 up to a
 * bound read from table.d.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;

public final class SlotGroupIterable implements Iterable, qu {
   public final jk0 table;
   public final int group;
   public final int version;

   public SlotGroupIterable(jk0 table, int group, int version) {
      this.table = table;
      this.group = group;
      this.version = version;
   }

   @Override
   public final Iterator iterator() {
      jk0 table = this.table;
      if (table.j != this.version) {
         throw new ConcurrentModificationException();
      }

      HashMap sourceInformation = table.l;
      int group = this.group;
      // With table.l set, the anchor is looked up through zd0.k only when 0 <= group < table.e;
      // when table.i is set, ph.h is called first.
      if (sourceInformation != null) {
         boolean writing = table.i;
         GroupAnchor anchor = null;
         if (writing) {
            Errors.runtimeError("use active SlotWriter to crate an anchor for location instead");
            throw null;
         }

         if (group >= 0) {
            int groupsSize = table.e;
            if (group < groupsSize) {
               ArrayList anchors = table.k;
               int index = SlotTableUtils.search(anchors, group, groupsSize);
               if (index >= 0) {
                  anchor = (GroupAnchor)anchors.get(index);
               }
            }
         }

         if (anchor != null) {
            GroupSourceInfo groupInfo = (GroupSourceInfo)sourceInformation.get(anchor);
         }
      }

      // table.d holds five ints per group. For group 2 it reads d[13], and if that holds 4 the
      // bound is 6.
      return new er(table, group + 1, table.d[group * 5 + 3] + group);
   }
}
