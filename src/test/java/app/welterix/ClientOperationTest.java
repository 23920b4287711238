/*
 * Checks that ClientOperation, given a ServiceClient wrapping PlayServicesStandIn, submits its
 * TelemetryData to the service exactly once. It also checks that the operation then completes the
 * holder with a null result.
 */
package app.welterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.internal.TelemetryData;

import org.junit.Test;

import java.util.List;

import tasks.ResultHolder;

public class ClientOperationTest {
    @Test
    public void submitsDataThenCompletesWithNull() {
        TelemetryData data = new TelemetryData();
        PlayServicesStandIn service = new PlayServicesStandIn();
        ResultHolder holder = new ResultHolder();
        // accept is called directly with the client and the holder, so no binding takes place.
        new ClientOperation(data).accept(new ServiceClient(service), holder);
        assertEquals(List.of(data), service.received);
        assertTrue(holder.isComplete());
        assertNull(holder.getResult());
    }
}
