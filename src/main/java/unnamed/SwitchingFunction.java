/*
 * Two-argument function whose behaviour is picked by a kind byte, with the target cast to the type
 * that kind needs. Kind 0 folds one context element into a running count while checking that an
 * emission runs under the collector's job. Kinds 1 to 4 and the default are composable bodies:
 * each takes a Composer and change flags, emits UI through it and returns NoResult. The composable
 * kinds either skip when the composer allows it or walk a strict start and end sequence of groups
 * and nodes, and that sequence must stay balanced.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Locale;

public final class SwitchingFunction implements Invokable {

    /**
     * Selects the branch of invoke; any value outside 0 to 4 falls to the default chart branch.
     */
    public final byte kind;
    /**
     * Captured state for the chosen branch; its runtime type must match what that branch casts it
     * to.
     */
    public final Object target;

    public SwitchingFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                // Fold step: first is the count so far and second is the next element of the
                // emitting context, and each element is compared with the element stored under the
                // same key in the collector's context.
                SafeCollector collector = (SafeCollector) target;
                int count = ((Integer) first).intValue();
                ContextEntry element = (ContextEntry) second;
                ContextKey key = element.getKey();
                ContextEntry collectElement = collector.collectContext.getElement(key);
                // Job elements are matched by ancestry rather than identity, because scoped jobs
                // between the emitter and the collector's job are allowed.
                if (key == SharedDefaults.jobKey) {
                    JobElement collectJob = (JobElement) collectElement;
                    JobElement job = (JobElement) element;
                    JobElement parent = null;
                    // Walk up through scoped jobs until the collecting job or a non-scoped job is reached.
                    while (job != null) {
                        if (job == collectJob || !(job instanceof ScopedJob)) {
                            parent = job;
                            break;
                        }
                        ScopedJob scoped = (ScopedJob) job;
                        // The parent handle is read volatile by field offset; a null handle ends
                        // the climb with parent left null.
                        ChildHandle handle = (ChildHandle) UnsafeAccess.UNSAFE.getObjectVolatile(scoped, JobState.PARENT_HANDLE_OFFSET);
                        if (handle != null) {
                            job = handle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // Example: with collector job A and an emitting scoped job whose handle points
                    // to A, parent becomes A and the check passes; a non-scoped child B stops at B
                    // and throws. With no collector job, only a scoped chain ending in a null
                    // handle passes.
                    if (parent != collectJob) {
                        throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                            + parent + ", expected child of " + collectJob
                            + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                    }
                    // A matching job counts as one element only when the collector has a job; when
                    // it has none, the count is left unchanged.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // A mismatch forces Integer.MIN_VALUE, which stays negative under the few
                    // later increments, so the fold's result cannot equal a real element count.
                    count = 0x80000000;
                } else {
                    // The same element instance under a non-job key adds one to the count.
                    count++;
                }
                return count;
            }
            case 1: {
                // Renders the card container around the captured block and passes freshly computed
                // change flags instead of the incoming ones.
                ComposableLambda block = (ComposableLambda) target;
                Composer composer = (Composer) first;
                int ignored = ((Integer) second).intValue();
                WeatherComposablesKt.showCardContainer(block, composer, RuntimeHelpers.updateChangedFlags(7));
                return UnitValue.instance;
            }
            case 2: {
                Lambda0 onClick = (Lambda0) target;
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                // The body runs unless the low two flag bits equal 2 and the composer can skip.
                // For example, changed = 2 with skipping allowed jumps to the group end, while
                // changed = 0 always renders.
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // The delete icon is built lazily once and cached in IconCache.delete, so
                    // later calls reuse the same instance.
                    VectorIcon icon = IconCache.delete;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Delete");
                        int fillType = FillTypes.DEFAULT;
                        // Two closed subpaths are built. Some segments are appended straight to
                        // nodes rather than through builder methods, and both kinds of segment end
                        // up in the same list.
                        IconPathBuilder path = new IconPathBuilder((byte) 0);
                        path.moveTo(6.0f, 19.0f);
                        path.curveBy(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalBy(8.0f);
                        path.curveBy(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        ArrayList nodes = path.nodes;
                        nodes.add(new VerticalLineNode(7.0f));
                        nodes.add(new HorizontalLineNode(6.0f));
                        path.verticalBy(12.0f);
                        path.close();
                        path.moveTo(19.0f, 4.0f);
                        path.horizontalBy(-3.5f);
                        path.lineBy(-1.0f, -1.0f);
                        path.horizontalBy(-5.0f);
                        path.lineBy(-1.0f, 1.0f);
                        nodes.add(new HorizontalLineNode(5.0f));
                        path.verticalBy(2.0f);
                        path.horizontalBy(14.0f);
                        nodes.add(new VerticalLineNode(4.0f));
                        path.close();
                        // The collected path nodes get a solid black fill before the icon is
                        // built.
                        VectorIconBuilder.addPath(
                            builder,
                            nodes,
                            new SolidFill(ColorValues.black)
                        );
                        icon = builder.build();
                        IconCache.delete = icon;
                    }

                    // Shows the icon with its label, wired to the captured click handler.
                    WeatherComposablesKt.showIconButton(icon, "Удалить", onClick, composer, 48);
                } else {
                    // Skipping leaves the previously emitted output in place.
                    composer.skipToGroupEnd();
                }

                return UnitValue.instance;
            }
            case 3: {
                // Fields of the captured ride are read once up front and reused by the labels
                // below.
                Ride ride = (Ride) target;
                long movingMs = ride.movingMs;
                double distance = ride.distanceM;
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                // Same skip rule as above: the body recomposes unless the low flag bits are 2 and
                // skipping is allowed.
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // Builds a column with 14-unit spacing that holds three rows of two labels
                    // each: distance and average speed, then moving and total time, then pace and
                    // maximum speed.
                    ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(
                        new SpacedArrangement(14.0f),
                        SharedDefaults.columnAlignment,
                        composer,
                        6
                    );
                    // The key hash, locals and modifier are taken before the node is started, and
                    // they are applied to it after it is created or reused.
                    int columnKeyHash = composer.compositeKeyHash;
                    LocalsMap columnLocals = composer.currentLocals();
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    UiModifier columnModifier = ContextHelper.materializeModifier(
                        composer, emptyModifier
                    );
                    UiNodeCompanion.instance.getClass();
                    NodeFactory factory = UiNodeSetters.constructor;
                    // Each layout node follows the same sequence: start a reusable node, create it
                    // when inserting or reuse the existing one otherwise, then set measure policy,
                    // locals, key hash and modifier. A matching end(true) must close it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, UiNodeSetters.setLocals, columnLocals);
                    StaticLambda setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs, which avoids repeating the update on recomposition.
                    if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        KeyHashSetter.apply(
                            columnKeyHash,
                            composer,
                            columnKeyHash,
                            setCompositeKeyHash
                        );
                    }

                    NodeUpdater.set(composer, UiNodeSetters.setModifier, columnModifier);
                    // First row: the same node sequence, with a row policy and the default
                    // arrangement.
                    RowMeasurePolicy speedRowPolicy = RowPolicies.measurePolicy(
                        Arrangement.Start,
                        SharedDefaults.rowAlignment,
                        composer,
                        0
                    );
                    int speedRowKeyHash = composer.compositeKeyHash;
                    LocalsMap speedRowLocals = composer.currentLocals();
                    UiModifier speedRowModifier = ContextHelper.materializeModifier(
                        composer, emptyModifier
                    );
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, speedRowPolicy);
                    NodeUpdater.set(composer, UiNodeSetters.setLocals, speedRowLocals);
                    if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), speedRowKeyHash)) {
                        KeyHashSetter.apply(
                            speedRowKeyHash,
                            composer,
                            speedRowKeyHash,
                            setCompositeKeyHash
                        );
                    }

                    NodeUpdater.set(composer, UiNodeSetters.setModifier, speedRowModifier);
                    Locale locale = TextFormat.LOCALE;
                    // Distance and average speed use a text size of 30 units, unlike the later
                    // rows, which pass 0L for size.
                    LabelComposables.iconLabel(
                        "дистанция, км",
                        TextFormat.formatDistance(distance),
                        LayoutWeight.fill(),
                        TextUnits.sp(30),
                        composer,
                        3078,
                        0
                    );
                    LabelComposables.iconLabel(
                        "средняя, км/ч",
                        TextFormat.formatSpeed(ride.averageSpeedKmh()),
                        LayoutWeight.fill(),
                        TextUnits.sp(30),
                        composer,
                        3078,
                        0
                    );
                    // Closes the first row node; the column stays open.
                    composer.end(true);
                    // Second row: moving time and total time.
                    RowMeasurePolicy timeRowPolicy = RowPolicies.measurePolicy(
                        Arrangement.Start,
                        SharedDefaults.rowAlignment,
                        composer,
                        0
                    );
                    int timeRowKeyHash = composer.compositeKeyHash;
                    LocalsMap timeRowLocals = composer.currentLocals();
                    UiModifier timeRowModifier = ContextHelper.materializeModifier(
                        composer, emptyModifier
                    );
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, timeRowPolicy);
                    NodeUpdater.set(composer, UiNodeSetters.setLocals, timeRowLocals);
                    if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), timeRowKeyHash)) {
                        KeyHashSetter.apply(
                            timeRowKeyHash,
                            composer,
                            timeRowKeyHash,
                            setCompositeKeyHash
                        );
                    }

                    NodeUpdater.set(composer, UiNodeSetters.setModifier, timeRowModifier);
                    LabelComposables.iconLabel(
                        "чистое время",
                        TextFormat.formatDuration(movingMs),
                        LayoutWeight.fill(),
                        0L,
                        composer,
                        6,
                        8
                    );
                    LabelComposables.iconLabel(
                        "общее время",
                        TextFormat.formatDuration(ride.totalMs),
                        LayoutWeight.fill(),
                        0L,
                        composer,
                        6,
                        8
                    );
                    composer.end(true);
                    // Third row: pace and maximum speed.
                    RowMeasurePolicy paceRowPolicy = RowPolicies.measurePolicy(
                        Arrangement.Start,
                        SharedDefaults.rowAlignment,
                        composer,
                        0
                    );
                    int paceRowKeyHash = composer.compositeKeyHash;
                    LocalsMap paceRowLocals = composer.currentLocals();
                    UiModifier paceRowModifier = ContextHelper.materializeModifier(
                        composer, emptyModifier
                    );
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, paceRowPolicy);
                    NodeUpdater.set(composer, UiNodeSetters.setLocals, paceRowLocals);
                    if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), paceRowKeyHash)) {
                        KeyHashSetter.apply(
                            paceRowKeyHash,
                            composer,
                            paceRowKeyHash,
                            setCompositeKeyHash
                        );
                    }

                    NodeUpdater.set(composer, UiNodeSetters.setModifier, paceRowModifier);
                    // Pace is moving seconds per kilometre, and it is computed only above 50
                    // metres so zero or tiny distances never reach the division. For example,
                    // 600000 ms over 2000 m gives 600 / 2 = 300, and 40 m gives 0.
                    LabelComposables.iconLabel(
                        "темп /км",
                        TextFormat.formatPace(distance > 50.0 ? (long) (movingMs / 1000.0 / (distance / 1000.0)) : 0L),
                        LayoutWeight.fill(),
                        0L,
                        composer,
                        6,
                        8
                    );
                    // Metres per second times 3.6 gives km/h; for example, 10 m/s shows as 36.
                    LabelComposables.iconLabel(
                        "макс, км/ч",
                        TextFormat.formatSpeed(ride.maxSpeedMps * 3.6),
                        LayoutWeight.fill(),
                        0L,
                        composer,
                        6,
                        8
                    );
                    // The first end closes the third row and the second closes the column,
                    // balancing all four node starts.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.instance;
            }
            case 4: {
                RideState state = (RideState) target;
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // With fewer than two track points, a box holding a status message is shown in
                    // place of the track list.
                    if (state.points.size() < 2) {
                        // Each branch sits in its own replace group with a distinct key, so
                        // switching branches replaces the slots rather than reusing the other
                        // branch's.
                        composer.startReplaceGroup(1891505855);
                        FillElement modifier = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
                        BoxPolicy boxPolicy = BoxLayouts.boxPolicy(SharedDefaults.centerAlignment);
                        int keyHash = composer.compositeKeyHash;
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materializedModifier = ContextHelper.materializeModifier(
                            composer, modifier
                        );
                        UiNodeCompanion.instance.getClass();
                        NodeFactory factory = UiNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }

                        NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, boxPolicy);
                        NodeUpdater.set(composer, UiNodeSetters.setLocals, locals);
                        StaticLambda setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
                            KeyHashSetter.apply(
                                keyHash,
                                composer,
                                keyHash,
                                setCompositeKeyHash
                            );
                        }

                        NodeUpdater.set(composer, UiNodeSetters.setModifier, materializedModifier);
                        // The message depends on hasFix: without a fix it asks the user to wait
                        // for satellites in the open, and with a fix it says the route will appear
                        // here.
                        LabelComposables.caption(!state.gpsFix
                            ? "Жду спутники. Лучше стоять на открытом месте"
                            : "Поехали! Маршрут появится здесь",
                            null,
                            composer,
                            0
                        );
                        // end(true) closes the box node and end(false) closes the replace group;
                        // the order must mirror the starts.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1891763341);
                        LabelComposables.composeListView(
                            state.points,
                            androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize,
                            composer,
                            48
                        );
                        // Closes the replace group of the list branch.
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.instance;
            }
            default: {
                // Any other kind renders the month chart for the captured list with freshly
                // computed change flags.
                ArrayList list = (ArrayList) target;
                Composer composer = (Composer) first;
                int ignored = ((Integer) second).intValue();
                WeatherComposablesKt.showMonthChart(list, composer, RuntimeHelpers.updateChangedFlags(1));
                return UnitValue.instance;
            }
        }
    }

    /**
     * Builds the same state as the two-argument constructor.
     */
    public SwitchingFunction(Object target, int marker, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
