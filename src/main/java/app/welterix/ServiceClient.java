/*
 * Wraps a ServiceInterface in the Play services client base, which keeps it and returns it from
 * getService.
 */
package app.welterix;

import com.google.android.gms.common.internal.BaseGmsClient;

public class ServiceClient extends BaseGmsClient<ServiceInterface> {
    public ServiceClient(ServiceInterface service) {
        super(service);
    }
}
