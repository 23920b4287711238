// Stand-in for the Play services client library's data sent to a service (not served here).
package com.google.android.gms.common.internal;

public class i_2 {
}
