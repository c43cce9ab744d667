/*
 * Stand-in for Compose's RememberedCoroutineScope: refresh cancels the scope if it was created.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}
