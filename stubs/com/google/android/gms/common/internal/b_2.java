// Stand-in for the Play services client library's service client base (not served here).
package com.google.android.gms.common.internal;

import android.os.IInterface;

public class b_2 {
    private final IInterface service;

    public b_2(IInterface service) {
        this.service = service;
    }

    public IInterface D() {
        return service;
    }
}
