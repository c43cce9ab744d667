/*
 * Stand-in for SnapshotStateObserver's read observer lambda: a state read is recorded in the
 * registry's current scope map.
 */
package unnamed;

public final class ObserverLambda implements Callback {
    public final ObserverRegistry registry;
    public final byte kind;

    public ObserverLambda(ObserverRegistry registry, byte kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public Object apply(Object state) {
        synchronized (registry.observers) {
            if (registry.currentObserver != null) registry.currentObserver.recordRead(state);
        }
        return UnitValue.instance;
    }
}
