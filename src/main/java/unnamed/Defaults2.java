/*
 * Creates one shared ActionHolder, built with byte 2, when the class loads.
 */
package unnamed;

public abstract class Defaults2 {

    public static final ActionHolder defaultConfig;

    static {
        defaultConfig = new ActionHolder((byte) 2);
    }
}
