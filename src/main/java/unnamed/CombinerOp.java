/*
 * A two-argument fold step whose behaviour is picked by mode. It can join entry names, run a
 * composition skip check, merge or count context entries, or pass an argument through.
 */
package unnamed;

public final class CombinerOp implements Invokable {

    public final byte mode;

    public CombinerOp(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object a, Object b) {

        switch(this.mode) {

            // Joins entries with commas: folding A then B from "" gives "A" and then "A, B".
            case 0: {
                String str = (String) a;
                ContextEntry entry = (ContextEntry) b;
                if (str.length() == 0) return entry.toString();
                return str + ", " + entry;
            }

            case 1: {
                Composer composer = (Composer) a;
                Integer n = (Integer) b;

                // Skips only when the low two bits of n equal 2, as with n = 2 or 6, and the
                // composer allows skipping.
                if ((n & 3)  == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                return UnitValue.instance;
            }


            case 2: {
                TaskContext context = (TaskContext) a;
                ContextEntry entry2 = (ContextEntry) b;
                // Removes any entry with the same key first, so the new entry replaces it; if
                // nothing else remains, the entry stands alone.
                TaskContext remaining = context.minusKey(entry2.getKey());

                EmptyTaskContext empty = EmptyTaskContext.instance;
                if (remaining == empty) return entry2;

                SharedDefaults dispatcherKey = SharedDefaults.dispatcherKey;


                // Keeps the dispatcher element last in the combined context
                AbstractContextElement dispatcher = (AbstractContextElement) remaining.getElement(dispatcherKey);
                if (dispatcher == null) {

                    return new CombinedTaskContext(entry2, remaining);
                }


                // When a dispatcher is present, the rest is rebuilt without it and the dispatcher
                // is passed as the first constructor argument.
                TaskContext rest = remaining.minusKey(dispatcherKey);
                if (rest == empty) return new CombinedTaskContext(dispatcher, entry2);


                return new CombinedTaskContext(dispatcher, new CombinedTaskContext(entry2, rest));
            }

            // Modes 3 and 4 both add the entry to the context with plus.
            case 3:
                return ((TaskContext) a).plus((ContextEntry) b);

            case 4:
                return ((TaskContext) a).plus((ContextEntry) b);

            case 5: {

                boolean c = ((Boolean) a);
                ContextEntry entry5 = (ContextEntry) b;

                return c;
            }


            case 6:

                return CommonUtils.areEqual(a, b);

            case 7: {
                int count = ((Integer) a);
                ContextEntry entry7 = (ContextEntry) b;
                // Counts entries: each step adds one, so three entries folded from 0 give 3.
                return count + 1;
            }

            case 8: {
                ContextEntry entry8 = (ContextEntry) b;
                return a;
            }


            case 9:

                // Accepts only a null accumulator and returns null; any other value goes to
                // Errors.failState.
                if (a == null) {
                    ContextEntry entry9 = (ContextEntry) b;
                } else {
                    Errors.failState();
                } return null;
        }
        // Modes above 9 return the accumulated ThreadState unchanged.
        ThreadState state = (ThreadState) a;
        ContextEntry entry10 = (ContextEntry) b;
        return state;
    }
}
