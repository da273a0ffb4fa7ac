package app.modal;

import kotlin.Pair;

/** The proactive-reporting modal's settings: each one's preferences key and its value before one is stored. */
public final class PreferenceSpecs {
    public static final Pair proactiveReporting = new Pair("proactive_reporting_be_availability", ModalFlags.enabled.second);
    public static final Pair dropLogs = new Pair("proactive_reporting_drop_logs", ModalFlags.dropStateLogs.second);
    public static final Pair modalsGap = new Pair("proactive_reporting_modals_gap", ModalFlags.gapBetweenModalsSeconds.second);
    public static final Pair detectionGap = new Pair("proactive_reporting_detection_gap", ModalFlags.modalDelayAfterDetectionSeconds.second);
    public static final Pair lastModalTime = new Pair("proactive_reporting_last_modal_time", 0L);
}
