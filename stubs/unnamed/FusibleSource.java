/*
 * Stand-in for kotlinx.coroutines' FusibleFlow: a flow that can absorb a following buffer or
 * flowOn operator (context, capacity, overflow policy) into itself.
 */
package unnamed;

public interface FusibleSource {
    FusibleSource fuse(TaskContext context, int capacity, OverflowPolicy overflow);
}
