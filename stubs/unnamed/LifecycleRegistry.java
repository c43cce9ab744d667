/*
 * Stand-in for androidx.lifecycle.LifecycleRegistry: keeps the owner's state and tells its observers
 * of each event; an observer added late is first brought up to the current state.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Unlike the library's LifecycleRegistry, this one does no main-thread check.
 */
public final class LifecycleRegistry {
    public final LifecycleOwner owner;
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public final void addObserver(LifecycleEventObserver observer) {
        observers.add(observer);
        LifecycleEvent[] up = {LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME};
        for (int i = 0; i < state.ordinal() - LifecycleState.INITIALIZED.ordinal(); i++) {
            observer.onStateChanged(owner, up[i]);
        }
    }

    public final void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    public final void handleEvent(LifecycleEvent event) {
        switch (event) {
            case ON_CREATE: case ON_STOP: state = LifecycleState.CREATED; break;
            case ON_START: case ON_PAUSE: state = LifecycleState.STARTED; break;
            case ON_RESUME: state = LifecycleState.RESUMED; break;
            // ON_ANY lands here as DESTROYED; the library throws IllegalArgumentException for
            // ON_ANY.
            default: state = LifecycleState.DESTROYED; break;
        }
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, event);
        }
    }
}
