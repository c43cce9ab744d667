/*
 * Stand-in for kotlinx.coroutines' ChannelFlowOperatorImpl: a flow collected through a buffer of
 * the given capacity and overflow policy in the given context. Plain: it records the fused
 * settings (no channel is run), and fusing again replaces them.
 */
package unnamed;

public final class ChannelSource implements FusibleFlow {
    public final ChannelFusion flow;
    public final TaskContext context;
    public final int capacity;
    public final BufferOverflow overflow;

    public ChannelSource(ChannelFusion flow, TaskContext context, int capacity, BufferOverflow overflow) {
        this.flow = flow;
        this.context = context;
        this.capacity = capacity;
        this.overflow = overflow;
    }

    @Override
    public FusibleFlow fuse(TaskContext context, int capacity, BufferOverflow overflow) {
        return new ChannelSource(flow, this.context.plus(context), capacity, overflow);
    }
}
