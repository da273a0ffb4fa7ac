/*
 * Builds a table from MessageFolder ordinal to case numbers 1, 2 and 3 for inbox, all and sent;
 * any other folder keeps 0. Each store is guarded, so a constant missing at run time leaves its
 * slot 0 and class loading goes on.
 */
package app.sync;

import com.ixnolor.android.core.domain.entities.message.MessageFolder;

public abstract class MessageFolderSwitchMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$message$MessageFolder;

    static {
        int[] is = new int[MessageFolder.values().length];
        try {
            is[MessageFolder.inbox.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessageFolder.all.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessageFolder.sent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$message$MessageFolder = is;
    }
}
