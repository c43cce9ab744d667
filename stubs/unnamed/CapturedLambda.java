/*
 * Stand-in for an R8-merged Compose lambda group capturing a block and an alignment (Constants'
 * static initialiser builds one and drops it): it only holds what it captured.
 */
package unnamed;

public final class CapturedLambda {
    public final StaticLambda block;
    public final Alignment alignment;
    public final byte kind;

    public CapturedLambda(StaticLambda block, Alignment alignment, byte kind) {
        this.block = block;
        this.alignment = alignment;
        this.kind = kind;
    }
}
