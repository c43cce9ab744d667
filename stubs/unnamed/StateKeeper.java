/*
 * Stand-in for the holder FlingStepCallback mode 1 parks its pending ActionHolder in (origin
 * unidentified).
 */
package unnamed;

public class StateKeeper {
    public Object pending;
}
