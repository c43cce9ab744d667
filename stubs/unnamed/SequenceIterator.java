/*
 * Stand-in for Kotlin's SequenceBuilderIterator (iterator { ... }): the builder block runs as a
 * coroutine (nextStep) that suspends in yield_ after each value.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceIterator implements Iterator, SuspendHandle {
    public SuspendHandle nextStep;
    private Object nextValue;
    private int state; // 0 not ready, 1 ready, 2 done

    public Object yield_(Object value, SuspendHandle continuation) {
        nextValue = value;
        state = 1;
        nextStep = continuation;
        return SuspendSignal.COROUTINE_SUSPENDED;
    }

    @Override
    public boolean hasNext() {
        while (state == 0) {
            SuspendHandle step = nextStep;
            nextStep = null;
            // A missing next step ends iteration here, where Kotlin's iterator fails on it
            // (nextStep!!) instead.
            if (step == null) {
                state = 2;
            } else {
                step.resumeWith(UnitValue.instance);
            }
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        state = 0;
        Object value = nextValue;
        nextValue = null;
        return value;
    }

    @Override
    public TaskContext getContext() {
        return EmptyTaskContext.instance;
    }

    @Override
    public void resumeWith(Object result) {
        RouteMath.throwIfError(result);
        state = 2;
    }
}
