/*
 * Stand-in for Compose foundation's DisposableEffect lambda of WindowInsetsHolder.current(): while
 * the effect is active the holder counts the view as an accessor.
 */
package unnamed;

import android.view.View;

public final class ViewCallback implements Callback {
    public final WindowInsetsHolder holder;
    public final View view;
    public final byte kind;

    public ViewCallback(WindowInsetsHolder holder, View view, byte kind) {
        this.holder = holder;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope) {
        holder.incrementAccessors(view);
        return ((DisposableEffectScope) scope).onDispose(() -> {
            holder.decrementAccessors(view);
            return UnitValue.instance;
        });
    }
}
