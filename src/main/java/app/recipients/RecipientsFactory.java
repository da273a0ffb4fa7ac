/*
 * Builds the recipient screen's pieces on demand, chosen by caseIndex. Index 0 creates the
 * RecipientAdapter whose item callback is a RecipientsDispatchFunction with index 3. Index 1
 * inflates a section title binding. Any other index builds the sticky header adapter from the
 * fragment's adapter and an index-1 factory for its headers.
 */
package app.recipients;

import android.view.LayoutInflater;

import app.messages.RecipientAdapter;
import app.ui.binding.SectionTitleBinding;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import kotlin.reflect.KProperty;

public final class RecipientsFactory extends LambdaBase implements Function0 {
    public final int caseIndex;
    public final SelectRecipientsFragment fragment;

    public RecipientsFactory(SelectRecipientsFragment selectRecipientsFragment, int i) {
        super(0);
        this.caseIndex = i;
        this.fragment = selectRecipientsFragment;
    }

    @Override // callbacks.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        SelectRecipientsFragment selectRecipientsFragment = this.fragment;
        switch (i) {
            case 0:
                return new RecipientAdapter(new RecipientsDispatchFunction(selectRecipientsFragment, 3));
            case 1:
                // The header binding uses the fragment's current context and no parent.
                LayoutInflater from = LayoutInflater.from(selectRecipientsFragment.getContext());
                return SectionTitleBinding.inflate(from, null);
            default:
                KProperty[] kPropertyArr = SelectRecipientsFragment.bindingProperties;
                return new RecipientsAdapter(selectRecipientsFragment, (RecipientAdapter) selectRecipientsFragment.adapter.getValue(), new RecipientsFactory(selectRecipientsFragment, 1));
        }
    }
}
