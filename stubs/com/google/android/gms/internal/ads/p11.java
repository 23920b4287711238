// Stand-in for the ad SDK's task that l11 runs (the ad SDK is not rebuilt here): c() records the value it ran for.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class p11 {
    public static final List<Object> ran = new ArrayList<>();
    private final Object value;

    private p11(Object value) {
        this.value = value;
    }

    public static p11 a(Object value) {
        return new p11(value);
    }

    public void c() {
        ran.add(value);
    }
}
