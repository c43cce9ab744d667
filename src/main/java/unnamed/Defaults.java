/*
 * Holds one shared composable block, built once from the default static lambda.
 */
package unnamed;

public abstract class Defaults {

    public static final ComposableLambda DEFAULT_SPEC;

    static {
        StaticLambda block = StaticLambda.defaultBlock;
        DEFAULT_SPEC = new ComposableLambda(-1741544742, false, block);
    }
}
