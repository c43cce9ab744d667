/*
 * Stand-in for kotlinx.coroutines' MutableStateFlow: holds one value; a change (compared with
 * equals) is handed to every subscriber. collect never completes; fuse is ChannelFusion's
 * (ReadonlyStateFlow).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public class MutableStateFlow implements StateFlow, FusibleFlow {
    private Object value;
    private final ArrayList<Callback> observers = new ArrayList<>();

    public MutableStateFlow(Object initial) {
        value = initial;
    }

    public Object getValue() {
        return value;
    }

    // updateState: a non-null expected value must match the current one
    public boolean set(Object expected, Object v) {
        if (expected != null && !Objects.equals(value, expected)) return false;
        if (Objects.equals(value, v)) return true;
        value = v;
        for (Callback observer : new ArrayList<>(observers)) {
            observer.apply(v);
        }
        return true;
    }

    public void publish(Object v) {
        set(null, v);
    }

    public void subscribe(Callback observer) {
        observers.add(observer);
    }

    public void unsubscribe(Callback observer) {
        observers.remove(observer);
    }

    @Override
    public Object collect(FlowCollector collector, SuspendHandle continuation) {
        collector.emit(value, continuation);
        subscribe(v -> collector.emit(v, continuation));
        return SuspendSignal.COROUTINE_SUSPENDED;
    }

    @Override
    public FusibleFlow fuse(TaskContext context, int capacity, BufferOverflow overflow) {
        return new ChannelFusion(this).fuse(context, capacity, overflow);
    }
}
