/*
 * Sticky section header for the recipient list. Each header item is bound into a
 * SectionTitleBinding using the fragment's context, with the item's name resolved first, and
 * recipients whose ids are below -2 get a gradient background.
 */
package app.recipients;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.kotlin.checks.Intrinsics;
import app.messages.RecipientAdapter;
import app.messages.RecipientItemViewModel;
import app.player2.StickyHeaderDecoration;
import app.ui.binding.SectionTitleBinding;
import app.util5.InstabugUtils;

import com.engineeringacademy.android.R;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBinding;

public final class RecipientsAdapter extends StickyHeaderDecoration {
    public final SelectRecipientsFragment fragment;

    public RecipientsAdapter(SelectRecipientsFragment selectRecipientsFragment, RecipientAdapter recipientAdapter, RecipientsFactory recipientsFactory) {
        super(recipientAdapter, recipientsFactory);
        this.fragment = selectRecipientsFragment;
    }

    @Override
    public final void bindHeader(ViewBinding eventMessages, Object obj) {
        SectionTitleBinding sectionTitleBinding = (SectionTitleBinding) eventMessages;
        RecipientItemViewModel recipientItemViewModel = (RecipientItemViewModel) obj;
        Intrinsics.checkNotNullParameter(sectionTitleBinding, "headerBinding");
        SelectRecipientsFragment selectRecipientsFragment = this.fragment;
        Context context = selectRecipientsFragment.getContext();
        // Without a context nothing is bound, and the header keeps whatever it showed before.
        if (context != null) {
            if (recipientItemViewModel != null) {
                recipientItemViewModel.resolveName(context);
            }
            InstabugUtils.bindDescriptionText(sectionTitleBinding, recipientItemViewModel);
            Drawable drawable;
            // A null item counts as id 0. Example: id -3 gets the gradient, while id -2 or 0 gets
            // null, which clears a background set earlier on this binding.
            if ((recipientItemViewModel != null ? recipientItemViewModel.recipientId : 0) < -2) {
                drawable = ContextCompat.getDrawable(context, R.drawable.gradient_vert_white_trans);
            } else {
                drawable = null;
            }
            sectionTitleBinding.root.setBackground(drawable);
        }
    }
}
