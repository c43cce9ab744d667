/*
 * Stand-in for the seed lambda of ActivityResultRegistry's request-code sequence: a random code,
 * drawn as ViewOp mode 4 draws the following ones.
 */
package unnamed;

public final class SequenceFunctions implements Lambda0 {
    public static final SequenceFunctions RANDOM_REQUEST_CODE = new SequenceFunctions();

    @Override
    public Object produce() {
        return new ViewOp((byte) 4).apply(UnitValue.instance);
    }
}
