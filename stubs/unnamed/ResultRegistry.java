/*
 * Stand-in for androidx.activity.result.ActivityResultRegistry as ComponentActivity fills it: keys
 * and request codes both ways, the callbacks of started owners, launched keys and results waiting
 * for their owner to start. A launch of the permissions contract goes to requestPermissions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ResultRegistry {
    public final HostActivity activity;
    public final LinkedHashMap requestCodeToKey = new LinkedHashMap();
    public final LinkedHashMap keyToRequestCode = new LinkedHashMap();
    public final LinkedHashMap keyToLifecycleContainers = new LinkedHashMap();
    public final LinkedHashMap keyToCallback = new LinkedHashMap();
    public final LinkedHashMap pendingResults = new LinkedHashMap();
    public final ArrayList launchedKeys = new ArrayList();

    public ResultRegistry(HostActivity activity) {
        this.activity = activity;
    }

    public final void onLaunch(int requestCode, ActivityContract contract, Object input) {
        if (contract.kind != 26) {
            throw new IllegalArgumentException("Unsupported contract " + contract.kind);
        }
        activity.requestPermissions((String[]) input, requestCode);
    }

    /**
     * Hands a result to the callback of its key when that key was launched and its owner is
     * started; otherwise keeps it until the owner starts.
     */
    public final boolean dispatchResult(int requestCode, Object result) {
        String key = (String) requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        LauncherObserver observer = (LauncherObserver) keyToCallback.get(key);
        if (observer != null && launchedKeys.remove(key)) {
            observer.callback.apply(result);
        } else {
            pendingResults.put(key, result);
        }
        return true;
    }

    public final void unregister(String key) {
        launchedKeys.remove(key);
        Object code = keyToRequestCode.remove(key);
        if (code != null) {
            requestCodeToKey.remove(code);
        }
        keyToCallback.remove(key);
        pendingResults.remove(key);
        LifecycleContainer container = (LifecycleContainer) keyToLifecycleContainers.remove(key);
        if (container != null) {
            for (LifecycleEventObserver observer : container.observers) {
                container.lifecycle.removeObserver(observer);
            }
            container.observers.clear();
        }
    }
}
