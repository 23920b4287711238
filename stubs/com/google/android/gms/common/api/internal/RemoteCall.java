// Stand-in for the Play services client library's remote call interface (its real classes need a bound Play services).
package com.google.android.gms.common.api.internal;

public interface RemoteCall<T, U> {
    /**
     * Unlike Play services' RemoteCall, accept here declares no RemoteException.
     */
    void accept(T client, U result);
}
