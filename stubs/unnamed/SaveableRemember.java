/*
 * Stand-in for Compose's rememberSaveable: remembers the value init produces in the composer's
 * slot (the saver is not used: nothing is saved across activity recreation here).
 */
package unnamed;

public final class SaveableRemember {
    private SaveableRemember() {
    }

    public static Object remember(Object[] inputs, StateSaver saver, Lambda0 init, Composer composer, int changed) {
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.EMPTY) {
            value = init.produce();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
