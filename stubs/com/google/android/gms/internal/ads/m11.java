// Stand-in for the ad SDK's holder of the value that l11 runs on (the ad SDK is not rebuilt here).
package com.google.android.gms.internal.ads;

public final class m11 {
    public final Object a;

    public m11(Object a) {
        this.a = a;
    }
}
