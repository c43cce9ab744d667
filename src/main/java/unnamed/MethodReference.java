/*
 * Bound references to MainActivity's no-argument methods: mode 4 is stopRide, mode 5 requestStart.
 */
package unnamed;

import com.jalsavik.MainActivity;

/**
 * Runs one of MainActivity's no-argument methods on the bound receiver when produce is called,
 * choosing it by mode; the superclass keeps the receiver and the reference's arity, owner, name
 * and signature.
 */
public final class MethodReference extends FunctionRef implements Lambda0 {
    public final byte mode;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public Object produce() {
        // Any mode other than 4, not only 5, falls through to requestStart.
        if (mode == 4) {
            ((MainActivity) receiver).stopRide();
        } else {
            ((MainActivity) receiver).requestStart();
        }
        return UnitValue.instance;
    }
}
