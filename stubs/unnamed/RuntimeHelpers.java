/*
 * Stand-in for Compose runtime and Kotlin runtime helpers merged by R8 (updateChangedFlags and the like).
 */
package unnamed;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    // Kotlin's createCoroutineUnintercepted(receiver, completion) for a suspend lambda (added by library).
    public static SuspendHandle createUnintercepted(Object receiver, Object completion, Invokable block) {
        if (block instanceof SuspendStep) return ((SuspendStep) block).create(receiver, (SuspendHandle) completion);
        return new SuspendStep((SuspendHandle) completion) {
            @Override
            public Object invokeSuspend(Object result) {
                RouteMath.throwIfError(result);
                return block.invoke(receiver, this);
            }
        };
    }

    // Compose's updateChangedFlags: turns a caller's "same" bits into "different" ones for a restarted call.
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & ~0x36db6db6) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }
}
