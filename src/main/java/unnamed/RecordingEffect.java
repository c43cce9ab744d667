/*
 * The disposable effect of the Active screen: keeps the screen on while it is shown, and lets it
 * go again when disposed.
 */
package unnamed;

import android.view.WindowManager;

import com.jalsavik.MainActivity;

public final class RecordingEffect implements Callback, DisposableEffectResult {
    public final boolean isActive;
    public final MainActivity activity;

    public RecordingEffect(boolean isActive, MainActivity activity) {
        this.isActive = isActive;
        this.activity = activity;
    }

    @Override
    public Object apply(Object scope) {
        if (isActive) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        return this;
    }

    @Override
    public void dispose() {
        if (isActive) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
