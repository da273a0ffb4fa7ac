/*
 * Keeps a badge row's view binding and its BadgeAdapter, through which binding reaches the shared
 * image loader; the binding's root becomes the row view.
 */
package app.badges;

import androidx.recyclerview.widget.w1_2;

import app.ui.binding.ImageTextBinding;

public final class BadgeViewHolder extends w1_2 {
    public final BadgeAdapter adapter;
    public final ImageTextBinding binding;

    public BadgeViewHolder(BadgeAdapter badgeAdapter, ImageTextBinding imageTextBinding) {
        super(imageTextBinding.rootView);
        this.adapter = badgeAdapter;
        this.binding = imageTextBinding;
    }
}
