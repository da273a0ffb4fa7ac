/*
 * Preference key and default (TRUE) behind background ANR availability.
 */
package app.anr2;

import base.Pair2;

public abstract class BgAnrFeatures {

    public static final Pair2 availabilityFeature = new Pair2("bg_anr_availability", Boolean.TRUE);
}
