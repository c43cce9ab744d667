/*
 * Stand-in for SnapshotStateObserver's apply observer lambda: queues the applied set on pending
 * (null, one Set, or a List of sets) and drains the queue into the observers; when any scope was
 * invalidated the owner's executor is told.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ApplyLambda implements Invokable {
    public final ObserverRegistry registry;
    public final byte kind;

    public ApplyLambda(ObserverRegistry registry, byte kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object applied, Object snapshot) {
        while (true) {
            Object old = registry.pending.get();
            Object next;
            if (old == null) {
                next = applied;
            } else {
                List list = new ArrayList();
                if (old instanceof Set) list.add(old);
                else list.addAll((List) old);
                list.add(applied);
                next = list;
            }
            if (registry.pending.compareAndSet(old, next)) break;
        }
        if (registry.drainNotifications() && registry.owner != null) registry.owner.apply(registry);
        return UnitValue.instance;
    }
}
