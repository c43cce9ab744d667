/*
 * Stand-in for Compose runtime's RecomposeScope (RecomposeScopeImpl): holds the block that would
 * restart its group. The stand-in recomposes from the root, so the block is kept only for the
 * callers that set it.
 */
package unnamed;

public final class RecomposeScope {
    public Invokable block;
}
