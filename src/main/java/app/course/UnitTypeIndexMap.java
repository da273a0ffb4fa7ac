/*
 * Gives each UnitType constant a fixed case number from 1 to 24, stored at the constant's ordinal.
 * Code can switch on these numbers regardless of how the enum's constants are ordered.
 */
package app.course;

import com.ixnolor.android.core.domain.entities.unit.UnitType;

public abstract class UnitTypeIndexMap {
    /**
     * Indexed by UnitType.ordinal(). A slot holds 0 if no constant is assigned to it, or if the
     * assignment for it threw NoSuchFieldError.
     */
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitType;

    static {
        // The array has one slot for each constant, so every ordinal is a valid index.
        int[] mapping = new int[UnitType.values().length];
        // Each assignment is guarded on its own, so a constant missing from UnitType at run time
        // leaves only its own slot at 0 and the class still loads. Whatever ordinal test has, that
        // slot holds 1.
        try {
            mapping[UnitType.test.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitType.survey.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitType.assignment.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitType.video.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitType.audio.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitType.audio_legacy.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitType.youtube.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitType.vimeo.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitType.scorm.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitType.unknown.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitType.webpage.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitType.iframe.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitType.iframe_online_only.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitType.document.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitType.unit.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitType.wistia.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitType.instructor.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitType.tincan.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitType.slideshare.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitType.prezi.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitType.google_doc.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitType.image.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitType.h5p.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitType.craft.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        // The array is published only after every slot has been filled.
        $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitType = mapping;
    }
}
