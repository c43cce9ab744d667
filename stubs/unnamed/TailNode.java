/*
 * Stand-in for Compose's TailModifierNode: the sentinel at the end of every modifier chain.
 */
package unnamed;

public final class TailNode extends UiNode {
}
