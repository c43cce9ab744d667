/*
 * Stand-in for Compose foundation's Box measure policy: becomes a FrameLayout placing its children
 * by the alignment.
 */
package unnamed;

public final class BoxPolicy {
    final Alignment alignment;

    BoxPolicy(Alignment alignment) {
        this.alignment = alignment;
    }
}
