/*
 * Click listener that runs one stored no-argument callback when clicked. The kind given to the
 * constructor only picks which case runs. Kinds 0 through 9 first pass the callback to
 * Intrinsics.checkNotNullParameter, with a label naming the action, and then invoke it. Any other
 * kind invokes it only when it is non-null, and otherwise does nothing.
 */
package app.discussion;

import android.view.View;

import app.kotlin.checks.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed in the constructor. Values 0 to 9 pick a labelled case, and kinds 3, 6 and 9 all use
     * the cancel label. Anything else falls to the default branch.
     */
    public final int kind;
    /**
     * Every kind shares this one callback. Only the default branch checks it for null itself.
     */
    public final Function0 callback;

    @Override
    public final void onClick(View view) {
        Function0 callback;
        switch (this.kind) {
            case 0:
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$onAudienceClicked");
                callback.invoke();
                return;
            case 1:
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$onPublicClicked");
                callback.invoke();
                return;
            case 2:
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$onPrivateClicked");
                callback.invoke();
                return;
            case 3:
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$onCancelClicked");
                callback.invoke();
                return;
            case 4:
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$onEditClicked");
                callback.invoke();
                return;
            case 5:
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$onDeleteClicked");
                callback.invoke();
                return;
            case 6:
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$onCancelClicked");
                callback.invoke();
                return;
            case 7:
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$onPhotoClicked");
                callback.invoke();
                return;
            case 8:
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$onVideoClicked");
                callback.invoke();
                return;
            case 9:
                callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$onCancelClicked");
                callback.invoke();
                return;
            default:
                // Unlike the numbered kinds, no labelled check runs here, so a null callback makes
                // the click a silent no-op.
                if (this.callback != null) {
                    this.callback.invoke();
                    return;
                }
                return;
        }
    }

    /**
     * The callback comes first and the kind second, the reverse of the field order.
     */
    public ActionClickListener(Function0 function0, int i) {
        this.kind = i;
        this.callback = function0;
    }
}
