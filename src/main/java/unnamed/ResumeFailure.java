/*
 * Failure type that carries a cause and a cancellation-handled flag, plus a volatile int whose
 * field offset is resolved once so the field can be accessed through Unsafe by offset.
 */
package unnamed;

public final class ResumeFailure extends CompletedExceptionally {

    public static final long RESUMED_OFFSET;

    static {
        try {
            RESUMED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(
                ResumeFailure.class.getDeclaredField("_resumed$volatile")
            );
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Looked up by name for the offset above.
    private volatile int _resumed$volatile;

    public ResumeFailure(Throwable cause, boolean handledCancellation) {
        super(cause, handledCancellation);
    }

    /**
     * Rethrows any throwable without declaring it; the RuntimeException return type only lets
     * callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
