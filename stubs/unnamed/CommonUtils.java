/*
 * Stand-in for helpers merged by R8 from the Kotlin runtime, androidx.core and Compose runtime effects (areEqual, checkSelfPermission, LaunchedEffect, DisposableEffect).
 */
package unnamed;

import android.content.Context;
import android.os.Process;

public final class CommonUtils {
    private CommonUtils() {
    }

    // androidx.core's ContextCompat.checkSelfPermission: 0 when granted.
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    // Kotlin's Intrinsics.areEqual (added by library).
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    // Compose's LaunchedEffect: a new key cancels the last run and posts block(scope, continuation) on the main Looper.
    static final class Launched implements Composer.Remembered, Runnable {
        final Object key;
        final Invokable block;

        Launched(Object key, Invokable block) {
            this.key = key;
            this.block = block;
        }

        @Override
        public void run() {
            block.invoke(null, null);
        }

        @Override
        public void forgotten() {
            Composer.main().removeCallbacks(this);
        }
    }

    public static void launchedEffect(Composer composer, Invokable block, Object key) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof Launched) || !areEqual(((Launched) remembered).key, key)) {
            Launched launched = new Launched(key, block);
            composer.updateRememberedValue(launched);
            Composer.main().post(launched);
        }
    }

    // Compose's DisposableEffect: set up after the pass is applied, disposed on a new key or when it leaves.
    static final class Disposable implements Composer.Remembered {
        final Object key;
        DisposableEffectResult result;

        Disposable(Object key) {
            this.key = key;
        }

        @Override
        public void forgotten() {
            if (result != null) {
                result.dispose();
                result = null;
            }
        }
    }

    public static void disposableEffect(Object key, Callback effect, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof Disposable) || !areEqual(((Disposable) remembered).key, key)) {
            Disposable disposable = new Disposable(key);
            composer.updateRememberedValue(disposable);
            composer.afterApply(() -> disposable.result = (DisposableEffectResult) effect.apply(DisposableEffectScope.INSTANCE));
        }
    }
}
