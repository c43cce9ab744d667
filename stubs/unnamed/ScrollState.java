/*
 * Stand-in for Compose foundation's ScrollState: the scroll position in pixels, kept across
 * recreation through saver.
 */
package unnamed;

public final class ScrollState {
    public static final StateSaver saver = new StateSaver();
    public int value;

    public ScrollState(int initial) {
        value = initial;
    }
}
