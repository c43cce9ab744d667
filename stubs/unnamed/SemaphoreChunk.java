/*
 * Stand-in for kotlinx.coroutines' SemaphoreSegment: one segment of a semaphore's waiter queue,
 * linked to the previous one.
 */
package unnamed;

public final class SemaphoreChunk {
    public final long id;
    public SemaphoreChunk prev;
    public int pointers;

    public SemaphoreChunk(long id, SemaphoreChunk prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
