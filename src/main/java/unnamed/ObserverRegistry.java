/*
 * Holds a lock-free queue of pending change sets in pending, whose value is null, a single Set, or
 * a List of sets with the next one to deliver at index 0. drainNotifications repeatedly removes
 * that first set with compareAndSet and, while holding the observers lock, hands it to each
 * ScopeObserver's recordInvalidation until the queue is empty. The observers MutableVector also
 * serves as the lock guarding disposed, so once disposed is set the registry delivers nothing.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class ObserverRegistry {
    public final Callback owner;
    public final AtomicReference pending;
    public final ObserverLambda observerWrapper;
    public final ApplyLambda applyWrapper;
    public final MutableVector observers;
    public long version;
    public boolean disposed;
    public ScopeObserver currentObserver;
    public ApplyHandle snapshot;

    public ObserverRegistry(Callback owner) {
        this.owner = owner;
        this.pending = new AtomicReference(null);
        this.observerWrapper = new ObserverLambda(this, (byte) 7);
        this.applyWrapper = new ApplyLambda(this, (byte) 28);
        this.observers = new MutableVector(new ScopeObserver[16]);
        this.version = -1L;
    }

    /**
     * Returns true when at least one observer's recordInvalidation reported an update across all
     * sets drained in this call; returns false at once if disposed.
     */
    public final boolean drainNotifications() {
        boolean isDisposed;
        // disposed is read under the same monitor that is held while observers are notified.
        synchronized (this.observers) {
            isDisposed = this.disposed;
        }
        if (isDisposed) {
            return false;
        }
        boolean anyUpdated = false;
        while (true) {
            AtomicReference atomicReference = this.pending;
            Object current = atomicReference.get();
            Set affected = null;
            Object remaining = null;
            if (current != null) {
                if (current instanceof Set) {
                    affected = (Set) current;
                } else {
                    // Any other value type means the queue is in a broken state and is reported as
                    // illegal.
                    if (!(current instanceof List)) {
                        Errors.runtimeError("Unexpected notification");
                        throw null;
                    }
                    List list = ((List) current);
                    affected = (Set) (list.get(0));
                    // What stays queued: nothing for a one-element list, the bare second set for
                    // two elements, and a sublist for three or more. For example, [A, B, C] leaves
                    // [B, C], and [A, B] leaves B.
                    if (list.size() == 2) {
                        remaining = list.get(1);
                    } else if (list.size() > 2) {
                        remaining = list.subList(1, list.size());
                    }
                }
                // Take the first pending set and leave the rest for the next round
                boolean swapped = false;
                // compareAndSet is retried only while pending still holds current. If another
                // thread changed it, the outer loop re-reads the new value and starts over.
                do {
                    if (atomicReference.compareAndSet(current, remaining)) {
                        swapped = true;
                        break;
                    }
                } while (atomicReference.get() == current);
                if (!swapped) {
                    continue;
                }
            }
            // An empty queue leaves affected null and ends the loop with the accumulated result.
            if (affected == null)
                return anyUpdated;

            synchronized (this.observers) {
                MutableVector observerList = this.observers;
                int size = observerList.size;
                if (size > 0) {
                    Object[] array = observerList.content;
                    int upTo = 0;
                    do {
                        Object element = array[upTo];
                        // Every observer receives the set even after another has reported an
                        // update, because updated is computed before the OR.
                        boolean updated = ((ScopeObserver) element).recordInvalidation(affected);
                        anyUpdated = updated || anyUpdated;
                    } while (++upTo < size);
                }
            }
        }
    }
}
