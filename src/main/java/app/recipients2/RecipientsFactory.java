/*
 * Zero-argument factory for the recipient-selection fragment, where caseIndex chooses what invoke
 * builds. Index 0 gives a RecipientAdapter, 1 an inflated SectionTitleBinding, and any other value
 * a RecipientsHeaderAdapter. That header adapter sits over the fragment's adapter and makes its
 * header views through a new case-1 factory.
 */
package app.recipients2;

import android.view.LayoutInflater;

import app.messages.RecipientAdapter;
import app.ui.binding.SectionTitleBinding;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

public final class RecipientsFactory extends LambdaBase implements Function0 {
    public RecipientsFactory(SelectRecipientsFragment colorView, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = colorView;
    }
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Index 3 reaches the default branch of RecipientsItemAction, so a tapped
                // recipient is pushed into the fragment's searchSubject.
                return new RecipientAdapter(new RecipientsItemAction(this.fragment, 3));
            case 1:
                return SectionTitleBinding.inflate(LayoutInflater.from(this.fragment.getContext()), null);
            default:
                return new RecipientsHeaderAdapter(this.fragment, (RecipientAdapter) this.fragment.adapter.getValue(), new RecipientsFactory(this.fragment, 1));
        }
    }
    public final int caseIndex;
    public final SelectRecipientsFragment fragment;
}
