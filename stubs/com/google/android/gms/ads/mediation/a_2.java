// Stand-in for the ad SDK's mediation configuration base (the ad SDK is not rebuilt here): keeps its values.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/**
 * Holds the ten constructor arguments unchanged in public final fields, with no checks, copies or
 * derived values.
 */
public class a_2 {
    public final Context context;
    public final String text;
    public final Bundle bundle;
    public final Bundle extras;
    public final boolean flag;
    public final Location location;
    public final int firstValue;
    public final int secondValue;
    public final String label;
    public final String extraText;

    public a_2(Context context, String text, Bundle bundle, Bundle extras, boolean flag, Location location, int firstValue, int secondValue, String label, String extraText) {
        this.context = context;
        this.text = text;
        this.bundle = bundle;
        this.extras = extras;
        this.flag = flag;
        this.location = location;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.label = label;
        this.extraText = extraText;
    }
}
