/*
 * Restyles the action button of one session row, found in the adapter's sessionPositions map by
 * session id. The kind picks the style. Kind 0 records the button's current text in the adapter's
 * title and switches to the secondary style; any other kind switches to the primary style. invoke
 * runs the same updateButton for every kind and returns Unit.
 */
package app.ilt.unit;

import androidx.recyclerview.widget.w1_2;

import app.ui.binding.MorphableItemBinding;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionButtonUpdater extends Lambda implements Function0 {
    public final int kind;
    public final w1_2 adapter;
    public final SessionItemModel session;

    public SessionButtonUpdater(w1_2 adapter, SessionItemModel sessionItemModel, int i2) {
        super(0);
        this.kind = i2;
        this.adapter = adapter;
        this.session = sessionItemModel;
    }

    public final void updateButton() {
        int kind = this.kind;
        SessionItemModel sessionItemModel = this.session;
        w1_2 adapter = this.adapter;
        switch (kind) {
            case 0:
                // The adapter is cast to SessionsAdapter; any other adapter type throws
                // ClassCastException.
                SessionsAdapter sessionsAdapter = (SessionsAdapter) adapter;
                MorphableItemBinding morphableItemBinding = (MorphableItemBinding) sessionsAdapter.sessionPositions.get(sessionItemModel.sessionId);
                // A session with no stored binding is left unchanged.
                if (morphableItemBinding != null) {
                    MorphableButton morphableButton = morphableItemBinding.buttonAction;
                    // The text is read before the restyle, so the adapter's title holds the label
                    // the button showed before this change.
                    sessionsAdapter.title = morphableButton.getText();
                    morphableButton.applyStyle(sessionsAdapter.secondaryStyle, true, null);
                    return;
                }
                return;
            default:
                SessionsAdapter sessionsAdapter2 = (SessionsAdapter) adapter;
                MorphableItemBinding morphableItemBinding2 = (MorphableItemBinding) sessionsAdapter2.sessionPositions.get(sessionItemModel.sessionId);
                if (morphableItemBinding2 != null) {
                    MorphableButton morphableButton2 = morphableItemBinding2.buttonAction;
                    Intrinsics.checkNotNullExpressionValue(morphableButton2, "sessionBinding.buttonAction");
                    // Unlike kind 0, this branch leaves the adapter's title as it was.
                    morphableButton2.applyStyle(sessionsAdapter2.primaryStyle, true, null);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                updateButton();
                return Unit.INSTANCE;
            default:
                updateButton();
                return Unit.INSTANCE;
        }
    }
}
