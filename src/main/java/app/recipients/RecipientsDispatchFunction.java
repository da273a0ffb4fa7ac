/*
 * Bundles the recipient-list callbacks of SelectRecipientsFragment, chosen by caseIndex. Index 0
 * replaces the adapter's items, 1 hides the keyboard, 2 answers true for every recipient, and any
 * other index pushes the recipient into disposables4. Indices 1 and 3 share dispatchRecipient,
 * which switches on the index again. RecipientsFactory builds index 3 as the adapter's item
 * callback.
 */
package app.recipients;

import app.kotlin.checks.Intrinsics;
import app.messages.RecipientAdapter;
import app.messages.RecipientItemViewModel;

import functions.ErrorMapper;

import java.util.List;

import lambdas.LambdaBase;

import kotlin.reflect.KProperty;

import kotlin.Unit;

public final class RecipientsDispatchFunction extends LambdaBase implements ErrorMapper {
    public final int caseIndex;
    public final SelectRecipientsFragment viewModel;

    public RecipientsDispatchFunction(SelectRecipientsFragment selectRecipientsFragment, int i) {
        super(1);
        this.caseIndex = i;
        this.viewModel = selectRecipientsFragment;
    }

    /**
     * From invoke only indices 1 and 3 arrive here; 1 hides the keyboard and every other index
     * forwards the item.
     */
    public final void dispatchRecipient(RecipientItemViewModel recipientItemViewModel) {
        int i = this.caseIndex;
        SelectRecipientsFragment selectRecipientsFragment = this.viewModel;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(recipientItemViewModel, "it");
                selectRecipientsFragment.hideKeyboard();
                return;
            default:
                Intrinsics.checkNotNullParameter(recipientItemViewModel, "it");
                selectRecipientsFragment.disposables4.onNext(recipientItemViewModel);
                return;
        }
    }

    @Override // callbacks.ErrorMapper
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        SelectRecipientsFragment selectRecipientsFragment = this.viewModel;
        switch (i) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "recipients");
                KProperty[] kPropertyArr = SelectRecipientsFragment.bindingProperties;
                RecipientAdapter recipientAdapter = (RecipientAdapter) selectRecipientsFragment.adapter.getValue();
                recipientAdapter.getClass();
                // The list is stored as given and the whole adapter is redrawn, so each update
                // replaces all rows.
                recipientAdapter.items = list;
                recipientAdapter.notifyDataSetChanged();
                return unit;
            case 1:
                dispatchRecipient((RecipientItemViewModel) obj);
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((RecipientItemViewModel) obj, "it");
                KProperty[] properties = SelectRecipientsFragment.bindingProperties;
                selectRecipientsFragment.getClass();
                // Only the null check runs, so every recipient gets true.
                return Boolean.TRUE;
            default:
                dispatchRecipient((RecipientItemViewModel) obj);
                return unit;
        }
    }
}
