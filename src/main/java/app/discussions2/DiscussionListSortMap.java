/*
 * Maps each DiscussionListSort constant's ordinal to case number 1, 2 or 3 for switching over that
 * enum; the array is sized by values(), so any other constant maps to 0. Each NoSuchFieldError
 * catch lets the table still load if a constant is absent at run time.
 */
package app.discussions2;

import com.ixnolor.android.core.application.app.settings.DiscussionListSort;

public abstract class DiscussionListSortMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$app$settings$DiscussionListSort;

    static {
        int[] iArr = new int[DiscussionListSort.values().length];
        try {
            iArr[DiscussionListSort.Recent.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DiscussionListSort.MostActiveEver.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DiscussionListSort.MostRecentlyActive.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$ixnolor$android$core$application$app$settings$DiscussionListSort = iArr;
    }
}
