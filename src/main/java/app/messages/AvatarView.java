/*
 * Holds the group, avatar and mask views of an avatar slot as a value type. Two instances are
 * equal when their three views pair up under kr.c_2.f, and the hash mixes the three view hashes.
 */
package app.messages;

import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

public final class AvatarView {
    public final Group group;

    public final ImageView avatar;

    public final ImageView mask;

    public AvatarView(Group group, ImageView avatar, ImageView mask) {
        this.group = group;
        this.avatar = avatar;
        this.mask = mask;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarView)) {
            return false;
        }
        AvatarView avatarView = (AvatarView) obj;
        // Checks run in the order group, avatar, mask and stop at the first rejected pair.
        if (!kr.c_2.f(this.group, avatarView.group)) {
            return false;
        }
        if (!kr.c_2.f(this.avatar, avatarView.avatar)) {
            return false;
        }
        if (!kr.c_2.f(this.mask, avatarView.mask)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same mixing as AvatarBinder: (group * 31 + avatar) * 31 + mask.
        return this.mask.hashCode() + ((this.avatar.hashCode() + (this.group.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AvatarView(group=" + this.group + ", avatar=" + this.avatar + ", mask=" + this.mask + ")";
    }
}
