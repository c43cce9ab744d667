/*
 * Stand-in for Compose runtime's StateFlow.collectAsState(): a remembered State that reads the
 * flow's current value and recomposes when the flow emits, until it leaves the composition.
 */
package unnamed;

public final class StateCollectors {
    private StateCollectors() {
    }

    static final class Collected implements State, Callback, Composer.Remembered {
        final MutableStateFlow flow;

        Collected(MutableStateFlow flow) {
            this.flow = flow;
            flow.subscribe(this);
        }

        @Override
        public Object getValue() {
            return flow.getValue();
        }

        @Override
        public Object apply(Object value) {
            Composer.invalidateAll();
            return UnitValue.instance;
        }

        @Override
        public void forgotten() {
            flow.unsubscribe(this);
        }
    }

    public static State collectAsState(MutableStateFlow flow, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof Collected) || ((Collected) remembered).flow != flow) {
            remembered = new Collected(flow);
            composer.updateRememberedValue(remembered);
        }
        return (State) remembered;
    }
}
