/*
 * Stand-in for Compose runtime's Updater.set: writes a property onto the node being emitted.
 */
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Composer composer, StaticLambda setter, Object value) {
        setter.invoke(composer.node(), value);
    }
}
