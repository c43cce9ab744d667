/*
 * Stand-in for androidx.activity's ReportFullyDrawnExecutor: bound to the activity's decor view,
 * detached from it when the activity is destroyed.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewTreeObserver;

public final class DrawCallback implements Runnable, ViewTreeObserver.OnDrawListener {
    public final Activity activity;

    public DrawCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }

    @Override
    public void onDraw() {
    }
}
