/*
 * Stand-in for Compose foundation's WindowInsetsPaddingElement: the host window draws no
 * system bars over the content here, so it adds nothing.
 */
package unnamed;

public final class WindowInsetsPaddingElement extends UiModifier {
    public WindowInsetsPaddingElement(int sides, byte kind) {
        super(NONE, 0, 0);
    }
}
