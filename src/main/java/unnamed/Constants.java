/*
 * Class initialization builds a captured transform lambda with the default alignment and discards
 * it.
 */
package unnamed;

public abstract class Constants {

    public static final int DEFAULT_FLAGS = 0;

    static {
        StaticLambda transform = StaticLambda.transform;
        Alignment alignment = Alignment.DEFAULT;
        new CapturedLambda(transform, alignment, (byte) 10);
    }
}
