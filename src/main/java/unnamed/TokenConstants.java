/*
 * Two shared TokenValue constants, built from byte codes 12 and 13.
 */
package unnamed;

public final class TokenConstants {
    public static final TokenValue TOKEN_A = new TokenValue((byte) 12);
    public static final TokenValue TOKEN_B = new TokenValue((byte) 13);
}
