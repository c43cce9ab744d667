/*
 * Stand-in for Compose's HistoricalChange: an earlier time and packed position of a pointer.
 */
package unnamed;

public final class HistoricalChange {
    public final long time;
    public final long position;

    public HistoricalChange(long time, long position) {
        this.time = time;
        this.position = position;
    }
}
