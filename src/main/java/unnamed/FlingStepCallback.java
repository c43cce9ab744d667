/*
 * Per-step callback whose behaviour is set by the constructor used. The first form drives a scroll
 * target from an animation, feeding it the change in animated value at each step. The second
 * stores a pending ActionHolder in a StateKeeper and returns a DisposeHandle for that keeper.
 */
package unnamed;

public final class FlingStepCallback extends ArityLambda implements Callback {

    public final byte mode;
    public final Object holder;
    public final Object source;
    public final Object other;
    public final Object listener;

    public FlingStepCallback(FloatBox lastValueRef, ScrollScope scrollTarget, FloatBox velocityRef, DefaultFlingBehavior animationListener) {
        super(1);
        this.mode = (byte) 0;
        this.holder = lastValueRef;
        this.source = scrollTarget;
        this.other = velocityRef;
        this.listener = animationListener;
    }

    public FlingStepCallback(StateKeeper keeper, ViewHandle viewHandle, StateMap stateMap, ViewCallback viewCallback) {
        super(1);
        this.mode = (byte) 1;
        this.holder = keeper;
        this.source = viewHandle;
        this.other = stateMap;
        this.listener = viewCallback;
    }

    @Override
    public final Object apply(Object argument) {
        Object result;
        switch (this.mode) {
            case 0:
                AnimationScope step = (AnimationScope) argument;
                float animatedValue = ((Number) step.valueState.getValue()).floatValue();
                FloatBox lastValueRef = (FloatBox) this.holder;
                // delta is the part of the animated value not yet applied, measured against the
                // value kept in the first FloatBox.
                float delta = animatedValue - lastValueRef.value;
                // Animated value 120 after a last value of 100 gives delta = 20. A target consuming
                // 12 leaves 8, above 0.5, so the animation stops; consuming 19.8 leaves 0.2 and it
                // continues.
                float consumed = ((ScrollScope) this.source).scrollBy(delta);
                // The last value advances to the animated value even when the target consumed
                // less, so the unconsumed part is never retried. The second FloatBox then takes
                // the velocity mapped through the converter.
                lastValueRef.value = ((Number) step.valueState.getValue()).floatValue();
                ((FloatBox) this.other).value = ((Number) step.converter.mapper.apply(step.velocity)).floatValue();
                // Stop the animation once the scroll no longer follows it
                if (Math.abs(delta - consumed) > 0.5f) {
                    step.running.setValue(Boolean.FALSE);
                    step.onCancel.run();
                }
                ((DefaultFlingBehavior) this.listener).getClass();
                return UnitValue.instance;
            default:
                // The view handle, state map and callback are parked in the keeper, and the
                // returned DisposeHandle in mode 3 refers to the same keeper.
                DisposableEffectScope scope = (DisposableEffectScope) argument;
                ((StateKeeper) this.holder).pending = new ActionHolder((ViewHandle) this.source, (StateMap) this.other, (ViewCallback) this.listener);
                result = new DisposeHandle((StateKeeper) this.holder, (byte) 3);
        }
        return result;
    }
}
