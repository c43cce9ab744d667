/*
 * The Settings screen state (a singleton).
 */
package unnamed;

public final class Settings extends RideUiState {
    public static final Settings INSTANCE = new Settings();

    private Settings() {
    }
}
