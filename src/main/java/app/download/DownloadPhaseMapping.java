/*
 * Builds, once at class load, a table from each Phase ordinal to a small branch number from 1 to
 * 11. A switch on a Phase indexes this table with the value's ordinal and branches on the number
 * found.
 */
package app.download;

import com.ixnolor.android.core.domain.entities.app.Phase;

// Branch numbers for switching over download phases.
public abstract class DownloadPhaseMapping {
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$app$Phase;

    static {
        // The table is sized by the Phase values present at run time and indexed by ordinal, so
        // any phase not listed below keeps 0, which matches no case.
        int[] is = new int[Phase.values().length];
        try {
            // Each entry sits in its own try so that a constant missing from the Phase class
            // loaded at run time raises NoSuchFieldError for that slot only, and the others are
            // still filled.
            is[Phase.DOWNLOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Phase.POST_PROCESSING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Phase.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Phase.STARTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Phase.STOPPED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Phase.RETRIEVING_METADATA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[Phase.RETRIEVING_URL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[Phase.COMPLETED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[Phase.COMPLETED_METADATA_ONLY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[Phase.ERROR_RECOVERABLE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[Phase.ERROR_UNRECOVERABLE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$app$Phase = is;
    }
}
