/*
 * Exposes five persisted modal settings as preference delegates, each built by FileIo from one
 * PreferenceSpecs entry. The properties array holds the matching property references with their
 * getter signatures, and each delegate read is given the reference at the matching index. Java
 * runs static initializers in text order, so properties, INSTANCE and the delegates are all set
 * before the static block uses them. Moving that block above them would leave it reading null
 * fields.
 */
package app.modal;

import app.config.FileIo;

import i0.StringUtils;

import kotlin.reflect.KProperty;

public final class ModalPreferences implements ModalSettings {
    /**
     * Indices are fixed by order: 0 proactive reporting, 1 drop logs, 2 modals gap, 3 detection
     * gap, 4 last modal time. A delegate read must pass the reference with its own index.
     */
    public static final KProperty[] properties = {
            StringUtils.propertyReference(ModalPreferences.class, "proactiveReportingBEAvailability",
                    "getProactiveReportingBEAvailability()Z"),
            StringUtils.propertyReference(ModalPreferences.class, "shouldDropLogs", "getShouldDropLogs()Z"),
            StringUtils.propertyReference(ModalPreferences.class, "modalsGapBEValue", "getModalsGapBEValue()J"),
            StringUtils.propertyReference(ModalPreferences.class, "detectionGapBEValue", "getDetectionGapBEValue()J"),
            StringUtils.propertyReference(ModalPreferences.class, "lastModalTime", "getLastModalTime()J")};

    public static final ModalPreferences INSTANCE = new ModalPreferences();

    public static final prefs.PreferenceDelegate proactiveReportingBe = FileIo.preferenceDelegate(PreferenceSpecs.proactiveReporting);

    public static final prefs.PreferenceDelegate shouldDropLogs = FileIo.preferenceDelegate(PreferenceSpecs.dropLogs);

    public static final prefs.PreferenceDelegate modalsGapBe = FileIo.preferenceDelegate(PreferenceSpecs.modalsGap);

    public static final prefs.PreferenceDelegate detectionGapBe = FileIo.preferenceDelegate(PreferenceSpecs.detectionGap);

    public static final prefs.PreferenceDelegate lastModalTime = FileIo.preferenceDelegate(PreferenceSpecs.lastModalTime);

    static {
        // reads both gap values once when the class is initialized
        ((Number) detectionGapBe.getValue(INSTANCE, properties[3])).longValue();
        ((Number) modalsGapBe.getValue(INSTANCE, properties[2])).longValue();
    }
}
