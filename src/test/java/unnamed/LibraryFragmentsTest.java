/*
 * Exercises library pieces without Android, one test per group. The groups are a restorable
 * keyed-value registry, a pending-notification drain, flow fusion, combined task contexts, a
 * decide-once continuation, the collector's context check, polynomial fit and range packing,
 * velocity segment buffers, node walks, a version-checked slot-group iterator, lifecycle adapters
 * and a closeable store. The tests share a log list and a bare LifecycleOwner; JUnit 4 makes a new
 * instance for each test, so the log starts empty every time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/** Plain-JVM tests of the library fragments, one per purpose group. */
public class LibraryFragmentsTest {
    private final List<Object> log = new ArrayList<>();
    private final LifecycleOwner owner = new LifecycleOwner() {
    };

    /**
     * Context element with a caller-chosen key and a name as its string form, so combined contexts
     * print as readable lists.
     */
    static final class Entry implements ContextEntry {
        final ContextKey key;
        final String name;

        Entry(ContextKey key, String name) {
            this.key = key;
            this.name = name;
        }

        @Override
        public ContextKey getKey() {
            return key;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Dispatcher that logs, then runs the task at once on the calling thread, so the order of
     * dispatches shows in the log.
     */
    final class Direct extends AbstractContextElement {
        @Override
        public void dispatch(TaskContext context, Runnable runnable) {
            log.add("dispatch");
            runnable.run();
        }
    }

    @Test
    public void keyedValueRegistryTakesInOrderSnapshotsAndValidates() {
        Map<String, List<Object>> restored = new HashMap<>();
        restored.put("a", new ArrayList<>(Arrays.asList(1, 2, 3)));
        // Restored values are taken front to back per key, and the predicate rejects the value
        // "bad" when a snapshot is taken.
        KeyedValueRegistry registry = new KeyedValueRegistry(restored, v -> !"bad".equals(v));
        assertEquals(1, registry.take("a"));
        assertEquals(Arrays.asList(2, 3), registry.snapshot().get("a"));
        assertEquals(2, registry.take("a"));
        assertEquals(3, registry.take("a"));
        assertNull(registry.take("a"));
        // take consumes a separate copy: the caller's restored list still holds three entries
        // after three takes.
        assertEquals(3, restored.get("a").size());

        // Providers under one key are snapshotted in registration order, nulls included, so "two"
        // gives [7, null]. A key whose only provider returns null is left out, and so is an
        // unregistered one. A blank or whitespace key is rejected.
        registry.register("one", () -> 5);
        registry.register("two", () -> 7);
        registry.register("two", () -> null);
        registry.register("none", () -> null);
        registry.register("gone", () -> 9).unregister();
        Map snapshot = registry.snapshot();
        assertEquals(Arrays.asList(5), snapshot.get("one"));
        assertEquals(Arrays.asList(7, null), snapshot.get("two"));
        assertFalse(snapshot.containsKey("none"));
        assertFalse(snapshot.containsKey("gone"));
        assertThrows(IllegalArgumentException.class, () -> registry.register(" \t", () -> 1));

        registry.register("bad", () -> "bad");
        // Once any provider returns a value the predicate rejects, snapshot throws with the shared
        // notSaveable message for that value.
        IllegalStateException error = assertThrows(IllegalStateException.class, registry::snapshot);
        assertEquals(SaveMessages.notSaveable("bad"), error.getMessage());
    }

    @Test
    public void observerRegistryDrainsEveryPendingSetInOrder() {
        Set<String> a = Set.of("a");
        Set<String> b = Set.of("b");
        Set<String> c = Set.of("c");
        // The first observer logs each set and returns true only for b; the second always returns
        // false. The constructor callback logs "notified".
        ObserverRegistry registry = new ObserverRegistry(r -> log.add("notified"));
        registry.observers.add((ScopeObserver) set -> log.add(set) && set == b);
        registry.observers.add((ScopeObserver) set -> false);

        // A list of pending sets is delivered one set at a time in order, and the slot is then
        // cleared. The result is true because an observer returned true for b.
        registry.pending.set(Arrays.asList(a, b, c));
        assertTrue(registry.drainNotifications());
        assertEquals(Arrays.asList(a, b, c), log);
        assertNull(registry.pending.get());

        // A single set is accepted too, and a returns false. Invoking applyWrapper with b logs b
        // and then "notified".
        registry.pending.set(a);
        assertFalse(registry.drainNotifications());
        registry.applyWrapper.invoke(b, null);
        assertEquals(Arrays.asList(a, b, c, a, b, "notified"), log);

        // Any other pending value throws. Once disposed, drain returns false and leaves the
        // pending value in place.
        registry.pending.set("junk");
        assertThrows(IllegalStateException.class, registry::drainNotifications);
        registry.disposed = true;
        registry.pending.set(c);
        assertFalse(registry.drainNotifications());
        assertSame(c, registry.pending.get());
    }

    @Test
    public void channelFusionFusesOnlyWhatAStateFlowCannotMeet() {
        // For a state flow, fuse returns the same flow for capacity 0, 1 or -2 with DROP_OLDEST,
        // and for 0 or -3 with SUSPEND. Capacity 1 or -2 with SUSPEND, capacity 2, or DROP_LATEST
        // instead wrap it in a ChannelSource holding that capacity. The flow's value stays 1
        // throughout.
        ChannelFusion flow = new ChannelFusion(new MutableStateFlow(1));
        TaskContext context = EmptyTaskContext.instance;
        assertSame(flow, flow.fuse(context, 0, BufferOverflow.DROP_OLDEST));
        assertSame(flow, flow.fuse(context, 1, BufferOverflow.DROP_OLDEST));
        assertSame(flow, flow.fuse(context, -2, BufferOverflow.DROP_OLDEST));
        assertSame(flow, flow.fuse(context, 0, BufferOverflow.SUSPEND));
        assertSame(flow, flow.fuse(context, -3, BufferOverflow.SUSPEND));
        ChannelSource buffered = (ChannelSource) flow.fuse(context, 1, BufferOverflow.SUSPEND);
        assertSame(flow, buffered.flow);
        assertEquals(1, buffered.capacity);
        assertTrue(flow.fuse(context, 2, BufferOverflow.DROP_OLDEST) instanceof ChannelSource);
        assertTrue(flow.fuse(context, -2, BufferOverflow.SUSPEND) instanceof ChannelSource);
        assertTrue(flow.fuse(context, 0, BufferOverflow.DROP_LATEST) instanceof ChannelSource);
        assertEquals(1, flow.getValue());
    }

    @Test
    public void contextsCombineWithTheDispatcherKeptLast() {
        ContextKey k1 = new ContextKey() {
        };
        ContextKey k2 = new ContextKey() {
        };
        Entry e1 = new Entry(k1, "e1");
        Entry e2 = new Entry(k2, "e2");
        Direct dispatcher = new Direct();

        // e1 + dispatcher + e2 keeps the dispatcher as the outer element even though e2 came last,
        // and it is found under both dispatcher keys. toString lists the dispatcher last, and
        // folding with CombinerOp 7 over the three elements yields 3.
        TaskContext context = e1.plus(dispatcher).plus(e2);
        assertSame(dispatcher, ((CombinedTaskContext) context).element);
        assertSame(e2, context.getElement(k2));
        assertSame(dispatcher, context.getElement(SharedDefaults.dispatcherKey));
        assertSame(dispatcher, context.getElement(AbstractContextElement.KEY));
        assertTrue(context.toString().matches("\\[e1, e2, Direct@[0-9a-f]+]"));
        assertEquals(3, context.fold(0, new CombinerOp((byte) 7)));

        // Adding an element under an existing key replaces the old one. The new e1b goes after e2
        // but still ahead of the dispatcher. Plus with the empty context returns the receiver, and
        // removing the other key leaves the bare element.
        Entry e1b = new Entry(k1, "e1b");
        TaskContext replaced = context.plus(e1b);
        assertSame(e1b, replaced.getElement(k1));
        assertSame(dispatcher, ((CombinedTaskContext) replaced).element);
        assertEquals("[e2, e1b]", replaced.minusKey(AbstractContextElement.KEY).toString());
        assertSame(e1, e1.plus(EmptyTaskContext.instance));
        assertSame(e2, e1.plus(e2).minusKey(k1));

        // Direct asks to be dispatched while the unconfined element does not. limitedParallelism
        // rejects 0, and its result still routes through Direct, so "dispatch" is logged before
        // the task runs.
        assertTrue(dispatcher.isDispatchNeeded(context));
        assertFalse(UnconfinedElement.instance.isDispatchNeeded(context));
        assertThrows(IllegalArgumentException.class, () -> dispatcher.limitedParallelism(0));
        dispatcher.limitedParallelism(2).dispatch(context, () -> log.add("ran"));
        assertEquals(Arrays.asList("dispatch", "ran"), log);
    }

    @Test
    public void atomicResumeDecidesOnceAndResumesThroughTheDispatcher() {
        Direct dispatcher = new Direct();
        SuspendHandle caller = new SuspendHandle() {
            @Override
            public TaskContext getContext() {
                return dispatcher;
            }

            @Override
            public void resumeWith(Object result) {
                log.add(result);
            }
        };
        // afterResume before any suspension only records the decision: the caller is not resumed,
        // and a second decision throws.
        AtomicResumeContinuation early = new AtomicResumeContinuation(EmptyTaskContext.instance, caller);
        early.afterResume("done");
        assertTrue(log.isEmpty());
        assertThrows(IllegalStateException.class, () -> early.afterResume("again"));

        AtomicResumeContinuation suspended = new AtomicResumeContinuation(EmptyTaskContext.instance, caller);
        // Setting the decision field to 1 through Unsafe makes afterCompletion resume the caller
        // through the context's dispatcher. The log then shows "dispatch" first, followed by a
        // ResultFailure holding the original exception.
        UnsafeAccess.UNSAFE.putIntVolatile(suspended, AtomicResumeContinuation.decisionOffset, 1);
        RuntimeException failure = new RuntimeException("x");
        suspended.afterCompletion(new CompletedExceptionally(failure, false));
        assertEquals("dispatch", log.get(0));
        assertSame(failure, ((ResultFailure) log.get(1)).error);
    }

    @Test
    public void flowInvariantAcceptsOnlyTheCollectorsContext() {
        Entry e1 = new Entry(new ContextKey() {
        }, "e1");
        ScopedJob job = new ScopedJob(EmptyTaskContext.instance, null);
        // The collector accepts the same elements in the other order, and a job whose parent
        // handle leads to its own job. A foreign job, or a different element under the same key,
        // throws.
        SafeCollector collector = new SafeCollector(e1.plus(job));
        collector.checkContext(job.plus(e1));
        ScopedJob child = new ScopedJob(EmptyTaskContext.instance, null);
        child._parentHandle = (ChildHandle) () -> job;
        collector.checkContext(e1.plus(child));
        JobElement stranger = cause -> {
        };
        assertThrows(IllegalStateException.class, () -> collector.checkContext(e1.plus(stranger)));
        assertThrows(IllegalStateException.class, () -> collector.checkContext(new Entry(e1.key, "other").plus(job)));
    }

    @Test
    public void velocityFitAndRangePacking() {
        float[] c = new float[3];
        // Two samples (0,1), (1,3) fit 1 + 2x. Three samples (0,1), (1,2), (2,5) fit 1 + 0x + x².
        // An empty input throws, and the dot product is 4 + 10 + 18 = 32.
        RouteMath.solvePolyFit(new float[] {0, 1}, new float[] {1, 3}, 2, c);
        assertEquals(1f, c[0], 1e-4f);
        assertEquals(2f, c[1], 1e-4f);
        RouteMath.solvePolyFit(new float[] {0, 1, 2}, new float[] {1, 2, 5}, 3, c);
        assertEquals(1f, c[0], 1e-4f);
        assertEquals(0f, c[1], 1e-4f);
        assertEquals(1f, c[2], 1e-4f);
        assertThrows(IllegalArgumentException.class, () -> RouteMath.solvePolyFit(new float[0], new float[0], 0, c));
        assertEquals(32f, RouteMath.dotProduct(new float[] {1, 2, 3}, new float[] {4, 5, 6}), 0f);

        // Start goes in the high 32 bits and end in the low 32, so (3, 5) packs to
        // 0x0000000300000005. A negative start is reported ahead of a negative end, and both
        // messages quote both values.
        assertEquals(0x0000000300000005L, RouteMath.packRange(3, 5));
        assertEquals("start cannot be negative. [start: -1, end: -1]",
                assertThrows(IllegalArgumentException.class, () -> RouteMath.packRange(-1, -1)).getMessage());
        assertEquals("end cannot be negative. [start: 2, end: -1]",
                assertThrows(IllegalArgumentException.class, () -> RouteMath.packRange(2, -1)).getMessage());
    }

    @Test
    public void updateSegmentsClearsOnDownAndOnALateUp() {
        // x starts with one stale entry. The first change, flags (true, false), is treated as a
        // down: it clears the buffers, then adds both history samples and the current position,
        // giving x = 1, 3, 5 and y = 2, 4, 6.
        VelocityTracker buffers = new VelocityTracker();
        buffers.xSegments.add(1, 9f);
        List<HistoricalChange> history = Arrays.asList(new HistoricalChange(8, FloatPacking.pack(1, 2)), new HistoricalChange(9, FloatPacking.pack(3, 4)));
        RouteMath.updateSegments(buffers, new PointerInputChange(10, FloatPacking.pack(5, 6), true, false, history));
        assertEquals(3, buffers.xSegments.count);
        assertEquals(5f, buffers.xSegments.segments[2].value, 0f);
        assertEquals(2f, buffers.ySegments.segments[0].value, 0f);
        assertEquals(10, buffers.lastTime);

        // An up 20 ms after the last sample keeps all three entries and only moves lastTime.
        RouteMath.updateSegments(buffers, new PointerInputChange(30, 0L, false, true, null));
        assertEquals(3, buffers.xSegments.count);
        assertEquals(30, buffers.lastTime);

        // A change with both flags true adds one sample, making four. The up that follows 50 ms
        // later clears both buffers, nulling their slots.
        RouteMath.updateSegments(buffers, new PointerInputChange(50, FloatPacking.pack(7, 8), true, true, null));
        assertEquals(4, buffers.ySegments.count);
        assertEquals(8f, buffers.ySegments.segments[3].value, 0f);
        RouteMath.updateSegments(buffers, new PointerInputChange(100, 0L, false, true, null));
        assertEquals(0, buffers.xSegments.count);
        assertNull(buffers.ySegments.segments[0]);
        assertEquals(100, buffers.lastTime);
    }

    /**
     * Traversal node with kind bits 0x40000, the same bits given to the delegating node below, and
     * a key compared by value.
     */
    static class Trav extends UiNode implements ResultNode {
        final Object key;

        Trav(Object key) {
            this.key = key;
            kindSet = 0x40000;
        }

        @Override
        public Object getTraverseKey() {
            return key;
        }
    }

    /**
     * Subclass sharing the key "k", used to show that same-type search compares exact classes.
     */
    static final class OtherTrav extends Trav {
        OtherTrav(Object key) {
            super(key);
        }
    }

    @Test
    public void nodeWalksMatchByClassAndKey() {
        LayoutTreeNode p = new LayoutTreeNode();
        LayoutTreeNode c = new LayoutTreeNode();
        LayoutTreeNode c2 = new LayoutTreeNode();
        LayoutTreeNode g = new LayoutTreeNode();
        DelegatingUiNode d = new DelegatingUiNode();
        d.kindSet = 0x40000;
        Trav d1 = new Trav("d1");
        Trav d2 = new Trav("d2");
        d.delegate = d1;
        d1.child = d2;
        d1.node = d;
        d2.node = d;
        Trav a = new Trav("k");
        Trav n = new Trav("k");
        OtherTrav m = new OtherTrav("k");
        Trav n2 = new Trav("k");
        Trav gn = new Trav("k");
        // p holds d (delegating to d1, then d2) and a; c holds n then m; c2 holds n2; g sits under
        // c and holds gn.
        p.setModifierNodes(d, a);
        c.setModifierNodes(n, m);
        c2.setModifierNodes(n2);
        g.setModifierNodes(gn);
        p.addChild(c);
        p.addChild(c2);
        c.addChild(g);

        // The same-type search from n skips the rest of c and finds a in p, while m has no
        // OtherTrav above it. The key search from m finds n, which comes earlier in the same node
        // list; the search from n reaches d2 through d's delegate chain.
        assertSame(a, RideWidgetHelper.findSameTypeAncestor(n));
        assertNull(RideWidgetHelper.findSameTypeAncestor(m));
        assertSame(n, RideWidgetHelper.findAncestorByValue(m, "k"));
        assertSame(d2, RideWidgetHelper.findAncestorByValue(n, "d2"));
        assertNull(RideWidgetHelper.findAncestorByValue(n, "zz"));

        // The walk from a visits same-class nodes below in depth-first order: n, then gn under c's
        // child g, then n2, skipping m. Skip leaves out g's subtree, and Cancel stops after n.
        RideWidgetHelper.traverseSubtree(a, node -> log.add(node) ? TraversalAction.ContinueTraversal : null);
        assertEquals(Arrays.asList(n, gn, n2), log);
        log.clear();
        RideWidgetHelper.traverseSubtree(a, node -> log.add(node) ? TraversalAction.SkipSubtreeAndContinueTraversal : null);
        assertEquals(Arrays.asList(n, n2), log);
        log.clear();
        RideWidgetHelper.traverseSubtree(a, node -> log.add(node) ? TraversalAction.CancelTraversal : null);
        assertEquals(Arrays.asList(n), log);

        // A node not attached to any layout node makes both kinds of walk throw.
        Trav loose = new Trav("k");
        assertThrows(IllegalStateException.class, () -> RideWidgetHelper.findSameTypeAncestor(loose));
        assertThrows(IllegalStateException.class, () -> RideWidgetHelper.traverseSubtree(loose, node -> null));
        // The shift is unsigned: 928 >>> 5 = 29, and -1 >>> 27 keeps five set bits, 31.
        assertEquals(29, RideWidgetHelper.extractBits(928, 5));
        assertEquals(31, RideWidgetHelper.extractBits(-1, 27));
    }

    @Test
    public void slotGroupIterableChecksTheTableVersion() {
        // Four groups of five ints each, with the fourth int of each set to 4, 1, 2 and 1.
        // Iterating from group 0 at version 7 yields groups 1 and 2.
        SlotTable table = new SlotTable();
        table.groups = new int[20];
        table.groupsSize = 4;
        table.version = 7;
        table.groups[3] = 4;
        table.groups[8] = 1;
        table.groups[13] = 2;
        table.groups[18] = 1;
        List<Integer> groups = new ArrayList<>();
        for (Object group : new SlotGroupIterable(table, 0, 7)) {
            groups.add(((SlotGroupIterable) group).group);
        }
        assertEquals(Arrays.asList(1, 2), groups);

        // A version that no longer matches the table throws ConcurrentModificationException. With
        // a matching version but an active writer and a source information map, iterator throws
        // IllegalStateException.
        table.version = 8;
        assertThrows(ConcurrentModificationException.class, () -> new SlotGroupIterable(table, 0, 7).iterator());
        table.sourceInformationMap = new HashMap();
        table.writer = true;
        assertThrows(IllegalStateException.class, () -> new SlotGroupIterable(table, 0, 8).iterator());
    }

    /**
     * Reflectively called observer: one method for ON_START taking the owner, one for ON_ANY
     * taking owner and event, so a start reaches both.
     */
    public static final class Watcher implements LifecycleObserver {
        final List<Object> calls = new ArrayList<>();

        @OnLifecycleEvent(LifecycleEvent.ON_START)
        void started(LifecycleOwner source) {
            calls.add("start");
        }

        @OnLifecycleEvent(LifecycleEvent.ON_ANY)
        void any(LifecycleOwner source, LifecycleEvent event) {
            calls.add(event);
        }
    }

    @Test
    public void lifecycleEventAdapterPerKind() {
        DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
            @Override
            public void onStop(LifecycleOwner o) {
                log.add("stop");
            }

            @Override
            public void onStart(LifecycleOwner o) {
                log.add("start");
            }

            @Override
            public void onResume(LifecycleOwner o) {
                log.add("resume");
            }
        };
        LifecycleEventObserver wrapped = (source, event) -> log.add(event);
        // Kind 0 calls the matching default-observer method first, then forwards the event to the
        // wrapped observer. ON_ANY throws before reaching either, so the log stays at seven
        // entries.
        LifecycleEventAdapter adapter = new LifecycleEventAdapter(observer, wrapped, (byte) 0);
        for (LifecycleEvent event : new LifecycleEvent[] {LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME, LifecycleEvent.ON_STOP}) {
            adapter.onStateChanged(owner, event);
        }
        assertEquals(Arrays.asList(LifecycleEvent.ON_CREATE, "start", LifecycleEvent.ON_START, "resume", LifecycleEvent.ON_RESUME, "stop", LifecycleEvent.ON_STOP), log);
        assertThrows(IllegalArgumentException.class, () -> adapter.onStateChanged(owner, LifecycleEvent.ON_ANY));
        assertEquals(7, log.size());

        LifecycleRegistry lifecycle = new LifecycleRegistry(owner);
        Flag savedState = new Flag();
        // Kind 1 does nothing on ON_CREATE; on ON_START it sets recreatorRequested and removes
        // itself from the lifecycle.
        LifecycleEventAdapter recreator = new LifecycleEventAdapter(lifecycle, savedState, (byte) 1);
        lifecycle.addObserver(recreator);
        lifecycle.handleEvent(LifecycleEvent.ON_CREATE);
        assertFalse(savedState.recreatorRequested);
        lifecycle.handleEvent(LifecycleEvent.ON_START);
        assertTrue(savedState.recreatorRequested);
        assertFalse(lifecycle.observers.contains(recreator));

        Watcher watcher = new Watcher();
        // ON_START calls started, then any; ON_STOP calls only any.
        LifecycleEventAdapter reflective = new LifecycleEventAdapter(watcher);
        reflective.onStateChanged(owner, LifecycleEvent.ON_START);
        reflective.onStateChanged(owner, LifecycleEvent.ON_STOP);
        assertEquals(Arrays.asList("start", LifecycleEvent.ON_START, LifecycleEvent.ON_STOP), watcher.calls);

        Flag flag = new Flag();
        // Kind 2 sets the flag's started on ON_START and clears it on ON_STOP.
        LifecycleCallback callback = new LifecycleCallback(flag, (byte) 2);
        callback.onStateChanged(owner, LifecycleEvent.ON_START);
        assertTrue(flag.started);
        callback.onStateChanged(owner, LifecycleEvent.ON_STOP);
        assertFalse(flag.started);
    }

    @Test
    public void closeableStoreClosesEachOnce() {
        CloseableStore store = new CloseableStore();
        for (String name : new String[] {"k1", "k2"}) {
            store.closeableRegistry.closeablesByKey.put(name, () -> log.add(name));
        }
        for (String name : new String[] {"c1", "c2"}) {
            store.closeableRegistry.closeables.add(() -> log.add(name));
        }
        // The keyed closeables run first, then the list, in the logged order. A second closeAll
        // closes nothing more. The list is emptied but the keyed map keeps both entries.
        store.closeAll();
        store.closeAll();
        assertEquals(Arrays.asList("k1", "k2", "c1", "c2"), log);
        assertTrue(store.closeableRegistry.closed);
        assertTrue(store.closeableRegistry.closeables.isEmpty());
        assertEquals(2, store.closeableRegistry.closeablesByKey.size());
    }
}
