/*
 * Stand-in for Kotlin's AbstractCoroutineContextElement: a ContextEntry stored under the key given
 * to its constructor.
 */
package unnamed;

public abstract class KeyedElement implements ContextEntry {
    public final ContextKey key;

    public KeyedElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public ContextKey getKey() {
        return key;
    }
}
