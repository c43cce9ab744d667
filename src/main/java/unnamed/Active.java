/*
 * The Active screen state (a singleton).
 */
package unnamed;

public final class Active extends RideUiState {
    public static final Active INSTANCE = new Active();

    private Active() {
    }
}
