/*
 * Stand-in for Compose foundation's Arrangement.spacedBy(dp).
 */
package unnamed;

public final class SpacedArrangement extends Arrangement {
    public SpacedArrangement(float spacing) {
        super(spacing);
    }
}
