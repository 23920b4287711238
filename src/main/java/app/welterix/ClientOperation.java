/*
 * A remote call that hands its stored telemetry data to the client's service through submit, then
 * records a null result to mark the call as done.
 */
package app.welterix;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.TelemetryData;

import tasks.ResultHolder;

public final class ClientOperation implements RemoteCall {

    public final TelemetryData telemetryData;

    public ClientOperation(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public final void accept(Object client, Object result) {
        BaseGmsClient serviceClient = (ServiceClient) client;
        ResultHolder resultHolder = (ResultHolder) result;
        ((ServiceInterface) serviceClient.getService()).submit(telemetryData);
        // Runs only after submit returns normally, so an exception from submit means no null
        // result is ever set.
        resultHolder.setResult(null);
    }
}
