/*
 * Turns the inflated root view of the message-send screen into a FragmentMessageSendBinding by
 * looking up each required child view by id. The lookups run in a fixed order and stop at the
 * first one that comes back null. The id being checked is kept in a local, so the thrown exception
 * can name the missing view. One shared INSTANCE serves as the one-argument function that does the
 * binding.
 */
package app.messages4;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentMessageSendBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

import app.kotlin.checks.Intrinsics;
import views.ErrorReporter;

import functions.ErrorMapper;

import lambdas.FunctionReferenceBase;

public final class MessageSendBinder extends FunctionReferenceBase implements ErrorMapper {
    /**
     * Shared instance; the class has no fields and invoke keeps nothing between calls, so one
     * object serves every bind.
     */
    public static final MessageSendBinder INSTANCE = new MessageSendBinder();

    public MessageSendBinder() {
        // Arity 1 matches invoke, which takes one argument; the class, name and signature given
        // here refer to a bind method taking a View and returning the binding.
        super(1, FragmentMessageSendBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentMessageSendBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // The argument is cast to View before this check, so a non-View argument fails with
        // ClassCastException rather than here.
        Intrinsics.checkNotNullParameter(view, "p0");
        // Each step stores the id about to be checked in i before the lookup, so after any null
        // result i holds exactly the missing id; a layout lacking the subject field leaves i at
        // R.id.edit_subject.
        int i = R.id.button_recipients;
        Button button = (Button) ErrorReporter.findChildViewById(view, R.id.button_recipients);
        if (button != null) {
            i = R.id.container_message;
            ConstraintLayout constraintLayout = (ConstraintLayout) ErrorReporter.findChildViewById(view, R.id.container_message);
            if (constraintLayout != null) {
                i = R.id.edit_subject;
                EditText editText = (EditText) ErrorReporter.findChildViewById(view, R.id.edit_subject);
                if (editText != null) {
                    i = R.id.edit_text;
                    EditText editText2 = (EditText) ErrorReporter.findChildViewById(view, R.id.edit_text);
                    if (editText2 != null) {
                        i = R.id.progress_spinner;
                        SpinnerWithMessage spinnerWithMessage = (SpinnerWithMessage) ErrorReporter.findChildViewById(view, R.id.progress_spinner);
                        if (spinnerWithMessage != null) {
                            i = R.id.recycler_recipients;
                            RecyclerView recyclerView = (RecyclerView) ErrorReporter.findChildViewById(view, R.id.recycler_recipients);
                            if (recyclerView != null) {
                                i = R.id.scrollview;
                                // The scroll view must exist for binding to succeed, but it is not
                                // passed to the binding constructor below.
                                NestedScrollView nestedScrollView = (NestedScrollView) ErrorReporter.findChildViewById(view, R.id.scrollview);
                                if (nestedScrollView != null) {
                                    i = R.id.toolbar;
                                    ToolbarTop toolbarTop = (ToolbarTop) ErrorReporter.findChildViewById(view, R.id.toolbar);
                                    if (toolbarTop != null) {
                                        i = R.id.toolbar_attachment;
                                        ToolbarAttachment toolbarAttachment = (ToolbarAttachment) ErrorReporter.findChildViewById(view, R.id.toolbar_attachment);
                                        if (toolbarAttachment != null) {
                                            // Reached only when all nine lookups succeeded; the
                                            // root itself is cast to FrameLayout, so a root of
                                            // another type fails here with ClassCastException.
                                            return new FragmentMessageSendBinding((FrameLayout) view, button, constraintLayout, editText, editText2, spinnerWithMessage, recyclerView, toolbarTop, toolbarAttachment);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The missing id is turned into its resource name so the message identifies the view, for
        // example the name of R.id.toolbar when the toolbar is absent.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
