/*
 * Stand-in for an unidentified R8-merged lambda group: a kind only.
 */
package unnamed;

public final class TokenValue {
    public final byte kind;

    public TokenValue(byte kind) {
        this.kind = kind;
    }
}
