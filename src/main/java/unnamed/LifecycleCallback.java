/*
 * Lifecycle observer whose behaviour is chosen by a kind byte fixed at construction, with the
 * target cast to the type that kind expects. Kind 0 cancels pending input on stop, kind 1 tears
 * down activity state on destroy, and any other kind mirrors start and stop into a flag.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class LifecycleCallback implements LifecycleEventObserver {

    public final byte kind;
    public final Object target;

    public LifecycleCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(
        final LifecycleOwner source,
        final LifecycleEvent event
    ) {
        // A target that does not match its kind fails here with ClassCastException, so kind and
        // target must be paired correctly when constructing.
        switch(kind) {
            case 0: {
                HostActivity activity = (HostActivity) target;
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = activity.getWindow();
                    // The window and decor view may not exist yet, and peekDecorView does not
                    // create one, so both are null-checked.
                    if (window != null) {
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            }
            case 1: {
                HostActivity activity = (HostActivity) target;
                if (event == LifecycleEvent.ON_DESTROY) {
                    activity.contextHolder.context = null;
                    // Stores are closed and the map is cleared only when the activity is not
                    // changing configuration, so they survive a configuration change.
                    if (!activity.isChangingConfigurations()) {
                        LinkedHashMap map = activity.getStoreRegistry().stores;
                        for (CloseableStore store : (Collection<CloseableStore>) map.values()) {
                            store.closeAll();
                        }
                        map.clear();
                    }
                    // The draw callback is detached both as a posted runnable and as a draw
                    // listener, so the destroyed activity's decor view no longer calls it.
                    DrawCallback callback = activity.drawCallback;
                    Activity host = callback.activity;
                    host.getWindow().getDecorView().removeCallbacks(callback);
                    host.getWindow()
                        .getDecorView()
                        .getViewTreeObserver()
                        .removeOnDrawListener(callback);
                }
                return;
            }
            default: {
                Flag flag = (Flag) target;
                if (event == LifecycleEvent.ON_START) {
                    flag.started = true;
                } else if (event == LifecycleEvent.ON_STOP) {
                    flag.started = false;
                }
                return;
            }
        }
    }
}
