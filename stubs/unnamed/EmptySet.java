/*
 * Stand-in for Kotlin's EmptySet: the shared empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySet {
    public static final Set INSTANCE = Collections.emptySet();

    private EmptySet() {
    }
}
