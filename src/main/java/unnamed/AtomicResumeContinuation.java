/*
 * A continuation whose resume races against a decision int, updated through Unsafe at an offset
 * that the static block computes once. Both afterCompletion and afterResume run one loop. The
 * value 0 is swapped to 2, 1 resumes through CoroutineBuilders.resumeCancellableWith, and any other
 * value reaches Errors.reportIllegalState.
 */
package unnamed;

import sun.misc.Unsafe;

public final class AtomicResumeContinuation extends ScopedJob {
   private volatile int _decision$volatile;
   public static final long decisionOffset;

   static {
      try {
         decisionOffset = UnsafeAccess.UNSAFE.objectFieldOffset(AtomicResumeContinuation.class.getDeclaredField("_decision$volatile"));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public AtomicResumeContinuation(TaskContext context, SuspendHandle continuation) {
      super(context, continuation);
   }

   @Override
   public final void afterCompletion(Object state) {
      this.afterResume(state);
   }

   @Override
   public final void afterResume(Object state) {
      Unsafe unsafe;
      long offset;
      do {
         unsafe = UnsafeAccess.UNSAFE;
         offset = decisionOffset;
         int decision = unsafe.getIntVolatile(this, offset);
         // The loop repeats only when the compare-and-swap fails after 0 was read.
         if (decision != 0) {
            if (decision == 1) {
               CoroutineBuilders.resumeCancellableWith(CoroutineBuilders.intercepted(this.uCont), CoroutineBuilders.recoverResult(state));
               return;
            }

            Errors.reportIllegalState("Already resumed");
            return;
         }
         // 0 = undecided; mark as resumed (2) before the suspension is decided
      } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));

   }

   // Rethrows the throwable unchanged without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
