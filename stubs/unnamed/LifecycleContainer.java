/*
 * Stand-in for ActivityResultRegistry.LifecycleContainer: a lifecycle and the observers a key added
 * to it, removed together when the key is unregistered.
 */
package unnamed;

import java.util.ArrayList;

public final class LifecycleContainer {
    public final LifecycleRegistry lifecycle;
    public final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();

    public LifecycleContainer(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }
}
