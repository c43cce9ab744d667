/*
 * Stand-in for Compose's SaveableStateRegistry: restored values handed out by key, and providers
 * of the values to save.
 */
package unnamed;

public interface ValueRegistry {
    RegistryEntry register(String key, Lambda0 provider);

    boolean validate(Object value);

    Object take(String key);
}
