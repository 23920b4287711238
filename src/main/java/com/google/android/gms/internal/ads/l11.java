/*
 * Runnable that, when run, passes the stored m11's a field to p11.a and calls c() on the result.
 */
package com.google.android.gms.internal.ads;

public final class l11 implements Runnable {
    public final m11 c;

    public l11(m11 source) {
        this.c = source;
    }

    @Override // java.lang.Runnable
    public final void run() {
        p11.a(this.c.a).c();
    }
}
