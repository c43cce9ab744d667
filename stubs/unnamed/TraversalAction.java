/*
 * Stand-in for Compose's TraversableNode.Companion.TraverseDescendantsAction.
 */
package unnamed;

public enum TraversalAction {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal
}
