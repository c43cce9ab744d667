/*
 * Stand-in for Compose runtime's Composer (ComposerImpl). It keeps a tree of groups matched by
 * position and key, each with positional remembered slots, and builds a fresh tree of LayoutNodes
 * on every pass. There is no skipping: every pass recomposes from the root. A state write or a
 * collected flow's emission posts the next pass on the main Looper; ComposeView then rebuilds its
 * Android views from the nodes.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Objects;

public final class Composer {
    /** A remembered value that wants to hear when it leaves the composition. */
    public interface Remembered {
        void forgotten();
    }

    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();

        Group(int key) {
            this.key = key;
        }
    }

    static final class Frame {
        final Group group;
        final int hash;
        int slot;
        int child;
        LayoutNode node;

        Frame(Group group, int hash) {
            this.group = group;
            this.hash = hash;
        }
    }

    static final ArrayList<Composer> live = new ArrayList<>();
    private static Handler main;

    /** A Handler on the main Looper (made again if the Looper was replaced, as between tests). */
    static Handler main() {
        if (main == null || main.getLooper() != Looper.getMainLooper()) {
            main = new Handler(Looper.getMainLooper());
        }
        return main;
    }

    /** Nodes are created anew on every pass, so the node sequence always takes the create branch. */
    public boolean inserting = true;
    public int compositeKeyHash;
    LocalsMap locals = LocalsMap.EMPTY;

    final ComposeView view;
    Invokable content;
    Group root = new Group(0);
    LayoutNode rootNode;
    final ArrayList<Frame> frames = new ArrayList<>();
    final ArrayList<Runnable> afterApply = new ArrayList<>();
    boolean pending;

    Composer(ComposeView view) {
        this.view = view;
    }

    /** Posts one recomposition of every live composition on the main Looper. */
    public static void invalidateAll() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main().post(Composer::invalidateAll);
            return;
        }
        for (Composer composer : live) {
            if (!composer.pending) {
                composer.pending = true;
                main().post(composer::recompose);
            }
        }
    }

    void setContent(Invokable content) {
        this.content = content;
        // Compositions of an application that was replaced (as between Robolectric tests) stop
        // recomposing; their remembered objects belong to the old application and are left alone.
        live.removeIf(other -> other.view.getContext().getApplicationContext() != view.getContext().getApplicationContext());
        if (!live.contains(this)) {
            live.add(this);
        }
        recompose();
    }

    void recompose() {
        pending = false;
        if (content == null || !live.contains(this)) {
            return;
        }
        frames.clear();
        Frame top = new Frame(root, 0);
        frames.add(top);
        rootNode = new LayoutNode();
        locals = LocalsMap.EMPTY.plus(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView(), view);
        compositeKeyHash = 0;
        content.invoke(this, 1);
        trim(top);
        frames.clear();
        view.show(rootNode);
        ArrayList<Runnable> effects = new ArrayList<>(afterApply);
        afterApply.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    void dispose() {
        live.remove(this);
        forget(root);
        root = new Group(0);
    }

    /** Runs after the views of this pass are in place (DisposableEffect set-up and the like). */
    void afterApply(Runnable effect) {
        afterApply.add(effect);
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private static void forgetValue(Object value) {
        if (value instanceof Remembered) {
            ((Remembered) value).forgotten();
        }
    }

    private static void forget(Group group) {
        for (int i = group.children.size() - 1; i >= 0; i--) {
            forget(group.children.get(i));
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forgetValue(group.slots.get(i));
        }
    }

    private static void trim(Frame frame) {
        ArrayList<Object> slots = frame.group.slots;
        while (slots.size() > frame.slot) {
            forgetValue(slots.remove(slots.size() - 1));
        }
        ArrayList<Group> children = frame.group.children;
        while (children.size() > frame.child) {
            forget(children.remove(children.size() - 1));
        }
    }

    private void startGroup(int key) {
        Frame parent = top();
        ArrayList<Group> children = parent.group.children;
        Group group;
        if (parent.child < children.size()) {
            group = children.get(parent.child);
            if (group.key != key) {
                forget(group);
                group = new Group(key);
                children.set(parent.child, group);
            }
        } else {
            group = new Group(key);
            children.add(group);
        }
        parent.child++;
        Frame frame = new Frame(group, parent.hash * 31 + key);
        frames.add(frame);
        compositeKeyHash = frame.hash;
    }

    private void endGroup() {
        trim(frames.remove(frames.size() - 1));
        compositeKeyHash = top().hash;
    }

    public void startRestartGroup(int key) {
        startGroup(key);
    }

    public RecomposeScope endRestartGroup() {
        endGroup();
        return new RecomposeScope();
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    /** Closes the innermost group; isNode says it was opened by startReusableNode. */
    public void end(boolean isNode) {
        endGroup();
    }

    public boolean isSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
        Frame frame = top();
        frame.slot = frame.group.slots.size();
        frame.child = frame.group.children.size();
    }

    public Object rememberedValue() {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        if (frame.slot == slots.size()) {
            slots.add(ComposerEmpty.EMPTY);
        }
        return slots.get(frame.slot++);
    }

    /** Replaces the slot read by the last rememberedValue(); a replaced Remembered is forgotten. */
    public void updateRememberedValue(Object value) {
        Frame frame = top();
        if (frame.slot == 0) {
            rememberedValue();
        }
        Object old = frame.group.slots.set(frame.slot - 1, value);
        if (old != value) {
            forgetValue(old);
        }
    }

    /** A value that changed() compares: unlike a remembered one, it hears nothing when it leaves. */
    private static final class Compared {
        final Object value;

        Compared(Object value) {
            this.value = value;
        }
    }

    /** Stores the value this call compares and returns the one it stored on the last pass. */
    private Object compare(Object value) {
        Object old = rememberedValue();
        Frame frame = top();
        frame.group.slots.set(frame.slot - 1, new Compared(value));
        return old instanceof Compared ? ((Compared) old).value : old;
    }

    public boolean changed(Object value) {
        return !Objects.equals(compare(value), value);
    }

    public boolean changedInstance(Object value) {
        return compare(value) != value;
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public Object consume(CompositionLocal local) {
        return locals.values.containsKey(local) ? locals.values.get(local) : local.defaultValue();
    }

    public LocalsMap currentLocals() {
        return locals;
    }

    public void startReusableNode() {
        startGroup(125);
    }

    public void createNode(NodeFactory factory) {
        LayoutNode node = factory != null ? (LayoutNode) factory.produce() : new LayoutNode();
        LayoutNode parent = rootNode;
        for (int i = frames.size() - 2; i >= 0; i--) {
            if (frames.get(i).node != null) {
                parent = frames.get(i).node;
                break;
            }
        }
        parent.children.add(node);
        top().node = node;
    }

    public void useNode() {
        createNode(null);
    }

    /** The node opened by the innermost startReusableNode. */
    LayoutNode node() {
        return top().node;
    }
}
