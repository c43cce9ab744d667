/*
 * Stand-in for androidx.activity.result.ActivityResultLauncher as the registry hands it out: the
 * registry, key and contract a launch goes through.
 */
package unnamed;

public final class LauncherHolder {
    public final Object registry;
    public final Object key;
    public final Object contract;

    public LauncherHolder(Object registry, Object key, Object contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }
}
