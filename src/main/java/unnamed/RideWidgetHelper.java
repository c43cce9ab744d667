/*
 * Collects static helpers used across the app. The widget part reads the current ride state and
 * the stored rides, builds one RemoteViews in either a recording or an idle layout, and attaches
 * PendingIntents that relaunch MainActivity with a start action, a stop action or no action. It
 * then pushes that single view tree to every placed RideWidget. The node helpers walk chains of
 * UiNode grouped under layout nodes, either upward or downward, expanding DelegatingUiNode
 * delegates with a small stack and matching ResultNode traverse keys. The remaining helpers move a
 * group between two SlotTableWriter instances, remember a saveable state through a composer, add a
 * shape modifier, and set system-bar window layout by API level.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.RemoteViews;

import com.jalsavik.MainActivity;
import com.jalsavik.R;
import com.jalsavik.VeloApp;
import com.jalsavik.widget.RideWidget;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract holder of static helpers with no instance state; each method works only from its
 * arguments and the global holders it reads, such as RideStateHolder.state and VeloApp.instance.
 */
public abstract class RideWidgetHelper {
    /**
     * Builds the view tree once and sends the same RemoteViews to every placed RideWidget, so all
     * instances show identical content. When no widget is placed, no views are built at all.
     */
    public static void updateAllWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, RideWidget.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        if (appWidgetIds.length != 0) {
            RemoteViews views = buildWidgetViews(context);
            for (int widgetId : appWidgetIds) {
                appWidgetManager.updateAppWidget(widgetId, views);
            }
        }
    }

    /**
     * Fills R.layout.widget_ride from two sources: the live RideState drives the recording layout,
     * and the stored ride list drives the streak label and the idle layout's daily progress. The
     * root click target is attached after either branch, so it is always set.
     */
    public static RemoteViews buildWidgetViews(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_ride);

        // The cast has no null check: if the holder's value is null, reading state.recording below
        // throws NullPointerException.
        RideState state = (RideState) RideStateHolder.rideState.getValue();

        // Streak
        List rides = (List) VeloApp.instance.getStore().rides.getValue();
        // Computed before the branch because the streak label is shown whether or not a ride is
        // being recorded.
        int streak = RouteMath.countConsecutiveDays(rides, LocalDate.now());
        // A zero streak clears the label rather than showing a zero count.
        views.setTextViewText(R.id.w_streak, streak > 0 ? "\u0441\u0435\u0440\u0438\u044f " + streak + " \u0434\u043d." : "");

        // Status precedence: a manual pause wins over an auto-pause, which wins over plain
        // recording.
        if (state.recording) {
            // ── Идёт запись ──
            String status = state.paused ? "\u275A\u275A \u043F\u0430\u0443\u0437\u0430"
                    : state.autoPaused ? "\u25CF \u0430\u0432\u0442\u043E\u043F\u0430\u0443\u0437\u0430"
                    : "\u25CF \u0437\u0430\u043F\u0438\u0441\u044C";

            double meters = state.distanceM;
            long movingMs = state.movingMs;
            // Average over moving time only: movingMs is divided by 1000 to get seconds,
            // distance divided by seconds gives m/s, and multiplying by 3.6 gives km/h. Example:
            // 5000 m over 1,200,000 gives 1200 s, then 4.17 m/s, then 15.0 km/h. A zero duration
            // yields 0 instead of the Infinity or NaN that double division would produce.
            double avgSpeed = movingMs > 0 ? (state.distanceM / (movingMs / 1000.0)) * 3.6 : 0;

            views.setTextViewText(R.id.w_status, status);
            views.setTextViewText(R.id.w_main, TextFormat.formatDuration(movingMs));
            views.setTextViewText(R.id.w_sub, TextFormat.formatDistance(meters) + " \u043A\u043C \u00B7 \u0441\u0440. " + TextFormat.formatSpeed(avgSpeed) + " \u043A\u043C/\u0447");
            views.setTextViewText(R.id.w_button, "\u25A0  \u0421\u0442\u043E\u043F");
            // RemoteViews.setInt calls the named setter, setBackgroundResource, on the remote
            // button, which is how the background is swapped between the stop and start drawables.
            views.setInt(R.id.w_button, "setBackgroundResource", R.drawable.widget_btn_stop);
            views.setTextColor(R.id.w_button, 0xFFFFF4EE);
            // Request code 11 differs from the start code (10) and the root code (12), so the
            // three PendingIntents stay distinct and FLAG_UPDATE_CURRENT on one never replaces
            // another.
            views.setOnClickPendingIntent(R.id.w_button, createPendingIntent(context, "com.jalsavik.ui.STOP", 11));

        } else {
            // ── Не идёт запись ──
            LocalDate today = LocalDate.now();
            // Rides are bucketed by LocalDate; a missing entry for today means no ride has been
            // recorded today.
            Map byDate = RouteMath.groupByDate(rides);
            DailySummary todayData = (DailySummary) byDate.get(today);
            int streakDays = RouteMath.countConsecutiveDays(rides, today);
            DailySummary last = RouteMath.findLatestBefore(rides, today);
            // The goal is the most recent day before today plus 1%: a 20.0 km last day gives a
            // target of 20.2 km. With no earlier day the target stays null, which rules out the
            // goal-met branch and shows "-" as the target.
            Double target = last != null ? last.distanceKm * 1.01 : null;

            String mainText;
            String subText;

            // Branches are checked in this order: goal reached today; rode today without reaching
            // it or with no target; no ride today but an ongoing streak; nothing at all. The null
            // check on target must come before the comparison, because the comparison unboxes the
            // Double.
            if (todayData != null && target != null && todayData.distanceKm >= target) {
                // Цель выполнена
                mainText = TextFormat.formatDistance(todayData.distanceKm) + " \u043A\u043C";
                subText = "\u0421\u0435\u0433\u043E\u0434\u043D\u044F \u0442\u044B \u043C\u043E\u043B\u043E\u0434\u0435\u0446! \u0426\u0435\u043B\u044C \u0432\u0437\u044F\u0442\u0430";
            } else if (todayData != null) {
                mainText = TextFormat.formatDistance(todayData.distanceKm) + " \u043A\u043C";
                subText = "\u0421\u0435\u0433\u043E\u0434\u043D\u044F \u0442\u044B \u043C\u043E\u043B\u043E\u0434\u0435\u0446! \u041F\u0440\u0438\u0432\u044B\u0447\u043A\u0430 \u0432 \u0434\u0435\u043B\u0435";
            } else if (streakDays > 0) {
                mainText = "\u0421\u0435\u0440\u0438\u044F " + streakDays + " \u0434\u043D.";
                subText = "\u041D\u0435 \u043F\u0440\u0435\u0440\u044B\u0432\u0430\u0439! \u0426\u0435\u043B\u044C: " + (target != null ? TextFormat.formatDistance(target) : "-") + " \u043A\u043C";
            } else {
                mainText = "0,0 \u043A\u043C";
                subText = "\u0421\u0435\u0433\u043E\u0434\u043D\u044F \u0435\u0449\u0451 \u043D\u0435 \u043A\u0430\u0442\u0430\u043B\u0441\u044F. \u041F\u043E\u0435\u0445\u0430\u043B\u0438?";
            }

            views.setTextViewText(R.id.w_status, "JalsaVik");
            views.setTextViewText(R.id.w_main, mainText);
            views.setTextViewText(R.id.w_sub, subText);
            views.setTextViewText(R.id.w_button, "\u25B6  \u0421\u0442\u0430\u0440\u0442");
            views.setInt(R.id.w_button, "setBackgroundResource", R.drawable.widget_btn_start);
            views.setTextColor(R.id.w_button, context.getColor(R.color.sand_dark));
            views.setOnClickPendingIntent(R.id.w_button, createPendingIntent(context, "com.jalsavik.ui.START", 10));
        }

        // Тап на весь виджет -> открыть приложение
        views.setOnClickPendingIntent(R.id.widget_root, createPendingIntent(context, null, 12));
        // Both branches end here, with the root tap using a null action and request code 12, so a
        // tap outside the button only launches MainActivity without an action.
        return views;
    }

    /**
     * Every widget target opens MainActivity. The targets differ only in the action string, which
     * is null for a plain open, and in the request code.
     */
    public static PendingIntent createPendingIntent(Context context, String action, int requestCode) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(action);
        // NEW_TASK is required when starting an activity from a non-activity context such as a
        // widget host. SINGLE_TOP delivers the intent to an existing MainActivity at the top of
        // the stack instead of creating another one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Android 12 and later require every PendingIntent to declare its mutability, and
        // FLAG_IMMUTABLE does so. FLAG_UPDATE_CURRENT makes a rebuild with the same request code
        // and action update the existing PendingIntent rather than keep the old one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

    /**
     * Finds the nearest ancestor with the same class and an equal traverse key, or null.
     */
    public static final ResultNode findSameTypeAncestor(ResultNode node) {
        // The walk has two levels. An outer loop goes over layout nodes, from this node's own
        // upward. Inside each, an upward scan follows the UiNode chain through parent links,
        // starting just above this node and, on later levels, from the chain's tail.
        UiNode base = ((UiNode) node).node;
        // An unattached node skips the walk; its state is reported, and null is returned if
        // reportIllegalState comes back.
        if (base.attached) {
            UiNode currentParent = base.parent;
            LayoutTreeNode curLayoutNode = PaintStyle.requireLayoutNode(node);

            while (curLayoutNode != null) {
                // 0x40000 marks traversable nodes
                if ((curLayoutNode.nodes.head.aggregateChildKindSet & 0x40000) != 0) {
                    while (currentParent != null) {
                        if ((currentParent.kindSet & 0x40000) != 0) {
                            // Each chain node with the bit starts a small search: potentialParent
                            // is the current candidate, and mutableVector, created only when
                            // needed, holds candidates still to visit.
                            UiNode potentialParent = currentParent;
                            MutableVector mutableVector = null;
                            while (potentialParent != null) {
                                if (potentialParent instanceof ResultNode) {
                                    ResultNode self = (ResultNode) potentialParent;
                                    // A match needs an equal traverse key and exactly the same
                                    // runtime class, so an instance of a subclass never matches.
                                    boolean isSelf = CommonUtils.areEqual(node.getTraverseKey(), self.getTraverseKey()) && node.getClass() == self.getClass();
                                    if (isSelf) {
                                        return self;
                                    }
                                } else if ((potentialParent.kindSet & 0x40000) != 0 && potentialParent instanceof DelegatingUiNode) {
                                    UiNode delegated = ((DelegatingUiNode) potentialParent).delegate;
                                    // Delegates carrying the bit are counted. With one, it simply
                                    // replaces the candidate. With two or more, the first (already
                                    // held in potentialParent) and every later one are pushed onto
                                    // mutableVector, and the candidate is cleared.
                                    int delegateCount = 0;
                                    while (delegated != null) {
                                        if ((delegated.kindSet & 0x40000) != 0) {
                                            delegateCount++;
                                            if (delegateCount == 1) {
                                                potentialParent = delegated;
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = new MutableVector(new UiNode[16]);
                                                }
                                                if (potentialParent != null) {
                                                    mutableVector.add(potentialParent);
                                                    potentialParent = null;
                                                }
                                                mutableVector.add(delegated);
                                            }
                                        }
                                        delegated = delegated.child;
                                    }
                                    // With exactly one delegate the loop continues on it directly
                                    // and skips the pop. With none, the delegating node is dropped
                                    // and the next stored candidate is taken.
                                    if (delegateCount == 1) {
                                        continue;
                                    }
                                }
                                // popOrNull receives null when no vector was created; a null
                                // result ends the search started from this chain node.
                                potentialParent = PaintStyle.popOrNull(mutableVector);
                            }
                        }
                        currentParent = currentParent.parent;
                    }
                }

                // Moving up a layout level restarts the chain scan at the parent's tail node. When
                // there is no parent, currentParent is cleared and the outer loop ends.
                curLayoutNode = curLayoutNode.getParentNode();
                if (curLayoutNode != null) {
                    NodeList nodes = curLayoutNode.nodes;
                    if (nodes != null) {
                        currentParent = nodes.tail;
                        continue;
                    }
                }
                currentParent = null;
            }
            // Reached only when no ancestor on any level matched.
            return null;
        }
        Errors.reportIllegalState("visitAncestors called on an unattached node");
        return null;
    }

    /**
     * Same two-level upward walk as findSameTypeAncestor, but a ResultNode matches when
     * value.equals its traverse key, with no class check. value must be non-null, or the first
     * ResultNode reached throws NullPointerException.
     */
    public static final ResultNode findAncestorByValue(NodeHandle node, Object value) {
        UiNode base = ((UiNode) node).node;
        if (base.attached) {
            // Начинаем с прямого родителя самого узла
            UiNode currentParent = base.parent;

            LayoutTreeNode curLayoutNode = PaintStyle.requireLayoutNode(node);

            // Поднимаемся вверх по всем родительским Layout Nodes
            while (curLayoutNode != null) {

                // 0x40000 marks traversable nodes
                if ((curLayoutNode.nodes.head.aggregateChildKindSet & 0x40000) != 0) {

                    while (currentParent != null) {
                        if ((currentParent.kindSet & 0x40000) != 0) {

                            UiNode potentialParent = currentParent;
                            MutableVector mutableVector = null;

                            while (potentialParent != null) {
                                if (potentialParent instanceof ResultNode) {
                                    ResultNode self = (ResultNode) potentialParent;

                                    // Because only the key is compared, ResultNodes of different
                                    // classes with an equal key all match, and the nearest one
                                    // wins.
                                    boolean isSelf = value.equals(self.getTraverseKey());

                                    if (isSelf) {
                                        return self;
                                    }
                                }
                                else if ((potentialParent.kindSet & 0x40000) != 0 && potentialParent instanceof DelegatingUiNode) {
                                    UiNode delegated = ((DelegatingUiNode) potentialParent).delegate;
                                    int delegateCount = 0;

                                    // Обход делегатов
                                    while (delegated != null) {
                                        if ((delegated.kindSet & 0x40000) != 0) {
                                            delegateCount++;
                                            if (delegateCount == 1) {
                                                // Первый найденный делегат становится следующим узлом
                                                potentialParent = delegated;
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector =
                                                            new MutableVector(new UiNode[16]);
                                                }

                                                if (potentialParent != null) {
                                                    mutableVector.add(potentialParent);
                                                    potentialParent = null;
                                                }
                                                mutableVector.add(delegated);
                                            }
                                        }
                                        delegated = delegated.child;
                                    }

                                    if (delegateCount == 1) {
                                        // Если найден только один делегат, используем его как следующий узел
                                        continue;
                                    }
                                }

                                // When no vector was created popOrNull gets null; either way a
                                // null result ends the search from this chain node.
                                potentialParent = PaintStyle.popOrNull(mutableVector);
                            }
                        }

                        // Поднимаемся к следующему уровню
                        currentParent = currentParent.parent;
                    }
                }

                // Поднимаемся к следующему родительскому Layout Node
                curLayoutNode = curLayoutNode.getParentNode();
                if (curLayoutNode != null) {
                    NodeList nodes = curLayoutNode.nodes;
                    if (nodes != null) {
                        // Later levels start from the parent layout node's tail and walk toward
                        // the head through parent links.
                        currentParent = nodes.tail;
                        continue;
                    }
                }
                currentParent = null;
            }

            // Если ничего не найдено, возвращаем null
            return null;
        }
        Errors.reportIllegalState("visitAncestors called on an unattached node");
        return null;
    }

    /**
     * Returns the 5-bit field at the given shift. The mask keeps the result in 0..31 even when the
     * arithmetic shift carries the sign bit. Example: value 928 (binary 1110100000) with shift 5
     * gives 29, and 29 & 31 = 29.
     */
    public static final int extractBits(int value, int shift) {
        return (value >> shift) & 0x1F;
    }

    /**
     * nextStep stores what createUnintercepted builds from factory, with the new iterator passed
     * as both of its other arguments.
     */
    public static SequenceIterator createLazyState(
            Invokable factory) {
        SequenceIterator result = new SequenceIterator();
        result.nextStep = RuntimeHelpers.createUnintercepted(result, result, factory);
        return result;
    }

    /**
     * Moves the group at slotFrom, with its nested groups, slots and anchors, from srcTable into
     * dstTable at dstTable's current group and slot. It returns the anchors that moved, or an
     * empty list when none did. adjustPositions decides whether the group is then removed from
     * srcTable, asInner picks how it is removed, and localTrackedPrioritized advances dstTable's
     * cursor past the inserted content.
     */
    public static List moveSlotGroup(
            SlotTableWriter srcTable,
            int slotFrom,
            SlotTableWriter dstTable,
            boolean asInner,
            boolean localTrackedPrioritized,
            boolean adjustPositions
    ) {
        // groupSize covers the group and all its descendants, so [slotFrom, groupSlot) is the full
        // range moved. Example: slotFrom 3 with size 2 moves groups 3 and 4, and groupSlot is 5.
        int count = srcTable.groupSize(slotFrom);
        int groupSlot = slotFrom + count;
        // The data indices of the group and of the first group after it bound the group's slots,
        // and their difference is the slot count. Each group takes 5 ints in groups, hence the ×5
        // offsets below.
        int startGapAnchor = srcTable.dataIndex(srcTable.groups, srcTable.groupIndexToAddress(slotFrom));
        int endGapAnchor = srcTable.dataIndex(srcTable.groups, srcTable.groupIndexToAddress(groupSlot));

        int slotCount = endGapAnchor - startGapAnchor;
        // These flag bits in the second int of the moved group's record are read now, while the
        // source record is still in place; when set, the destination parent is marked at the end.
        boolean parentHadNodeCountChange = (slotFrom >= 0) && (
                (srcTable.groups[srcTable.groupIndexToAddress(slotFrom) * 5 + 1] & 0xc000000) != 0);

        // Room for count groups and their slots is opened in dstTable at its current position
        // before anything is copied.
        dstTable.insertGroups(count);
        dstTable.insertSlots(slotCount, dstTable.currentGroup);

        // Gaps starting before groupSlot are moved to its end, so the range to copy is contiguous
        // in both source arrays.
        if (srcTable.groupGapStart < groupSlot)
            srcTable.moveGroupGapTo(groupSlot);
        if (srcTable.slotsGapStart < endGapAnchor)
            srcTable.moveSlotGapTo(endGapAnchor, groupSlot);

        int[] groups = dstTable.groups;
        int slotStart = dstTable.currentGroup;
        int groupOffset = slotStart * 5;
        // Copies group ints from slotFrom*5 up to groupSlot*5 into dst starting at slotStart*5.
        // With slotFrom 3, count 2 and slotStart 7, ints 15..24 land at 35..44.
        ArrayCopy.copyInts(srcTable.groups, groups, groupOffset, slotFrom * 5, groupSlot * 5);
        Object[] slots = dstTable.slots;
        int currentSlot = dstTable.currentSlot;
        // Copies the slot range [startGapAnchor, endGapAnchor) to dst, starting at its current
        // slot.
        ArrayCopy.copyObjects(srcTable.slots, slots, currentSlot, startGapAnchor, endGapAnchor);

        int dstParent = dstTable.parent;
        // Field 2 of a group record is its parent index. The moved root gets dstTable.parent,
        // whose value is also kept in dstParent for the mark update at the end.
        groups[groupOffset + 2] = dstParent;

        // re-base parent and data anchors of the moved groups
        int moved = slotStart - slotFrom;
        int end = slotStart + count;
        // anchor shifts each copied data index so that the root's data begins at currentSlot.
        int anchor = currentSlot - dstTable.dataIndex(groups, slotStart);

        int recentsRangeEnd = dstTable.slotsGapOwner;
        int groupIndexEnd = dstTable.slotsGapLen;
        int capacity = slots.length;
        int cursor = slotStart;
        while (cursor < end) {
            if (cursor != slotStart)
                groups[cursor * 5 + 2] += moved;
            int dataIndex = dstTable.dataIndex(groups, cursor) + anchor;
            // Groups past recentsRangeEnd encode their data anchor with 0, and the others with
            // dstTable.slotsGapStart. Once cursor reaches recentsRangeEnd, the bound advances with
            // it, so every later group in the block uses the gap value.
            int anchorGapStart = ((recentsRangeEnd < cursor) ? 0 : dstTable.slotsGapStart);
            groups[cursor * 5 + 4] = SlotTableWriter.dataIndexToDataAnchor(dataIndex, anchorGapStart, groupIndexEnd, capacity);
            if (cursor == recentsRangeEnd)
                recentsRangeEnd++;
            cursor++;
        }
        // The advanced bound is written back to dstTable.
        dstTable.slotsGapOwner = recentsRangeEnd;

        // move the anchors into the new table
        int startAnchors = SlotTableUtils.locationOf(srcTable.anchors, slotFrom, srcTable.getSize());
        int endAnchors = SlotTableUtils.locationOf(srcTable.anchors, groupSlot, srcTable.getSize());
        List anchors;
        if (startAnchors < endAnchors) {
            ArrayList srcAnchors = srcTable.anchors;
            ArrayList movedAnchors = new ArrayList<>(endAnchors - startAnchors);
            anchors = movedAnchors;
            for (int index = startAnchors; index < endAnchors; index++) {
                GroupAnchor groupAnchor = (GroupAnchor) srcAnchors.get(index);
                // The anchors are the same objects, relocated by moved rather than copied, so
                // anything holding them follows the group into dstTable.
                groupAnchor.location += moved;
                movedAnchors.add(groupAnchor);
            }

            // The moved anchors are inserted at the position for dstTable.currentGroup, and then
            // the same range is cleared from the source list.
            int minAnchorLocation = SlotTableUtils.locationOf(dstTable.anchors, dstTable.currentGroup, dstTable.getSize());
            dstTable.anchors.addAll(minAnchorLocation, anchors);
            srcAnchors.subList(startAnchors, endAnchors).clear();
        } else {
            // EmptyList.INSTANCE serves as the empty anchor list returned when no anchors
            // moved.
            anchors = EmptyList.INSTANCE;
        }

        // look up source information of the moved anchors
        if (!anchors.isEmpty()) {
            HashMap opSourceMap = srcTable.sourceInformationMap;
            HashMap opInsertMap = dstTable.sourceInformationMap;
            if (opSourceMap != null && opInsertMap != null) {

                for (int index = 0, len = anchors.size(); index < len; index++) {
                    GroupSourceInfo dummy = (GroupSourceInfo) opSourceMap.get((GroupAnchor) anchors.get(index));
                }
            }
        }

        int currentAnchor = dstTable.parent;
        HashMap insertMap = dstTable.sourceInformationMap;
        if (insertMap != null) {
            GroupAnchor parentAnchor = dstTable.sourceInformationOf(dstParent);
            if (parentAnchor != null) {
                GroupSourceInfo gapContext = (GroupSourceInfo) insertMap.get(parentAnchor);
            }
        }

        // sourceParent is the source parent of the moved group and is negative for a root group.
        int sourceParent = srcTable.parentOf(srcTable.groups, slotFrom);
        boolean sourceHadNodeCountChange;
        // Without adjustPositions the source keeps its copy of the group and nothing is removed.
        if (!adjustPositions) {
            sourceHadNodeCountChange = false;
        } else if (asInner) {
            // asInner removes the group through the writer's cursor: it starts groups down to the
            // parent, advances to slotFrom, removes, then skips to the end of each group and
            // closes it, so every startGroup is matched by an endGroup.
            boolean hasSourceParent = sourceParent >= 0;
            if (hasSourceParent) {
                srcTable.startGroup();
                srcTable.advanceBy(sourceParent - srcTable.currentGroup);
                srcTable.startGroup();
            }
            srcTable.advanceBy(slotFrom - srcTable.currentGroup);
            sourceHadNodeCountChange = srcTable.removeGroup();
            if (hasSourceParent) {
                srcTable.skipToGroupEnd();
                srcTable.endGroup();
                srcTable.skipToGroupEnd();
                srcTable.endGroup();
            }
        } else {
            // Otherwise groups and then slots are removed directly by index, with slotFrom - 1
            // passed to removeSlots.
            sourceHadNodeCountChange = srcTable.removeGroups(slotFrom, count);
            srcTable.removeSlots(startGapAnchor, slotCount, slotFrom - 1);
        }
        // A true removal result is treated as a runtime error; throw null ensures the method
        // cannot continue even if runtimeError returns.
        if (sourceHadNodeCountChange) {
            Errors.runtimeError("Unexpectedly removed anchors");
            throw null;
        }
        // A node group adds one node to the destination; any other group adds its own nodeCount.
        dstTable.nodeCount += SlotTableUtils.isNode(groups, slotStart) ? 1 : SlotTableUtils.nodeCount(groups, slotStart);
        // Places dstTable's cursor just after the inserted groups and slots; for example,
        // currentSlot 40 with 6 slots moved gives 46.
        if (localTrackedPrioritized) {
            dstTable.currentGroup = end;
            dstTable.currentSlot = currentSlot + slotCount;
        }
        // Uses the flag read from the source record before the move.
        if (parentHadNodeCountChange)
            dstTable.updateContainsMark(dstParent);
        return anchors;
    }

    /**
     * Remembers a ScrollState through the composer. The StateFactory is cached in the composer
     * and is recreated only when changed(0) reports a change or nothing is remembered yet. It is
     * then passed to SaveableRemember.remember with no inputs and ScrollState.saver.
     */
    public static final ScrollState parseResult(Composer composer) {
        Object[] inputs = new Object[0];
        StateSaver saver = ScrollState.saver;
        boolean changed = composer.changed(0);

        Object value = composer.rememberedValue();
        // ComposerEmpty.EMPTY is the marker meaning nothing has been remembered in this slot yet.
        if (changed || value == ComposerEmpty.EMPTY) {
            value = new StateFactory(0, (byte) 4);
            composer.updateRememberedValue(value);
        }

        return (ScrollState) SaveableRemember.remember(inputs, saver, (Lambda0) value, composer, 0);
    }

    /**
     * Appends one element built from state to base through ContextHelper.combine and returns the
     * combined chain.
     */
    public static UiModifier applyModifier(UiModifier base,
                                              ScrollState state) {
        return ContextHelper.combine(base, new androidx.compose.foundation.ScrollingLayoutElement(state, (byte) 1));
    }

    /**
     * Chooses the window setup by API level: 35 and above, 30 to 34, and older versions using view
     * flags.
     */
    public static void hideSystemBars(Window window) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            IconHelper.setupWindowApi35(window);
        } else if (sdk >= Build.VERSION_CODES.R) {
            IconHelper.setupWindowApi30(window);
        } else {
            // Flag-based layout for API < 30.
            View decorView = window.getDecorView();
            int currentFlags = decorView.getSystemUiVisibility();
            // The flags are ORed onto the current value so that bits set elsewhere are preserved.
            // These three ask the decor view to lay content out as if the system bars were hidden,
            // extending it behind the status and navigation bars.
            int newFlags = currentFlags | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(newFlags);
        }
    }

    /** Visits the nodes below this one that share its class and traverse key. */
    public static final void traverseSubtree(ResultNode node, Callback callback) {
        // A depth-first walk over the same UiNode chains. childQueue acts as a stack, and each
        // popped branch chain is scanned for ResultNodes, with delegates expanded as in the
        // ancestor search; then its child nodes are pushed.
        UiNode base = ((UiNode) node).node;
        // Unlike the ancestor searches, an unattached node ends with throw null after
        // throwIllegalState, so the method never proceeds.
        if (!base.attached) {
            Errors.reportIllegalState("visitSubtreeIf called on an unattached node");
            throw null;
        }

        MutableVector childQueue = new MutableVector(new UiNode[16]);
        UiNode nextChild = base.child;
        // With a child in its own chain, the walk starts there; otherwise the queue is seeded from
        // addChildNodes on the node itself.
        if (nextChild == null) {
            PaintStyle.addChildNodes(childQueue, base);
        } else {
            childQueue.add(nextChild);
        }

        outerLoop:
        while (childQueue.isNotEmpty()) {
            // Taking from the end makes the queue a stack, so the walk is depth-first.
            UiNode branch = (UiNode) childQueue.removeAt(childQueue.size - 1);

            // 0x40000 marks traversable nodes
            if ((branch.aggregateChildKindSet & 0x40000) != 0) {
                for (UiNode chainNode = branch; chainNode != null; chainNode = chainNode.child) {
                    if ((chainNode.kindSet & 0x40000) != 0) {
                        MutableVector pending = null;
                        UiNode curNode = chainNode;

                        while (curNode != null) {
                            if (curNode instanceof ResultNode) {
                                ResultNode candidate = (ResultNode) curNode;

                                boolean isSelf = CommonUtils.areEqual(node.getTraverseKey(), candidate.getTraverseKey()) && node.getClass() == candidate.getClass();

                                // Non-matching nodes never reach the callback and are treated as
                                // ContinueTraversal.
                                TraversalAction result = isSelf ? (TraversalAction) callback.apply(candidate) : TraversalAction.ContinueTraversal;

                                // CancelTraversal ends the whole walk immediately.
                                if (result == TraversalAction.CancelTraversal) {
                                    return;
                                }
                                // SkipSubtreeAndContinueTraversal jumps to the next queued branch
                                // without reaching the addChildNodes call below, so this branch's
                                // children are never queued and the rest of its chain is not
                                // scanned.
                                if (result == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    continue outerLoop;
                                }
                            } else if ((curNode.kindSet & 0x40000) != 0 && curNode instanceof DelegatingUiNode) {
                                UiNode firstDelegate = ((DelegatingUiNode) curNode).delegate;
                                int count = 0;

                                while (firstDelegate != null) {
                                    if ((firstDelegate.kindSet & 0x40000) != 0) {
                                        count++;
                                        if (count == 1) {
                                            curNode = firstDelegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new MutableVector(new UiNode[16]);
                                            }
                                            if (curNode != null) {
                                                pending.add(curNode);
                                                curNode = null;
                                            }
                                            pending.add(firstDelegate);
                                        }
                                    }
                                    firstDelegate = firstDelegate.child;
                                }

                                if (count == 1) {
                                    continue;
                                }
                            }
                            curNode = PaintStyle.popOrNull(pending);
                        }
                    }
                }
            }

            // Reached only when no callback asked to skip or cancel; queues this branch's children
            // for later pops.
            PaintStyle.addChildNodes(childQueue, branch);
        }
    }
}
