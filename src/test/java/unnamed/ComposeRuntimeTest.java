package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeRuntimeTest {
    private final List<String> log = new ArrayList<>();

    private ComposeView show(Invokable content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(new ComposableLambda(1, true, content));
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static void text(String text, Composer composer) {
        uo0.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static Object remember(Composer composer, Object fresh) {
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.EMPTY) {
            value = fresh;
            composer.updateRememberedValue(value);
        }
        return value;
    }

    @Test
    public void stateWriteRecomposesAndRememberedSlotsStayPositional() {
        MutableState count = SharedUtils.mutableStateOf(0, ActivityContract.STRUCTURAL_POLICY);
        Object[] seen = new Object[3];
        ComposeView view = show((c, changed) -> {
            Composer composer = (Composer) c;
            composer.startRestartGroup(10);
            seen[0] = remember(composer, new Object());
            int n = (Integer) count.getValue();
            // A branch in its own replace group: its slot is dropped when the branch changes.
            composer.startReplaceGroup(n < 2 ? 20 : 21);
            seen[1] = remember(composer, new Object());
            composer.end(false);
            seen[2] = remember(composer, new Object());
            Layouts.column(EmptyModifier.INSTANCE, Helpers.topArrangement, SharedDefaults.columnAlignment, (c2, f) -> {
                text("count " + n, (Composer) c2);
                return UnitValue.instance;
            }, composer);
            composer.endRestartGroup();
            return UnitValue.instance;
        });
        Object first = seen[0];
        Object branch = seen[1];
        Object last = seen[2];
        assertEquals(List.of("count 0"), texts(view));

        count.setValue(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("count 1"), texts(view));
        assertSame(first, seen[0]);
        assertSame(branch, seen[1]);
        assertSame(last, seen[2]);

        count.setValue(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, seen[0]);
        assertNotSame(branch, seen[1]);
        assertSame(last, seen[2]);
    }

    @Test
    public void effectsFollowTheirKeys() {
        MutableState key = SharedUtils.mutableStateOf("a", ActivityContract.STRUCTURAL_POLICY);
        MutableState shown = SharedUtils.mutableStateOf(true, ActivityContract.STRUCTURAL_POLICY);
        MutableState other = SharedUtils.mutableStateOf(0, ActivityContract.STRUCTURAL_POLICY);
        show((c, changed) -> {
            Composer composer = (Composer) c;
            Object k = key.getValue();
            other.getValue();
            CommonUtils.launchedEffect(composer, (scope, cont) -> log.add("launch " + k), k);
            if ((Boolean) shown.getValue()) {
                composer.startReplaceGroup(30);
                CommonUtils.disposableEffect(k, scope -> {
                    log.add("setup " + k);
                    return ((DisposableEffectScope) scope).onDispose(() -> log.add("dispose " + k));
                }, composer);
                composer.end(false);
            }
            return UnitValue.instance;
        });
        assertEquals(List.of("setup a", "launch a"), log);

        other.setValue(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, log.size());

        key.setValue("b");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("setup a", "launch a", "dispose a", "setup b", "launch b"), log);

        shown.setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("dispose b", log.get(log.size() - 1));
    }
}
