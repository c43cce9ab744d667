/*
 * Stand-in for Compose's LayoutNodeDrawScope: draws through its CanvasDrawScope.
 */
package unnamed;

public final class DrawScopeAdapter {
    public final CanvasScope canvasScope;

    public DrawScopeAdapter(CanvasScope canvasScope) {
        this.canvasScope = canvasScope;
    }
}
