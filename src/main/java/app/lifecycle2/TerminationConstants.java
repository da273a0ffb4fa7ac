/*
 * Pairs the exit-info baseline key string with the value -1L.
 */
package app.lifecycle2;

import base.Pair2;

public abstract class TerminationConstants {
    public static final Pair2 exitInfoTimeBaseline = new Pair2("trm_os_exit_info_time_baseline", -1L);
}
