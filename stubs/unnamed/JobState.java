/*
 * Stand-in for the field offsets kotlinx.coroutines' JobSupport reads through Unsafe:
 * PARENT_HANDLE_OFFSET is ScopedJob._parentHandle's.
 */
package unnamed;

public final class JobState {
    public static final long PARENT_HANDLE_OFFSET;

    static {
        try {
            PARENT_HANDLE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ScopedJob.class.getDeclaredField("_parentHandle"));
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private JobState() {
    }
}
