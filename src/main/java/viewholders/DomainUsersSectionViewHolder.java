package viewholders;

import androidx.recyclerview.widget.w1_2;

import app.ui.binding.DomainUsersSectionBinding;

/** A section header row of the domain users list: the letter the following users' names start with. */
public final class DomainUsersSectionViewHolder extends w1_2 {
    public final DomainUsersSectionBinding binding;

    public DomainUsersSectionViewHolder(DomainUsersSectionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
