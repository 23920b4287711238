package app.welterix;

import com.google.android.gms.common.api.internal.l_2;
import com.google.android.gms.common.internal.b_2;
import com.google.android.gms.common.internal.i_2;

public final class ClientOperation implements l_2 {

    public final i_2 client;

    public ClientOperation(i_2 client) {
        this.client = client;
    }

    @Override
    public final void a(Object obj, Object next) {
        i_2 client = this.client;
        b_2 iService = (ServiceClient) obj;
        tasks.ResultHolder next2 = (tasks.ResultHolder) next;
        int apiId = ServiceApi.ID;
        ((ServiceInterface) iService.D()).submit(client);
        // Completes the task with null right after submitting, so callers learn only that the call
        // was sent, not its outcome.
        next2.setResult(null);
    }
}
