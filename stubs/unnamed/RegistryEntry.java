/*
 * Stand-in for Compose's SaveableStateRegistry.Entry: a registered value provider that can be
 * unregistered.
 */
package unnamed;

public interface RegistryEntry {
    void unregister();
}
