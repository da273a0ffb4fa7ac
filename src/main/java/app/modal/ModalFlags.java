/*
 * Preference keys, each paired with its default value. Both boolean flags default to true, the gap
 * between modals defaults to 24 hours (86400 seconds), and the delay after detection defaults to 2
 * seconds.
 */
package app.modal;

import base.Pair2;

import java.util.concurrent.TimeUnit;

public abstract class ModalFlags {

    public static final Pair2 enabled = new Pair2("enabled", Boolean.TRUE);

    public static final Pair2 dropStateLogs = new Pair2("drop_state_logs", Boolean.TRUE);

    public static final Pair2 gapBetweenModalsSeconds = new Pair2("gap_between_modals_seconds", Long.valueOf(TimeUnit.HOURS.toSeconds(24)));

    public static final Pair2 modalDelayAfterDetectionSeconds = new Pair2("modal_delay_after_detection_seconds", 2L);
}
