/*
 * Maps each DiscussionListSort ordinal to a 1-based case number for switch statements: Recent
 * gives 1, MostActiveEver 2, MostRecentlyActive 3, and any other constant 0.
 */
package app.discussions;

import com.ixnolor.android.core.application.app.settings.DiscussionListSort;

public abstract class DiscussionListSortMapping {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$app$settings$DiscussionListSort;

    static {
        int[] map = new int[DiscussionListSort.values().length];
        // Each entry sits in its own try, so a constant that is missing at runtime throws
        // NoSuchFieldError, which is swallowed, and leaves only its own slot at 0.
        try {
            map[DiscussionListSort.Recent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DiscussionListSort.MostActiveEver.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DiscussionListSort.MostRecentlyActive.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$app$settings$DiscussionListSort = map;
    }
}
