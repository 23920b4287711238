// Stand-in for the Play services client library's service client base (its real classes need a bound Play services).
package com.google.android.gms.common.internal;

import android.os.IInterface;

public class BaseGmsClient<T extends IInterface> {
    private final T service;

    public BaseGmsClient(T service) {
        this.service = service;
    }

    /**
     * Returns the service unchecked, unlike Play services' getService, which throws unless
     * connected.
     */
    public final T getService() {
        return service;
    }
}
