// Stand-in for AndroidX Core's context helpers (AndroidX is not served here).
package androidx.core.content;

import android.content.Context;
import android.content.res.ColorStateList;

public final class a_2 {
    // ColorResources calls this below API 23, where Resources.getColorStateList takes no theme
    @SuppressWarnings("deprecation")
    public static ColorStateList b(Context context, int resId) {
        return context.getResources().getColorStateList(resId);
    }
}
