/*
 * Keeps the topic and reply editor's views in final fields set once by the constructor. bind hands
 * the root view to the edit binding factory object and casts what it gives back. The audience
 * picker is held as a frame, two image buttons and a Group, and the chosen audience row comes as a
 * nested CardItemBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

/** Binding of the topic/reply editor (fragment_discussion_edit); recipient is the chosen audience's row. */
public final class DiscussionEditBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout buttonAudience;
    public final ImageButton buttonAudienceArrow;
    public final ImageButton buttonClearAudience;
    public final ConstraintLayout containerMessage;
    public final EditText editBody;
    public final EditText editSubject;
    /**
     * A ConstraintLayout Group applies visibility and elevation to all the views it references
     * together, so showing or hiding the recipient row goes through this one field.
     */
    public final Group groupRecipient;
    public final SpinnerWithMessage progressSpinner;
    public final CardItemBinding recipient;
    public final ToolbarTop toolbarTop;
    public final ToolbarAttachment toolbarAttachment;

    /**
     * Stores every argument as given, unchecked.
     */
    public DiscussionEditBinding(FrameLayout root, FrameLayout buttonAudience, ImageButton buttonAudienceArrow, ImageButton buttonClearAudience, ConstraintLayout containerMessage, EditText editBody, EditText editSubject, Group groupRecipient, SpinnerWithMessage progressSpinner, CardItemBinding recipient, ToolbarTop toolbarTop, ToolbarAttachment toolbarAttachment) {
        this.root = root;
        this.buttonAudience = buttonAudience;
        this.buttonAudienceArrow = buttonAudienceArrow;
        this.buttonClearAudience = buttonClearAudience;
        this.containerMessage = containerMessage;
        this.editBody = editBody;
        this.editSubject = editSubject;
        this.groupRecipient = groupRecipient;
        this.progressSpinner = progressSpinner;
        this.recipient = recipient;
        this.toolbarTop = toolbarTop;
        this.toolbarAttachment = toolbarAttachment;
    }

    @Override
    public View getRoot() {
        // Returns the outer FrameLayout passed as root.
        return root;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static DiscussionEditBinding bind(View view) {
        // Casts the factory's result without a check; a result of any other type throws
        // ClassCastException.
        return (DiscussionEditBinding) app.discussion.DiscussionEditBindingFactory.INSTANCE.invoke(view);
    }
}
