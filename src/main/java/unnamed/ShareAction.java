/*
 * Detail's share action: the ride's share image (RouteMath.renderShareImage with the feedback as its
 * label and the chosen style) is written as PNG under the cache folder and sent with ACTION_SEND
 * through a chooser, as a content URI of the app's ShareProvider, with the feedback as its text.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.jalsavik.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ShareAction implements Lambda0 {
    public final MainActivity activity;
    public final Ride ride;
    public final RideFeedback feedback;
    public final ShareStyle style;

    public ShareAction(MainActivity activity, Ride ride, RideFeedback feedback, ShareStyle style) {
        this.activity = activity;
        this.ride = ride;
        this.feedback = feedback;
        this.style = style;
    }

    @Override
    public Object produce() {
        Bitmap image = RouteMath.renderShareImage(ride, feedback, style);
        File dir = new File(activity.getCacheDir(), "share");
        dir.mkdirs();
        File file = new File(dir, "ride_" + ride.id + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        StringBuilder text = new StringBuilder(feedback.title);
        for (Object line : feedback.lines) {
            text.append('\n').append(line);
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://com.jalsavik.share/" + file.getName()))
                .putExtra(Intent.EXTRA_TEXT, text.toString())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(send, "\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f \u0437\u0430\u0435\u0437\u0434\u043e\u043c"));
        return UnitValue.instance;
    }
}
