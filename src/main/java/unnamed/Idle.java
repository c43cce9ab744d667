/*
 * The Idle (home) screen state (a singleton).
 */
package unnamed;

public final class Idle extends RideUiState {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }
}
