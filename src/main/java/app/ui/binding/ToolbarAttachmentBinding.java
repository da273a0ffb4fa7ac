/*
 * Holds the attachment input bar's views exactly as given to the constructor, without lookups or
 * checks, and reports rootView as the layout's root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the message and discussion input bar (toolbar_attachment): attach, remove the
 * attachment, send, and the attachment's picture and name.
 */
public final class ToolbarAttachmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton attachButton;
    public final ImageView attachmentRemoveButton;
    public final Button sendButton;
    /**
     * A ConstraintLayout Group; setting its visibility applies to every view it references.
     */
    public final Group groupAttachment;
    public final ImageView imageAttachment;
    /**
     * A plain View kept apart from rootView; getRoot never returns it.
     */
    public final View toolbarAttachment;
    public final TextView attachmentName;

    /**
     * Stores each argument unchanged. Because ImageButton extends ImageView, an ImageButton also
     * fits the attachmentRemoveButton parameter, so the compiler does not catch those two being
     * swapped.
     */
    public ToolbarAttachmentBinding(ConstraintLayout rootView, ImageButton attachButton, ImageView attachmentRemoveButton, Button sendButton,
                                    Group groupAttachment, ImageView imageAttachment, View toolbarAttachment, TextView attachmentName) {
        this.rootView = rootView;
        this.attachButton = attachButton;
        this.attachmentRemoveButton = attachmentRemoveButton;
        this.sendButton = sendButton;
        this.groupAttachment = groupAttachment;
        this.imageAttachment = imageAttachment;
        this.toolbarAttachment = toolbarAttachment;
        this.attachmentName = attachmentName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
