/*
 * Stand-in for kotlinx.coroutines' FusibleFlow: a flow that can absorb a following buffer or
 * flowOn operator (context, capacity, overflow policy) into itself.
 */
package unnamed;

public interface FusibleFlow {
    FusibleFlow fuse(TaskContext context, int capacity, BufferOverflow overflow);
}
