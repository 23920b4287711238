// Stand-in for the Play services client library's telemetry data sent to a service (its real classes need a bound Play services).
package com.google.android.gms.common.internal;

/**
 * Empty in this stub, unlike Play services' parcelable TelemetryData, which carries fields.
 */
public class TelemetryData {
}
