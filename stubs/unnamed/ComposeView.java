/*
 * Stand-in for Compose ui's ComposeView: a FrameLayout hosting one composition; after every pass
 * it replaces its child views with views built from the emitted nodes. Detaching from the window
 * ends the composition (effects disposed); attaching again composes it anew.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;

public final class ComposeView extends android.widget.FrameLayout {
    final Composer composer = new Composer(this);

    public ComposeView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Invokable content) {
        composer.setContent(content);
    }

    void show(LayoutNode root) {
        removeAllViews();
        for (LayoutNode node : root.children) {
            node.toView(getContext(), LayoutNode.FRAME, this, Gravity.TOP | Gravity.START);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composer.content != null && !Composer.live.contains(composer)) {
            composer.setContent(composer.content);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        composer.dispose();
        super.onDetachedFromWindow();
    }
}
