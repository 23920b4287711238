// Stand-in for the Play services client library's remote call interface (not served here).
package com.google.android.gms.common.api.internal;

public interface l_2 {
    void a(Object client, Object result);
}
