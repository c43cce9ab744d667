/*
 * Holds the composition local of the app palette (LocalAppColors); nobody provides another value,
 * so every reader gets ColorPalette.SAND from the default factory.
 */
package unnamed;

public final class AppColors {
    public static final CompositionLocal LocalAppColors = new CompositionLocal(new ScreenAction(null, null, (byte) 9));

    private AppColors() {
    }
}
