/*
 * Base for context elements stored under the shared dispatcher key. By default it runs work
 * through DispatcherHolder.defaultDispatcher. Lookups and removals answer for the dispatcher key
 * itself and for any PolymorphicKey based on it; for a PolymorphicKey, the key's safe cast
 * decides.
 */
package unnamed;

public abstract class AbstractContextElement extends KeyedElement implements ContextEntry {

    /**
     * Its safe cast, ViewOp mode 1, accepts only AbstractContextElement instances.
     */
    public static final PolymorphicKey KEY = new PolymorphicKey(SharedDefaults.dispatcherKey, new ViewOp((byte) 1));

    public AbstractContextElement() {
        super(SharedDefaults.dispatcherKey);
    }

    public void dispatch(TaskContext context, Runnable runnable) {
        DispatcherHolder.defaultDispatcher.dispatch(context, runnable);
    }

    public boolean isDispatchNeeded(TaskContext context) {
        // Only UnconfinedElement reports that no dispatch is needed.
        return !(this instanceof UnconfinedElement);
    }

    public AbstractContextElement limitedParallelism(int i) {
        ListUtils.checkParallelism(i);
        // The parallelism check runs before the wrapper is created.
        return new LimitedDispatcher(this, i);
    }

    @Override
    public final ContextEntry getElement(ContextKey key) {

        // getClass() makes a null key throw before any comparison.
        key.getClass();

        if (key instanceof PolymorphicKey) {

            PolymorphicKey polymorphicKey = (PolymorphicKey) key;
            ContextKey ownKey = this.key;
            // A polymorphic key matches when it is this element's key or is based on it; the cast
            // result, which may be null, is returned.
            if (ownKey != polymorphicKey && polymorphicKey.baseKey != ownKey) return null;

            return (ContextEntry) polymorphicKey.safeCast.apply(this);
        }
        SharedDefaults dispatcherKey = SharedDefaults.dispatcherKey;
        if (dispatcherKey != key) return null;

        return this;
    }

    @Override
    public final TaskContext minusKey(ContextKey key) {

        key.getClass();

        if (key instanceof PolymorphicKey) {
            PolymorphicKey polymorphicKey = (PolymorphicKey) key;
            ContextKey ownKey = this.key;
            if (ownKey != polymorphicKey && polymorphicKey.baseKey != ownKey) return this;

            // Removal yields the empty context only when the cast succeeds; otherwise this element
            // stays.
            return ((ContextEntry) polymorphicKey.safeCast.apply(this)) == null ? this : EmptyTaskContext.instance;

        } else {
            SharedDefaults dispatcherKey = SharedDefaults.dispatcherKey;
            if (dispatcherKey != key) return this;
        }

        return EmptyTaskContext.instance;

    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + CoroutineBuilders.hexAddress(this);
    }
}
