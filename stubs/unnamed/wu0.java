/*
 * Stand-in for Compose foundation's window-insets padding element: the host window draws no
 * system bars over the content here, so it adds nothing.
 */
package unnamed;

public final class wu0 extends UiModifier {
    public wu0(int sides, byte kind) {
        super(NONE, 0, 0);
    }
}
