/*
 * Stand-in for the lifecycle observer ActivityResultRegistry.register adds for a key: the key's
 * callback is live from ON_START to ON_STOP (a waiting result is handed over on start), and the key
 * is unregistered on ON_DESTROY.
 */
package unnamed;

public final class LauncherObserver implements LifecycleEventObserver {
    public final ResultRegistry registry;
    public final String key;
    public final Callback callback;
    public final ActivityContract contract;

    public LauncherObserver(ResultRegistry registry, String key, Callback callback, ActivityContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            registry.keyToCallback.put(key, this);
            if (registry.pendingResults.containsKey(key)) {
                callback.apply(registry.pendingResults.remove(key));
            }
        } else if (event == LifecycleEvent.ON_STOP) {
            registry.keyToCallback.remove(key);
        } else if (event == LifecycleEvent.ON_DESTROY) {
            registry.unregister(key);
        }
    }
}
