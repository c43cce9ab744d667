/*
 * Bound reference to SettingsStore.update (mode 4): the settings screen's change goes to the store.
 */
package unnamed;

public final class ArgMethodReference extends FunctionRef implements Callback {
    public final byte mode;

    public ArgMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public Object apply(Object change) {
        ((SettingsStore) receiver).update((Callback) change);
        return UnitValue.instance;
    }
}
