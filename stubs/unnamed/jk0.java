/*
 * Stand-in for Compose runtime's SlotTable (R8 name jk0): d the groups (5 ints each), e the group
 * count, i whether a writer is open, j the version, k the anchors, l the source information.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class jk0 {
    public int[] d = new int[0];
    public int e;
    public boolean i;
    public int j;
    public ArrayList k = new ArrayList();
    public HashMap l;
}
