/*
 * Holds the compose screen's views in final fields so the screen can reach them without repeated
 * lookups. Instances come from bind, which hands the inflated root to the shared binder object and
 * casts what it returns. The constructor only stores the views it is given and does no lookups of
 * its own. getRoot returns the FrameLayout passed first, which is the view the fragment uses as
 * its content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

/**
 * View binding of the compose screen (fragment_message_send): the recipients row, subject and body,
 * and the attachment bar with its send button, in the fields the screen reads.
 */
public final class FragmentMessageSendBinding implements ViewBinding {
    public final FrameLayout root;
    public final Button buttonSend;
    public final ConstraintLayout containerMessage;
    public final EditText editSubject;
    public final EditText editText;
    public final SpinnerWithMessage progressSpinner;
    public final RecyclerView recyclerRecipients;
    public final ToolbarTop toolbar;
    public final ToolbarAttachment toolbarAttachment;

    public FragmentMessageSendBinding(FrameLayout root, Button buttonSend, ConstraintLayout containerMessage, EditText editSubject,
                                      EditText editText, SpinnerWithMessage progressSpinner, RecyclerView recyclerRecipients,
                                      ToolbarTop toolbar, ToolbarAttachment toolbarAttachment) {
        // Fields are assigned exactly as passed, and a null argument stays null, so whoever calls
        // the constructor is responsible for checking that each view exists.
        this.root = root;
        this.buttonSend = buttonSend;
        this.containerMessage = containerMessage;
        this.editSubject = editSubject;
        this.editText = editText;
        this.progressSpinner = progressSpinner;
        this.recyclerRecipients = recyclerRecipients;
        this.toolbar = toolbar;
        this.toolbarAttachment = toolbarAttachment;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static FragmentMessageSendBinding bind(View view) {
        // The cast relies on the binder returning a FragmentMessageSendBinding; any other result
        // fails here with a ClassCastException, so the binder and this class must change together.
        return (FragmentMessageSendBinding) app.messages4.MessageSendBinder.INSTANCE.invoke(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
