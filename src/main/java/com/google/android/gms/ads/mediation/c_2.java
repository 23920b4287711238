/*
 * Subclass of a_2 whose constructor hands context, text, both bundles, flag, location, the two
 * ints, label and extraText to a_2's constructor in that order.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import options.AdOptions;

@ParametersAreNonnullByDefault
public class c_2 extends a_2 {
    public c_2(Context context, String text, Bundle bundle, Bundle extras, boolean flag, Location location, int firstValue, int secondValue, String label, AdOptions options, String extraText) {
        super(context, text, bundle, extras, flag, location, firstValue, secondValue, label, extraText);
    }
}
