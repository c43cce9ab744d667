/*
 * Stand-in for Compose runtime's SlotWriter, kept plain: a faithful writer (gap buffers, group
 * keys, node and aux slots) would outgrow its one caller, RideWidgetHelper.moveSlotGroup. Here the
 * gaps always sit at the end of the arrays, so a group's address is its index. Each group is 5
 * ints: key, flags (node bit, marks, node count), parent, size, data anchor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class SlotTableWriter {
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    public int currentGroup;
    public int currentSlot;
    public int parent = -1;
    public int groupGapStart;
    public int slotsGapStart;
    public int slotsGapLen;
    public int slotsGapOwner;
    public ArrayList anchors = new ArrayList();
    public HashMap sourceInformationMap;
    public int nodeCount;

    public int getSize() {
        return groups.length / 5;
    }

    public int groupSize(int group) {
        return groups[group * 5 + 3];
    }

    public int groupIndexToAddress(int index) {
        return index;
    }

    public int dataIndex(int[] groups, int address) {
        if (address * 5 >= groups.length) return slots.length - slotsGapLen;
        int anchor = groups[address * 5 + 4];
        return anchor < 0 ? slots.length - slotsGapLen + anchor + 1 : anchor;
    }

    public static int dataIndexToDataAnchor(int index, int gapStart, int gapLen, int capacity) {
        return index > gapStart ? -((capacity - gapLen) - index + 1) : index;
    }

    public void insertGroups(int count) {
        int[] grown = new int[groups.length + count * 5];
        System.arraycopy(groups, 0, grown, 0, currentGroup * 5);
        System.arraycopy(groups, currentGroup * 5, grown, (currentGroup + count) * 5, groups.length - currentGroup * 5);
        groups = grown;
        groupGapStart = getSize();
    }

    public void insertSlots(int count, int group) {
        Object[] grown = new Object[slots.length + count];
        System.arraycopy(slots, 0, grown, 0, currentSlot);
        System.arraycopy(slots, currentSlot, grown, currentSlot + count, slots.length - currentSlot);
        slots = grown;
        slotsGapStart = slots.length;
    }

    /**
     * Empty in this stub, so no gap moves; Compose's SlotWriter moves its group gap here.
     */
    public void moveGroupGapTo(int index) {
    }

    /**
     * Empty in this stub, so no gap moves; Compose's SlotWriter moves its slot gap here.
     */
    public void moveSlotGapTo(int index, int group) {
    }

    public GroupAnchor sourceInformationOf(int group) {
        if (sourceInformationMap == null) return null;
        int index = SlotTableUtils.search(anchors, group, getSize());
        return index >= 0 ? (GroupAnchor) anchors.get(index) : null;
    }

    public int parentOf(int[] groups, int index) {
        return groups[index * 5 + 2];
    }

    public void startGroup() {
        parent = currentGroup++;
    }

    public void advanceBy(int amount) {
        currentGroup += amount;
    }

    /**
     * Only group entries and anchors go here; Compose's removeGroup also drops the group's slots
     * and shrinks its parents' sizes and node counts.
     */
    public boolean removeGroup() {
        return removeGroups(currentGroup, groupSize(currentGroup));
    }

    public void skipToGroupEnd() {
        currentGroup = parent < 0 ? getSize() : parent + groupSize(parent);
    }

    public int endGroup() {
        int ended = parent;
        parent = ended < 0 ? -1 : parentOf(groups, ended);
        return ended;
    }

    public boolean removeGroups(int start, int count) {
        int[] shrunk = new int[groups.length - count * 5];
        System.arraycopy(groups, 0, shrunk, 0, start * 5);
        System.arraycopy(groups, (start + count) * 5, shrunk, start * 5, shrunk.length - start * 5);
        groups = shrunk;
        boolean removedAnchors = false;
        for (int i = anchors.size() - 1; i >= 0; i--) {
            GroupAnchor anchor = (GroupAnchor) anchors.get(i);
            if (anchor.location >= start + count) {
                anchor.location -= count;
            } else if (anchor.location >= start) {
                anchors.remove(i);
                removedAnchors = true;
            }
        }
        return removedAnchors;
    }

    public void removeSlots(int start, int count, int group) {
        Object[] shrunk = new Object[slots.length - count];
        System.arraycopy(slots, 0, shrunk, 0, start);
        System.arraycopy(slots, start + count, shrunk, start, shrunk.length - start);
        slots = shrunk;
        slotsGapStart = slots.length;
    }

    /**
     * Sets the bit on this group alone; Compose's SlotWriter recomputes it from the children and
     * carries the change up to the parents.
     */
    public void updateContainsMark(int group) {
        groups[group * 5 + 1] |= 0x4000000;
    }
}
