/*
 * Exposes a MutableValueStream as a fusible stream. Collection and the current value go to the
 * wrapped channel, and a ChannelSource buffer is added only when fusion asks for one it cannot
 * already meet.
 */
package unnamed;

public final class ChannelFusion implements ValueStream, FusibleSource, StreamMarker {

    public final StateFlow channel;


    public ChannelFusion(StateFlow stream) {

        channel = stream;
    }

    @Override
    public final Object collect(ValueCollector collector, SuspendHandle continuation) {

        // Hands the collector to the channel, then always reports
        // SuspendSignal.COROUTINE_SUSPENDED.
        channel.collect(collector, continuation);
        return SuspendSignal.COROUTINE_SUSPENDED;
    }


    @Override
    public final FusibleSource fuse(TaskContext context, int n, OverflowPolicy overflow) {

        // Capacities that a state stream already satisfies need no extra buffer
        if ((n >= 0 && n < 2 || n == -2) && overflow == OverflowPolicy.DROP_OLDEST
                || (n == 0 || n == -3) && overflow == OverflowPolicy.SUSPEND) {
            return this;
        }
        // Every other pair is wrapped: n = 1 with DROP_OLDEST returns this, while n = 1 with
        // SUSPEND builds a new ChannelSource around it.
        return new ChannelSource(this, context, n, overflow);
    }

    @Override
    public final Object getValue() {

        return channel.getValue();
    }
}
