/*
 * Stand-in for Kotlin's Reflection.renderLambdaToString: describes a lambda by the interface it
 * implements and its arity.
 */
package unnamed;

public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    public static String render(Object lambda) {
        int arity = lambda instanceof Describable ? ((Describable) lambda).kind() : 0;
        return "Function" + arity + "<" + lambda.getClass().getName() + ">";
    }
}
