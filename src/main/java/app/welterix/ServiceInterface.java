package app.welterix;

import android.os.IInterface;

import com.google.android.gms.common.internal.i_2;

public interface ServiceInterface extends IInterface {
    void submit(i_2 data);
}
