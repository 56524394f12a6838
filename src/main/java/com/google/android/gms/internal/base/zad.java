/*
 * Holds one shared Feature constant and a one-element array containing it.
 */
package com.google.android.gms.internal.base;

import features.Feature;

public final class zad {
    public static final Feature zaa = new Feature(1L, "CLIENT_TELEMETRY");
    /**
     * The array holds the same zaa instance, not a copy.
     */
    public static final Feature[] zab = {zaa};
}
