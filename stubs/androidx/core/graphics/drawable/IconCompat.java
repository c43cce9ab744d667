/*
 * Stand-in for androidx.core's IconCompat (R8-short member names kept): a (type, -1 = platform
 * Icon in b), b (the payload), e/f (resource id or data offset, data length), g/h (tint list and
 * mode), j (resource package), k (default tint mode).
 */
package androidx.core.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.net.Uri;

public class IconCompat {
    public static final PorterDuff.Mode k = PorterDuff.Mode.SRC_IN;
    public int a = -1;
    public Object b;
    public int e;
    public int f;
    public ColorStateList g;
    public PorterDuff.Mode h = k;
    public String j;

    // getResId
    public int b() {
        return a == -1 ? ((Icon) b).getResId() : e;
    }

    // getUri
    public Uri c() {
        return a == -1 ? ((Icon) b).getUri() : Uri.parse((String) b);
    }
}
