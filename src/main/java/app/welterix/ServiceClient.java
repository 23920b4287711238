package app.welterix;

import com.google.android.gms.common.internal.b_2;

public class ServiceClient extends b_2 {
    public ServiceClient(ServiceInterface service) {
        super(service);
    }
}
