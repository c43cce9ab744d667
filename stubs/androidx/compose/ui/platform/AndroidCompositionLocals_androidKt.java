/*
 * Stand-in for Compose ui's AndroidCompositionLocals: LocalView, the View hosting the composition.
 */
package androidx.compose.ui.platform;

import unnamed.CompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    private static final CompositionLocal LOCAL_VIEW = new CompositionLocal(null);

    private AndroidCompositionLocals_androidKt() {
    }

    public static CompositionLocal getLocalView() {
        return LOCAL_VIEW;
    }
}
