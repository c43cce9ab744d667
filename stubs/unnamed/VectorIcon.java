/*
 * Stand-in for Compose ui's ImageVector: a named list of paths.
 */
package unnamed;

import java.util.ArrayList;

public final class VectorIcon {
    public final String name;
    public final ArrayList<Object> paths;

    VectorIcon(String name, ArrayList<Object> paths) {
        this.name = name;
        this.paths = paths;
    }
}
