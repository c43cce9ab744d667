/*
 * Stand-in for androidx.core's IconCompat: mType (-1 = platform Icon in mObj1), mObj1 (the
 * payload), mInt1/mInt2 (resource id or data offset, data length), mTintList/mTintMode, mString1
 * (resource package), DEFAULT_TINT_MODE.
 */
package androidx.core.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.net.Uri;

public class IconCompat {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
    public int mType = -1;
    public Object mObj1;
    public int mInt1;
    public int mInt2;
    public ColorStateList mTintList;
    public PorterDuff.Mode mTintMode = DEFAULT_TINT_MODE;
    public String mString1;

    public int getResId() {
        return mType == -1 ? ((Icon) mObj1).getResId() : mInt1;
    }

    public Uri getUri() {
        return mType == -1 ? ((Icon) mObj1).getUri() : Uri.parse((String) mObj1);
    }
}
