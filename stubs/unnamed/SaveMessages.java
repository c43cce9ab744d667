/*
 * Stand-in for Compose's generateCannotBeSavedErrorMessage.
 */
package unnamed;

public final class SaveMessages {
    private SaveMessages() {
    }

    public static String notSaveable(Object value) {
        return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }
}
