/*
 * Callbacks of the recipient-selection fragment, picked by caseIndex. invoke with 0 puts a new
 * list into the fragment's adapter and redraws it, 1 hides the keyboard, 2 answers true for any
 * item, and any other index publishes the item on searchSubject. Index 1 and the default go
 * through handleItem, which holds those item bodies.
 */
package app.recipients2;

import app.kotlin.checks.Intrinsics;
import app.messages.RecipientAdapter;
import app.messages.RecipientItemViewModel;

import kotlin.Unit;

import java.util.List;

import functions.ErrorMapper;

import lambdas.LambdaBase;

// One class serves several one-argument lambdas of the fragment; caseIndex picks the body.
public final class RecipientsItemAction extends LambdaBase implements ErrorMapper {
    public RecipientsItemAction(SelectRecipientsFragment selectRecipientsFragment, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = selectRecipientsFragment;
    }

    /**
     * Rejects a null item. Index 1 uses it for nothing beyond that check and only hides the
     * keyboard; any other index, 0 and 2 included if called directly, emits the item.
     */
    public final void handleItem(RecipientItemViewModel recipient) {
        int caseIndex = this.caseIndex;
        SelectRecipientsFragment fragment = this.fragment;
        switch (caseIndex) {
            case 1:
                Intrinsics.checkNotNullParameter(recipient, "it");
                fragment.hideKeyboard();
                return;
            default:
                Intrinsics.checkNotNullParameter(recipient, "it");
                fragment.searchSubject.onNext(recipient);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        SelectRecipientsFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                List recipients = (List) obj;
                Intrinsics.checkNotNullParameter(recipients, "recipients");
                RecipientAdapter adapter = (RecipientAdapter) fragment.adapter.getValue();
                adapter.getClass();
                // The list reference is stored as given, so later changes to the caller's list
                // show up in the adapter.
                adapter.items = recipients;
                // Every row is rebound, as no per-item difference is computed.
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            case 1:
                handleItem((RecipientItemViewModel) obj);
                return Unit.INSTANCE;
            case 2:
                // Only the null check looks at the item; every non-null item yields true.
                Intrinsics.checkNotNullParameter((RecipientItemViewModel) obj, "it");
                fragment.getClass();
                return Boolean.TRUE;
            default:
                handleItem((RecipientItemViewModel) obj);
                return Unit.INSTANCE;
        }
    }

    public final int caseIndex;
    public final SelectRecipientsFragment fragment;
}
