/*
 * Stand-in for Compose runtime's SlotTable: the groups (5 ints each), their count, whether a writer
 * is open, the version, the anchors and the source information.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class SlotTable {
    public int[] groups = new int[0];
    public int groupsSize;
    public boolean writer;
    public int version;
    public ArrayList anchors = new ArrayList();
    public HashMap sourceInformationMap;
}
