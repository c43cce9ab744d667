/*
 * Stand-in for Compose ui's ComposeUiNode.Companion members: the node constructor and its property
 * setters.
 */
package unnamed;

public final class UiNodeSetters {
    public static final NodeFactory constructor = new NodeFactory();
    public static final StaticLambda setMeasurePolicy = new StaticLambda((byte) 0);
    public static final StaticLambda setLocals = new StaticLambda((byte) 1);
    public static final StaticLambda setCompositeKeyHash = new StaticLambda((byte) 2);
    public static final StaticLambda setModifier = new StaticLambda((byte) 3);

    private UiNodeSetters() {
    }
}
