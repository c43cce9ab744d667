/*
 * Stand-in for Compose's DelegatingNode: a node whose work is done by a chain of delegates
 * (delegate, then each one's child).
 */
package unnamed;

public class DelegatingUiNode extends UiNode {
    public UiNode delegate;
}
