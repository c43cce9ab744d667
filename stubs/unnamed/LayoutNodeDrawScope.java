/*
 * Stand-in for Compose's LayoutNodeDrawScope: draws through its CanvasDrawScope.
 */
package unnamed;

public final class LayoutNodeDrawScope {
    public final CanvasScope canvasScope;

    public LayoutNodeDrawScope(CanvasScope canvasScope) {
        this.canvasScope = canvasScope;
    }
}
