/*
 * Singleton function reference to createSegment on SemaphoreSupport, with arity 2 matching the
 * two-argument invoke.
 */
package unnamed;

public final class CreateSegmentReference extends FunctionRef implements Invokable {
    public static final CreateSegmentReference INSTANCE = new CreateSegmentReference(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object idArg, Object previousArg) {
        // The id is unboxed from any Number. Each call returns a new SemaphoreSegment linked to
        // previous, with 0 as the third constructor argument.
        long id = ((Number) idArg).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) previousArg;
        int semaphoreInit = SemaphoreSupport.value;
        return new SemaphoreSegment(id, previous, 0);
    }

    public CreateSegmentReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
