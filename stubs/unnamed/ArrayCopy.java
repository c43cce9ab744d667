/*
 * Stand-in for Kotlin's copyInto on int and object arrays: copies [start, end) of src into dst at
 * dstOffset.
 */
package unnamed;

public final class ArrayCopy {
    private ArrayCopy() {
    }

    public static void copyInts(int[] src, int[] dst, int dstOffset, int start, int end) {
        System.arraycopy(src, start, dst, dstOffset, end - start);
    }

    public static void copyObjects(Object[] src, Object[] dst, int dstOffset, int start, int end) {
        System.arraycopy(src, start, dst, dstOffset, end - start);
    }
}
