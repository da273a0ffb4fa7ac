/*
 * Runs one of eight actions for the discussion edit fragment, chosen by kind: hiding the audience
 * sheet alone, hiding it and then pushing a value into one of the fragment's relays, pushing that
 * value directly, or focusing the body editor. invoke delegates to run and returns Unit, so the
 * same object works as a plain action and as a no-argument function.
 */
package app.discussion;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;

import kotlin.Unit;

import functions.Action;

import lambdas.LambdaBase;
import runtime.SheetHelper;

/**
 * Sheet and relay actions of the discussion edit screen; {@link #kind} selects which one runs.
 */
public final class DiscussionSheetAction extends LambdaBase implements Action
{
    public final int kind;
    /**
     * The fragment whose sheet, relays and binding are used; its fields are read at each run, so
     * changes made after construction are seen.
     */
    public final DiscussionEditFragment owner;

    public DiscussionSheetAction(final DiscussionEditFragment owner, final int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    public final void run() {
        final int kind = this.kind;
        final DiscussionEditFragment owner = this.owner;
        switch (kind) {
            default: {
                // Kind 7 and any unlisted kind only hide the sheet, with no follow-up action.
                final DefaultSheetView audienceSheet = owner.audienceSheet;
                // When no sheet is attached the action does nothing, and for kinds 6, 4 and 2 that
                // also means the relay is not fed.
                if (audienceSheet != null) {
                    SheetHelper.hide(audienceSheet, false, null, 3);
                    return;
                }
                break;
            }
            case 6: {
                final DefaultSheetView audienceSheet2 = owner.audienceSheet;
                if (audienceSheet2 != null) {
                    // The pairs 6 to 5, 4 to 3 and 2 to 1 must stay in step with the relay cases
                    // below: 5 emits private_, 3 emits public_, and 1 emits Unit on bodyRelay.
                    SheetHelper.hide(audienceSheet2, false, new DiscussionSheetAction(owner, 5), 1);
                    return;
                }
                break;
            }
            case 5: {
                // Kinds 5, 3 and 1 emit straight away without touching the sheet.
                owner.getVisibilityRelay().onNext(DiscussionTopicVisibility.private_);
                return;
            }
            case 4: {
                final DefaultSheetView audienceSheet3 = owner.audienceSheet;
                if (audienceSheet3 != null) {
                    SheetHelper.hide(audienceSheet3, false, new DiscussionSheetAction(owner, 3), 1);
                    return;
                }
                break;
            }
            case 3: {
                owner.getVisibilityRelay().onNext(DiscussionTopicVisibility.public_);
                return;
            }
            case 2: {
                final DefaultSheetView audienceSheet4 = owner.audienceSheet;
                if (audienceSheet4 != null) {
                    SheetHelper.hide(audienceSheet4, false, new DiscussionSheetAction(owner, 1), 1);
                    return;
                }
                break;
            }
            case 1: {
                owner.getAudienceRelay().onNext(Unit.INSTANCE);
                return;
            }
            case 0: {
                // Kind 0 focuses the body editor only while the fragment reports its view ready;
                // the check guards the binding access that follows.
                if (owner.isViewReady()) {
                    owner.getBinding().editBody.requestFocus();
                }
                break;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                this.run();
                return Unit.INSTANCE;
            }
            case 7: {
                this.run();
                return Unit.INSTANCE;
            }
            case 6: {
                this.run();
                return Unit.INSTANCE;
            }
            case 5: {
                this.run();
                return Unit.INSTANCE;
            }
            case 4: {
                this.run();
                return Unit.INSTANCE;
            }
            case 3: {
                this.run();
                return Unit.INSTANCE;
            }
            case 2: {
                this.run();
                return Unit.INSTANCE;
            }
            case 1: {
                this.run();
                return Unit.INSTANCE;
            }
            case 0: {
                this.run();
                return Unit.INSTANCE;
            }
        }
    }
}
