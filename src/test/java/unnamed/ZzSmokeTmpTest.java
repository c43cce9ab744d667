package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsavik.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZzSmokeTmpTest {
    static void dump(View v, String indent, StringBuilder sb) {
        sb.append(indent).append(v.getClass().getSimpleName());
        if (v instanceof TextView) sb.append(" '").append(((TextView) v).getText()).append("'");
        if (v.getContentDescription() != null) sb.append(" cd=").append(v.getContentDescription());
        if (v.hasOnClickListeners()) sb.append(" [click]");
        sb.append(" ").append(v.getWidth()).append("x").append(v.getHeight()).append("\n");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ", sb);
    }

    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v.getContentDescription() != null && v.getContentDescription().toString().contains(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { View f = find(((ViewGroup) v).getChildAt(i), text); if (f != null) return f; }
        return null;
    }

    static View clickable(View v) { while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent(); return v; }

    @Test
    public void smoke() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = a.getWindow().getDecorView().findViewById(android.R.id.content);
        StringBuilder sb = new StringBuilder(); dump(root, "", sb); System.out.println("HOME\n" + sb);
        View h = find(root, "\u0418\u0441\u0442\u043e\u0440");
        System.out.println("history view: " + h);
        if (h != null) { clickable(h).performClick(); shadowOf(Looper.getMainLooper()).idle();
            sb = new StringBuilder(); dump(root, "", sb); System.out.println("HISTORY\n" + sb);
            a.onBackPressed(); shadowOf(Looper.getMainLooper()).idle();
            sb = new StringBuilder(); dump(root, "", sb); System.out.println("AFTER BACK\n" + sb); }
        java.util.ArrayList p0 = new java.util.ArrayList();
        p0.add(new TrackPoint(59.9, 30.3, 1000L, 3f)); p0.add(new TrackPoint(59.91, 30.31, 2000L, 4f));
        long now = System.currentTimeMillis();
        Ride ride = new Ride(now - 3600000, now - 3600000, now - 600000, 2400000, 3000000, 12345.0, 9f, p0);
        RideStore store = ((com.jalsavik.VeloApp) a.getApplication()).getStore();
        try { java.nio.file.Files.writeString(new java.io.File(store.dir, ride.id + ".json").toPath(), ride.toJson(true).toString()); } catch (Exception e) { throw new RuntimeException(e); }
        java.util.ArrayList list = new java.util.ArrayList(); list.add(new Ride(ride.id, ride.startTime, ride.endTime, ride.movingMs, ride.totalMs, ride.distanceM, ride.maxSpeedMps, new java.util.ArrayList()));
        store.rides.publish(list);
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder s3 = new StringBuilder(); dump(root, "", s3); System.out.println("HOME WITH RIDE\n" + s3);
        View row = find(root, "\u043a\u043c/\u0447");
        clickable(row).performClick(); shadowOf(Looper.getMainLooper()).idle();
        s3 = new StringBuilder(); dump(root, "", s3); System.out.println("DETAIL\n" + s3);
        a.onBackPressed(); shadowOf(Looper.getMainLooper()).idle();
        View st = find(root, "\u041d\u0430\u0441\u0442\u0440");
        clickable(st).performClick(); shadowOf(Looper.getMainLooper()).idle();
        StringBuilder s2 = new StringBuilder(); dump(root, "", s2); System.out.println("SETTINGS\n" + s2);
        android.widget.Switch sw = findSwitch(root);
        if (sw != null) { sw.performClick(); shadowOf(Looper.getMainLooper()).idle(); s2 = new StringBuilder(); dump(root, "", s2); System.out.println("SETTINGS AFTER TOGGLE " + findSwitch(root).isChecked() + "\n" + s2); }
        a.onBackPressed(); shadowOf(Looper.getMainLooper()).idle();
        java.util.ArrayList pts = new java.util.ArrayList();
        pts.add(new TrackPoint(59.9, 30.3, 1000L, 3f)); pts.add(new TrackPoint(59.91, 30.31, 2000L, 4f));
        RideStateHolder.rideState.publish(new RideState(true, false, false, true, 1000L, 60000L, 60000L, 1234.0, 5f, 6f, pts));
        shadowOf(Looper.getMainLooper()).idle();
        s2 = new StringBuilder(); dump(root, "", s2); System.out.println("ACTIVE\n" + s2);
        RideStateHolder.rideState.publish(new RideState(true, false, false, true, 1000L, 70000L, 70000L, 2234.0, 5f, 6f, pts));
        shadowOf(Looper.getMainLooper()).idle();
        s2 = new StringBuilder(); dump(root, "", s2); System.out.println("ACTIVE2\n" + s2);
    }

    static android.widget.Switch findSwitch(View v) {
        if (v instanceof android.widget.Switch) return (android.widget.Switch) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { android.widget.Switch f = findSwitch(((ViewGroup) v).getChildAt(i)); if (f != null) return f; }
        return null;
    }
}
