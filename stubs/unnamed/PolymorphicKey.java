/*
 * Stand-in for Kotlin's AbstractCoroutineContextKey: a key for subtypes of the element stored
 * under baseKey; safeCast returns the element when it is of the subtype, else null.
 */
package unnamed;

public class PolymorphicKey implements ContextKey {
    public final ContextKey baseKey;
    public final Callback safeCast;

    public PolymorphicKey(ContextKey baseKey, Callback safeCast) {
        this.baseKey = baseKey instanceof PolymorphicKey ? ((PolymorphicKey) baseKey).baseKey : baseKey;
        this.safeCast = safeCast;
    }
}
