/*
 * The History screen state (a singleton).
 */
package unnamed;

public final class History extends RideUiState {
    public static final History INSTANCE = new History();

    private History() {
    }
}
