/*
 * Stand-in for kotlinx.coroutines' SemaphoreSegment: one segment of a semaphore's waiter queue,
 * linked to the previous one.
 */
package unnamed;

public final class SemaphoreSegment {
    public final long id;
    public SemaphoreSegment prev;
    public int pointers;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
