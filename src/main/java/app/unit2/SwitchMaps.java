/*
 * Builds two lookup tables that turn a UnitType or ApiErrorCategory constant into a small case
 * number, so code elsewhere can branch on the array entry at index ordinal(). Both arrays are
 * filled once in the static initializer and exposed as public static finals. A constant with no
 * case number, or one missing from the enum at run time, reads as 0.
 */
package app.unit2;

import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;
import com.ixnolor.android.core.domain.entities.unit.UnitType;

public abstract class SwitchMaps {
    /**
     * Indexed by UnitType.ordinal(). It holds 1 to 24 in the order the constants are listed below,
     * so video gives 1 and tincan gives 24. Any constant not assigned here reads as 0.
     */
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitType;
    /**
     * Indexed by ApiErrorCategory.ordinal(). It holds 1 to 6 for the six course access categories
     * set below, and 0 for any other category.
     */
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$server$ApiErrorCategory;

    static {
        // Sized from values() so every ordinal of the running enum is a valid index, even if the
        // enum has constants this table does not list; those slots stay at the default 0.
        int[] unitTypes = new int[UnitType.values().length];
        try {
            // Each store sits in its own try, so a constant absent from the loaded enum raises
            // NoSuchFieldError only for that line. That slot is skipped and the remaining
            // assignments still run.
            unitTypes[UnitType.video.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypes[UnitType.audio.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypes[UnitType.audio_legacy.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypes[UnitType.vimeo.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypes[UnitType.document.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypes[UnitType.youtube.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypes[UnitType.iframe.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypes[UnitType.slideshare.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypes[UnitType.prezi.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypes[UnitType.google_doc.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypes[UnitType.wistia.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypes[UnitType.h5p.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypes[UnitType.iframe_online_only.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypes[UnitType.webpage.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypes[UnitType.unit.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypes[UnitType.image.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypes[UnitType.test.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypes[UnitType.survey.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypes[UnitType.scorm.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypes[UnitType.craft.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypes[UnitType.assignment.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypes[UnitType.instructor.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypes[UnitType.unknown.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypes[UnitType.tincan.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all 24 slots have been attempted.
        $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitType = unitTypes;
        // Same pattern as the unit table: the array is sized from the live enum, and unlisted
        // categories keep 0.
        int[] errorCategories = new int[ApiErrorCategory.values().length];
        try {
            errorCategories[ApiErrorCategory.course_access_expired.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorCategories[ApiErrorCategory.course_access_cancelled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            errorCategories[ApiErrorCategory.course_access_denied.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            errorCategories[ApiErrorCategory.course_not_active.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            errorCategories[ApiErrorCategory.course_access_pending_start.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            errorCategories[ApiErrorCategory.course_access_missing_prerequisites.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$server$ApiErrorCategory = errorCategories;
    }
}
