/*
 * Stand-in for Compose's Saver (here ScrollState.Saver): turns a ScrollState into a saveable value
 * and back.
 */
package unnamed;

public final class StateSaver {
    public Object save(Object state) {
        return ((ScrollState) state).value;
    }

    public Object restore(Object saved) {
        return new ScrollState((Integer) saved);
    }
}
