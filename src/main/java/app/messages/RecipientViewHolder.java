package app.messages;

import androidx.viewbinding.ViewBinding;

import app.ui.binding.RecipientItemBinding;
import app.ui.binding.SectionTitleBinding;

/**
 * variant records which binding is held: 0 for RecipientItemBinding and 1 for
 * SectionTitleBinding. The adapter casts binding according to this value, so the two must stay
 * paired.
 */
public final class RecipientViewHolder extends BaseRecipientViewHolder {
    public final int variant;
    public final RecipientAdapter adapter;
    public final ViewBinding binding;

    public RecipientViewHolder(RecipientAdapter recipientAdapter, RecipientItemBinding recipientItemBinding) {
        super(recipientItemBinding);
        this.variant = 0;
        this.adapter = recipientAdapter;
        this.binding = recipientItemBinding;
    }

    public RecipientViewHolder(RecipientAdapter recipientAdapter, SectionTitleBinding sectionBinding) {
        super(sectionBinding);
        this.variant = 1;
        this.adapter = recipientAdapter;
        this.binding = sectionBinding;
    }
}
