/*
 * Holds the views of one recipient row for either of two layouts, storing whatever the caller
 * passes to the constructor. There is no bind or inflate here, so the caller looks the views up.
 * getRoot returns rootView, while root is kept as a separate ConstraintLayout field.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a recipient row: the recipient list's card (item_recipient) and the chip of a chosen
 * recipient (item_recipient_selected), whose root is also its container and whose end view is the
 * remove button instead of a divider.
 */
public final class RecipientItemBinding implements ViewBinding {
    /**
     * Typed as ViewGroup rather than a concrete layout, so the top views of both layouts fit. This
     * field, not root, is what getRoot reports.
     */
    public final ViewGroup rootView;
    public final Group groupAvatar;
    public final Group groupAvatarWide;
    public final ImageView imageViewRecipient;
    public final ImageView imageViewRecipientMask;
    public final ImageView imageViewRecipientMaskWide;
    public final ImageView imageViewRecipientWide;
    public final ConstraintLayout root;
    public final View recipientRemoveButton;
    public final TextView textViewRecipientName;

    /**
     * Arguments are stored without checks. The four ImageView parameters are adjacent and share a
     * type, so their order must match the field meanings, or the wrong images get bound without a
     * compile error.
     */
    public RecipientItemBinding(ViewGroup rootView, Group groupAvatar, Group groupAvatarWide, ImageView imageViewRecipient,
                                ImageView imageViewRecipientMask, ImageView imageViewRecipientMaskWide, ImageView imageViewRecipientWide,
                                ConstraintLayout root, View recipientRemoveButton, TextView textViewRecipientName) {
        this.rootView = rootView;
        this.groupAvatar = groupAvatar;
        this.groupAvatarWide = groupAvatarWide;
        this.imageViewRecipient = imageViewRecipient;
        this.imageViewRecipientMask = imageViewRecipientMask;
        this.imageViewRecipientMaskWide = imageViewRecipientMaskWide;
        this.imageViewRecipientWide = imageViewRecipientWide;
        this.root = root;
        this.recipientRemoveButton = recipientRemoveButton;
        this.textViewRecipientName = textViewRecipientName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
