/*
 * Stand-in for androidx.activity.contextaware.ContextAwareHelper: the context the activity has made
 * available, cleared when it is destroyed.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public Context context;
}
