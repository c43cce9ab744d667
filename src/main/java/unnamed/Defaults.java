/*
 * Holds one shared composable block, built once from the default static lambda.
 */
package unnamed;

public abstract class Defaults {

    public static final ComposableBlock DEFAULT_SPEC;

    static {
        StaticLambda block = StaticLambda.defaultBlock;
        DEFAULT_SPEC = new ComposableBlock(-1741544742, false, block);
    }
}
