/*
 * The screen MainActivity shows: Idle (home), Active, Detail of one ride, History or Settings.
 */
package unnamed;

public abstract class RideUiState {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
