/*
 * Stand-in for Compose's SnapshotStateObserver.ObservedScopeMap: records the states read by its
 * scopes and reports whether a set of changed states touches any of them.
 */
package unnamed;

import java.util.Set;

public interface ScopeObserver {
    boolean recordInvalidation(Set changed);

    default void recordRead(Object state) {
    }
}
