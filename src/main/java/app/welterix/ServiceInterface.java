/*
 * Binder-style service contract with one call, which hands a TelemetryData to the service.
 */
package app.welterix;

import android.os.IInterface;

import com.google.android.gms.common.internal.TelemetryData;

public interface ServiceInterface extends IInterface {
    void submit(TelemetryData data);
}
