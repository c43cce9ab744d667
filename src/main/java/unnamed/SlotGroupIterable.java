/*
 * Iterates the children of one group in a SlotTable. It refuses to start once table.version
 * differs from the version captured at construction. Otherwise it returns a GroupIterator
 * spanning group + 1 up to a bound read from table.groups.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;

public final class SlotGroupIterable implements Iterable, CompositionGroup {
   public final SlotTable table;
   public final int group;
   public final int version;

   public SlotGroupIterable(SlotTable table, int group, int version) {
      this.table = table;
      this.group = group;
      this.version = version;
   }

   @Override
   public final Iterator iterator() {
      SlotTable table = this.table;
      if (table.version != this.version) {
         throw new ConcurrentModificationException();
      }

      HashMap sourceInformation = table.sourceInformationMap;
      int group = this.group;
      // With table.sourceInformationMap set, the anchor is looked up through SlotTableUtils.search
      // only when 0 <= group < table.groupsSize; when table.writer is set, Errors.runtimeError is
      // called first.
      if (sourceInformation != null) {
         boolean writing = table.writer;
         GroupAnchor anchor = null;
         if (writing) {
            Errors.runtimeError("use active SlotWriter to crate an anchor for location instead");
            throw null;
         }

         if (group >= 0) {
            int groupsSize = table.groupsSize;
            if (group < groupsSize) {
               ArrayList anchors = table.anchors;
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

      // table.groups holds five ints per group. For group 2 it reads groups[13], and if that holds
      // 4 the bound is 6.
      return new GroupIterator(table, group + 1, table.groups[group * 5 + 3] + group);
   }
}
