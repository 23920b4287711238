// Stand-in for AndroidX AppCompat's shared drawable loader (AndroidX is not served here).
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class f_2 {
    private static final f_2 INSTANCE = new f_2();

    public static f_2 n() {
        return INSTANCE;
    }

    public Drawable p(Context context, int resId) {
        return context.getResources().getDrawable(resId, context.getTheme());
    }
}
