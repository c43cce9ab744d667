/*
 * Stand-in for Compose ui's ImageVector.Builder: collects paths, then builds the icon.
 */
package unnamed;

import java.util.ArrayList;

public final class VectorIconBuilder {
    private final String name;
    private final ArrayList<Object> paths = new ArrayList<>();

    public VectorIconBuilder(String name) {
        this.name = name;
    }

    public static void addPath(VectorIconBuilder builder, ArrayList nodes, SolidFill fill) {
        builder.paths.add(nodes);
    }

    public VectorIcon build() {
        return new VectorIcon(name, paths);
    }
}
