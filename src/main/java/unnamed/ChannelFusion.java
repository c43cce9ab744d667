/*
 * Exposes a MutableValueStream as a fusible stream. Collection and the current value go to the
 * wrapped channel, and a ChannelSource buffer is added only when fusion asks for one it cannot
 * already meet.
 */
package unnamed;

public final class ChannelFusion implements StateFlow, FusibleFlow, CancellableFlow {

    public final MutableStateFlow channel;


    public ChannelFusion(MutableStateFlow stream) {

        channel = stream;
    }

    @Override
    public final Object collect(FlowCollector collector, SuspendHandle continuation) {

        // Hands the collector to the channel, then always reports
        // SuspendSignal.COROUTINE_SUSPENDED.
        channel.collect(collector, continuation);
        return SuspendSignal.COROUTINE_SUSPENDED;
    }


    @Override
    public final FusibleFlow fuse(TaskContext context, int n, BufferOverflow overflow) {

        // Capacities that a state stream already satisfies need no extra buffer
        if ((n >= 0 && n < 2 || n == -2) && overflow == BufferOverflow.DROP_OLDEST
                || (n == 0 || n == -3) && overflow == BufferOverflow.SUSPEND) {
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
