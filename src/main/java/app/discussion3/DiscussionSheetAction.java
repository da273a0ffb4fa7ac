/*
 * Zero-argument actions on a fragment's bottom sheet and relays, chosen by caseId. Cases 0 and 2
 * emit Unit on the comment and sort relays. Cases 1 and 3 hide the sheet and pass a case-0 or
 * case-2 action to the hide call. Any other caseId just hides the sheet.
 */
package app.discussion3;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import kotlin.Unit;

import functions.Producer;

import lambdas.LambdaBase;
import runtime.SheetHelper;

public final class DiscussionSheetAction extends LambdaBase implements Producer {
    public final int caseId;
    public final DiscussionSingleFragment fragment;

    public DiscussionSheetAction(DiscussionSingleFragment discussionSingleFragment, int i) {
        super(0);
        this.caseId = i;
        this.fragment = discussionSingleFragment;
    }

    public final void perform() {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        DiscussionSingleFragment discussionSingleFragment = this.fragment;
        switch (i) {
            case 0:
                discussionSingleFragment.commentRelay.onNext(unit);
                return;
            case 1:
                DefaultSheetView defaultSheetView = discussionSingleFragment.bottomSheet;
                if (defaultSheetView != null) {
                    // The case-0 action goes to hide rather than running here, so the comment
                    // relay fires only if hide invokes it; with no bottom sheet, nothing is
                    // emitted at all.
                    SheetHelper.hide(defaultSheetView, false, new DiscussionSheetAction(discussionSingleFragment, 0), 1);
                }
                return;
            case 2:
                discussionSingleFragment.sortRelay.onNext(unit);
                return;
            case 3:
                DefaultSheetView defaultSheetView2 = discussionSingleFragment.bottomSheet;
                if (defaultSheetView2 != null) {
                    // Same pattern as case 1, but the sort relay emits.
                    SheetHelper.hide(defaultSheetView2, false, new DiscussionSheetAction(discussionSingleFragment, 2), 1);
                }
                return;
            default:
                DefaultSheetView defaultSheetView3 = discussionSingleFragment.bottomSheet;
                if (defaultSheetView3 != null) {
                    // No follow-up action; the numeric arguments differ from cases 1 and 3 and are
                    // passed as they stand.
                    SheetHelper.hide(defaultSheetView3, false, null, 3);
                }
                return;
        }
    }

    @Override // functions.Producer
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            case 3:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
