/*
 * Builds a table, indexed by UnitType ordinal, that gives seven listed types the case numbers 1 to
 * 7 in the order written, leaving every other slot 0. Each store has its own NoSuchFieldError
 * catch, so a type missing from the loaded enum leaves only its own slot unset.
 */
package app.session4;

import com.ixnolor.android.core.domain.entities.unit.UnitType;

public abstract class UnitTypeMapping {
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitType;

    static {
        int[] is = new int[UnitType.values().length];
        try {
            is[UnitType.video.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.youtube.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.audio.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.audio_legacy.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.vimeo.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.document.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.scorm.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitType = is;
    }
}
