/*
 * Stand-in for Compose ui's Modifier companion: the empty modifier.
 */
package unnamed;

public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(NONE, 0, 0);
    }
}
