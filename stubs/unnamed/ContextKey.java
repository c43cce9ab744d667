/*
 * Stand-in for Kotlin's CoroutineContext.Key: the identity under which a ContextEntry is stored.
 */
package unnamed;

public interface ContextKey {
}
