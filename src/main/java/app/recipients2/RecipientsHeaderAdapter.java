/*
 * Sticky-header decoration for the recipient list. The base class receives the fragment's
 * RecipientAdapter and a factory that inflates SectionTitleBinding headers, and bindHeader fills
 * each header for the item it stands over. Binding reads the fragment's context at call time;
 * while the fragment has no context, the header is left exactly as it was.
 */
package app.recipients2;

import app.kotlin.checks.Intrinsics;
import app.messages.RecipientAdapter;
import app.messages.RecipientItemViewModel;
import app.player2.StickyHeaderDecoration;
import app.ui.binding.SectionTitleBinding;
import app.util5.InstabugUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.engineeringacademy.android.R;

import androidx.viewbinding.ViewBinding;

import colors.ColorResolver;

import androidx.core.content.ContextCompat;

public final class RecipientsHeaderAdapter extends StickyHeaderDecoration {
    public RecipientsHeaderAdapter(SelectRecipientsFragment fragment, RecipientAdapter adapter, RecipientsFactory function) {
        super(adapter, function);
        this.fragment = fragment;
    }

    @Override
    public final void bindHeader(ViewBinding headerHolder, Object item) {
        SectionTitleBinding sectionBinding = (SectionTitleBinding) headerHolder;
        RecipientItemViewModel itemViewModel = (RecipientItemViewModel) item;
        Intrinsics.checkNotNullParameter(sectionBinding, "headerBinding");
        Context context = this.fragment.getContext();
        if (context != null) {
            if (itemViewModel != null) {
                // The item's display name is resolved against the context first, so the
                // description text bound next can use it.
                itemViewModel.resolveName(context);
            }
            InstabugUtils.bindDescriptionText(sectionBinding, itemViewModel);
            Drawable background = null;
            // A null item counts as id 0. Only items with recipientId below -2 (for example -3)
            // get the gradient; every other header has its background cleared to null, which also
            // resets recycled headers.
            if ((itemViewModel != null ? itemViewModel.recipientId : 0) < -2) {
                background = ContextCompat.getDrawable(context, R.drawable.gradient_vert_white_trans);
            }
            sectionBinding.root.setBackground(background);
        }
    }

    public final SelectRecipientsFragment fragment;
}
