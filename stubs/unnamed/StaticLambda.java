/*
 * Stand-in for an R8 group of static Function2 lambdas: the ComposeUiNode setters (mode 0-3:
 * measure policy, locals, key hash, modifier onto a LayoutNode), the empty composable (4) and a
 * pass-through transform (5).
 */
package unnamed;

public final class StaticLambda implements Invokable {
    public static final StaticLambda defaultBlock = new StaticLambda((byte) 4);
    public static final StaticLambda transform = new StaticLambda((byte) 5);

    final byte mode;

    StaticLambda(byte mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (mode) {
            case 0:
                ((LayoutNode) first).policy = second;
                break;
            case 1:
                ((LayoutNode) first).locals = (LocalsMap) second;
                break;
            case 2:
                ((LayoutNode) first).compositeKeyHash = (Integer) second;
                break;
            case 3:
                ((LayoutNode) first).modifier = (UiModifier) second;
                break;
            case 5:
                return first;
            default:
                break;
        }
        return UnitValue.instance;
    }
}
