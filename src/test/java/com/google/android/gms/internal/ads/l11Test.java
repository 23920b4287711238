/*
 * Runs l11 on an m11 holding "ad" and expects p11's recorded list to hold just that value.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.List;

public class l11Test {
    @Test
    public void runReachesTaskForItsValue() {
        new l11(new m11("ad")).run();
        // ran is static and never cleared, so this equality holds only if nothing else in the same
        // run has added to it.
        assertEquals(List.of("ad"), p11.ran);
    }
}
