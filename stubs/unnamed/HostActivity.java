/*
 * Stand-in for androidx.activity.ComponentActivity: an android.app.Activity that is a lifecycle
 * owner (events dispatched from its own callbacks), holds the activity-result registry (a
 * permission request goes out through requestPermissions and its answer comes back to the
 * registered callback), dispatches back presses to enabled back callbacks, and owns the stores and
 * context cleared by LifecycleCallback when it is destroyed.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class HostActivity extends Activity implements LifecycleOwner, SavedStateOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final ResultRegistry activityResultRegistry = new ResultRegistry(this);
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    public final ContextHolder contextHolder = new ContextHolder();
    public final DrawCallback drawCallback = new DrawCallback(this);
    public final Flag savedStateFlag = new Flag();
    public final ArrayList<BackCallback> backCallbacks = new ArrayList<>();
    private final StoreRegistry storeRegistry = new StoreRegistry();

    public HostActivity() {
        lifecycleRegistry.addObserver(new LifecycleCallback(this, (byte) 0));
        lifecycleRegistry.addObserver(new LifecycleCallback(this, (byte) 1));
        lifecycleRegistry.addObserver(new LifecycleCallback(savedStateFlag, (byte) 2));
    }

    public final StoreRegistry getStoreRegistry() {
        return storeRegistry;
    }

    /**
     * Unlike ComponentActivity, this onCreate passes the bundle to no saved-state registry, so no
     * saved state is restored.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        contextHolder.context = this;
        super.onCreate(bundle);
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = backCallbacks.get(i);
            if (callback.enabled) {
                callback.onBack.produce();
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * ComponentActivity sends the raw arrays in an Intent for the contract to read, and calls
     * super only if no callback took the result; this stub builds the permission-to-granted map
     * itself and always calls super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LinkedHashMap<String, Boolean> result = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            result.put(permissions[i], grantResults[i] == 0);
        }
        activityResultRegistry.dispatchResult(requestCode, result);
    }
}
