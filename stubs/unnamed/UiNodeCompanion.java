/*
 * Stand-in for Compose ui's ComposeUiNode.Companion object.
 */
package unnamed;

public final class UiNodeCompanion {
    public static final UiNodeCompanion instance = new UiNodeCompanion();

    private UiNodeCompanion() {
    }
}
