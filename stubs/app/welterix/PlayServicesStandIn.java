// Stand-in for the Play services side of ServiceInterface (a host program that isn't here): keeps what it is sent.
package app.welterix;

import android.os.IBinder;

import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;
import java.util.List;

public class PlayServicesStandIn implements ServiceInterface {
    public final List<TelemetryData> received = new ArrayList<>();

    @Override
    public void submit(TelemetryData data) {
        received.add(data);
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
