/*
 * Shows a recipient row's avatar in a given set of views. bind reads the item's avatar style and
 * either loads the item's URL through the image loader or sets its bundled drawable. It then
 * adjusts the mask's alpha and makes the group visible. Equality, hash and string form are built
 * from the three held views.
 */
package app.messages;

import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import app.feedback.ImageLoader;

import images.ViewUtils;

public final class AvatarBinder {
    public final Group group;

    public final ImageView avatar;

    public final ImageView mask;

    public AvatarBinder(Group group, ImageView avatar, ImageView mask) {
        this.group = group;
        this.avatar = avatar;
        this.mask = mask;
    }

    public final void bind(RecipientItemViewModel recipientItemViewModel, ImageLoader imageLoader) {
        kr.c_2.o(imageLoader, "imageLoader");
        // Ordinal 1 takes the URL path below and ordinal 2 the drawable path. Any other ordinal
        // returns without touching the views.
        int ordinal = recipientItemViewModel.avatarStyle.ordinal();
        Group group = this.group;
        if (ordinal != 1) {
            if (ordinal != 2) {
                return;
            }
            ImageView imageView = this.avatar;
            Context context = imageView.getContext();
            imageView.setImageDrawable(z.c_2.b(context, recipientItemViewModel.avatarRes));
            // Setting 0, which is View.VISIBLE, shows the group and the views it references.
            group.setVisibility(0);
            // The mask is hidden only over a bundled drawable. The URL path makes the mask fully
            // opaque again.
            this.mask.setAlpha(0.0f);
            return;
        }
        String url = recipientItemViewModel.avatarUrl;
        // With no URL the method returns early, so the group's visibility is left as it was.
        if (url == null) {
            return;
        }
        ViewUtils.loadImage(imageLoader, url, this.avatar);
        this.mask.setAlpha(1.0f);
        group.setVisibility(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarBinder)) {
            return false;
        }
        AvatarBinder avatarBinder = (AvatarBinder) obj;
        if (!kr.c_2.f(this.group, avatarBinder.group)) {
            return false;
        }
        if (!kr.c_2.f(this.avatar, avatarBinder.avatar)) {
            return false;
        }
        if (!kr.c_2.f(this.mask, avatarBinder.mask)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as (group * 31 + avatar) * 31 + mask. For hashes 1, 2 and 3 that
        // gives 33 * 31 + 3 = 1026.
        return this.mask.hashCode() + ((this.avatar.hashCode() + (this.group.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AvatarView(group=" + this.group + ", avatar=" + this.avatar + ", mask=" + this.mask + ")";
    }
}
