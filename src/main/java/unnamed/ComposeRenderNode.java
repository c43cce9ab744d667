/*
 * Wraps one Android RenderNode created under the name "Compose".
 */
package unnamed;

import android.graphics.RenderNode;

public final class ComposeRenderNode {

    public final RenderNode renderNode;

    public ComposeRenderNode() {
        this.renderNode = new RenderNode("Compose");
    }
}
