/*
 * Stand-in for Compose ui's ComposeUiNode.Companion object (also spelled UiNode.companion).
 */
package unnamed;

public final class UiNodeCompanion {
    public static final UiNodeCompanion instance = new UiNodeCompanion();

    private UiNodeCompanion() {
    }
}
