/*
 * Turns an inflated discussion-edit layout into a DiscussionEditBinding by looking up each
 * required child view by resource ID. The lookups run in a fixed, nested order: first the root's
 * own controls, then a recipient card whose children are searched inside that card and bundled
 * into a CardItemBinding, then two views that only have to exist, then the two toolbars. The first
 * lookup that comes back null ends the walk with a NullPointerException naming the missing
 * resource, so a returned binding never holds a null view. INSTANCE lets callers share one
 * stateless object as a one-argument function.
 */
package app.discussion;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.kotlin.checks.Intrinsics;

import app.ui.binding.CardItemBinding;
import app.ui.binding.DiscussionEditBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

import views.ErrorReporter;

import functions.ErrorMapper;

import lambdas.FunctionReferenceBase;

public final class DiscussionEditBindingFactory extends FunctionReferenceBase implements ErrorMapper
{
    /**
     * Shared instance; the class keeps no state of its own, so one object can serve every call.
     */
    public static final DiscussionEditBindingFactory INSTANCE = new DiscussionEditBindingFactory();

    public DiscussionEditBindingFactory() {
        // Hands the base class arity 1, the owner class, the name bind and that method's JVM
        // signature string; together they identify the one-argument bind method that invoke
        // carries out, so they must stay in line with what invoke accepts and returns.
        super(1, DiscussionEditBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentDiscussionEditBinding;", 0);
    }

    @Override
    public final Object invoke(final Object o) {
        final View view = (View)o;
        // Fails at once on a null root, reporting the parameter name p0, before any lookup touches
        // it.
        Intrinsics.checkNotNullParameter(view, "p0");
        // Each ID is kept in a local before its lookup so that the matching else branch further
        // down can turn the same ID into a resource name for its error message.
        final int id = R.id.button_audience;
        // A null result counts as a missing view: the if below guards the rest of the walk, and
        // its else, at the same depth, throws with this ID.
        final FrameLayout frameLayout = ErrorReporter.findChildViewById(view, R.id.button_audience);
        if (frameLayout != null) {
            final int id2 = R.id.button_audience_arrow;
            final ImageButton imageButton = ErrorReporter.findChildViewById(view, R.id.button_audience_arrow);
            if (imageButton != null) {
                final int id3 = R.id.button_clear_audience;
                final ImageButton imageButton2 = ErrorReporter.findChildViewById(view, R.id.button_clear_audience);
                if (imageButton2 != null) {
                    final int id4 = R.id.container_message;
                    // container_message is looked up in the root and passed to the binding as a
                    // separate argument, apart from the recipient card's own ConstraintLayout.
                    final ConstraintLayout constraintLayout = ErrorReporter.findChildViewById(view, R.id.container_message);
                    if (constraintLayout != null) {
                        final int id5 = R.id.edit_body;
                        // Body and subject editors are both EditText, so only their argument order
                        // in the constructor call below tells them apart; the compiler cannot
                        // catch a swap of the two.
                        final EditText editText = ErrorReporter.findChildViewById(view, R.id.edit_body);
                        if (editText != null) {
                            final int id6 = R.id.edit_subject;
                            final EditText editText2 = ErrorReporter.findChildViewById(view, R.id.edit_subject);
                            if (editText2 != null) {
                                final int id7 = R.id.group_recipient;
                                // A ConstraintLayout Group only ties other views' visibility
                                // together, but it is still a view with an ID and is required like
                                // the rest.
                                final Group group = ErrorReporter.findChildViewById(view, R.id.group_recipient);
                                if (group != null) {
                                    final int id8 = R.id.progress_spinner;
                                    // The result type comes from this declaration, so a view of
                                    // another type under this ID fails with ClassCastException at
                                    // this assignment rather than with the NullPointerException
                                    // below.
                                    final SpinnerWithMessage spinnerWithMessage = ErrorReporter.findChildViewById(view, R.id.progress_spinner);
                                    if (spinnerWithMessage != null) {
                                        final int id9 = R.id.recipient;
                                        // recipient is kept as a plain View because it is the root
                                        // of the card; every lookup up to the CardItemBinding
                                        // passes child as the parent, so the card's views are
                                        // searched there and not across the whole screen.
                                        final View child = ErrorReporter.findChildViewById(view, R.id.recipient);
                                        if (child != null) {
                                            final int id10 = R.id.barrier_avatar;
                                            // From here the error messages resolve names through
                                            // child.getResources(), matching the view the lookup
                                            // ran on.
                                            final Barrier barrier = ErrorReporter.findChildViewById(child, R.id.barrier_avatar);
                                            if (barrier != null) {
                                                final int id11 = R.id.group_avatar;
                                                // The avatar views come in two parallel sets, a
                                                // plain one and a wide one, each looked up under its
                                                // own ID; both sets are required, so a layout that
                                                // lacks either one fails here.
                                                final Group group2 = ErrorReporter.findChildViewById(child, R.id.group_avatar);
                                                if (group2 != null) {
                                                    final int id12 = R.id.group_avatar_wide;
                                                    final Group group3 = ErrorReporter.findChildViewById(child, R.id.group_avatar_wide);
                                                    if (group3 != null) {
                                                        final int id13 = R.id.image_view_recipient;
                                                        final ImageView imageView = ErrorReporter.findChildViewById(child, R.id.image_view_recipient);
                                                        if (imageView != null) {
                                                            final int id14 = R.id.image_view_recipient_mask;
                                                            final ImageView imageView2 = ErrorReporter.findChildViewById(child, R.id.image_view_recipient_mask);
                                                            if (imageView2 != null) {
                                                                final int id15 = R.id.image_view_recipient_mask_wide;
                                                                final ImageView imageView3 = ErrorReporter.findChildViewById(child, R.id.image_view_recipient_mask_wide);
                                                                if (imageView3 != null) {
                                                                    final int id16 = R.id.image_view_recipient_wide;
                                                                    final ImageView imageView4 = ErrorReporter.findChildViewById(child, R.id.image_view_recipient_wide);
                                                                    if (imageView4 != null) {
                                                                        // The card's root must be a ConstraintLayout; this
                                                                        // cast throws ClassCastException otherwise, and it
                                                                        // runs only after the four image lookups succeeded.
                                                                        final ConstraintLayout constraintLayout2 = (ConstraintLayout)child;
                                                                        final int id17 = R.id.space_avatar;
                                                                        // Both spacer lookups are required; a layout lacking
                                                                        // either one aborts with that spacer's ID name.
                                                                        final Space space = ErrorReporter.findChildViewById(child, R.id.space_avatar);
                                                                        if (space != null) {
                                                                            final int id18 = R.id.space_avatar_wide;
                                                                            final Space space2 = ErrorReporter.findChildViewById(child, R.id.space_avatar_wide);
                                                                            if (space2 != null) {
                                                                                final int id19 = R.id.text_view_audience_name;
                                                                                final TextView textView = ErrorReporter.findChildViewById(child, R.id.text_view_audience_name);
                                                                                if (textView != null) {
                                                                                    final int id20 = R.id.text_view_audience_type;
                                                                                    final TextView textView2 = ErrorReporter.findChildViewById(child, R.id.text_view_audience_type);
                                                                                    if (textView2 != null) {
                                                                                        final int id21 = R.id.text_view_general_audience;
                                                                                        // Last nested lookup; once it succeeds the card is
                                                                                        // complete and the walk returns to the root view.
                                                                                        final TextView textView3 = ErrorReporter.findChildViewById(child, R.id.text_view_general_audience);
                                                                                        if (textView3 != null) {
                                                                                            // Bundles the card's root, barrier, groups, image
                                                                                            // views, spacer and three text views into one
                                                                                            // CardItemBinding, which the screen binding receives
                                                                                            // as a single argument.
                                                                                            final CardItemBinding cardItemBinding = new CardItemBinding(constraintLayout2, barrier, group2, group3, imageView, imageView2, imageView3, imageView4, space2, textView, textView2, textView3);
                                                                                            final int id22 = R.id.scrollview;
                                                                                            // scrollview and text_recipients_title are only
                                                                                            // checked for presence; their views are not passed
                                                                                            // to the binding, yet a layout without them still
                                                                                            // fails.
                                                                                            if (ErrorReporter.findChildViewById(view, R.id.scrollview) != null) {
                                                                                                final int id23 = R.id.text_recipients_title;
                                                                                                if (ErrorReporter.findChildViewById(view, R.id.text_recipients_title) != null) {
                                                                                                    final int id24 = R.id.toolbar;
                                                                                                    // The two toolbars are looked up last; reordering
                                                                                                    // these lookups changes which missing view is
                                                                                                    // reported first when several are absent, not
                                                                                                    // whether the call fails.
                                                                                                    final ToolbarTop toolbarTop = ErrorReporter.findChildViewById(view, R.id.toolbar);
                                                                                                    if (toolbarTop != null) {
                                                                                                        final int id25 = R.id.toolbar_attachment;
                                                                                                        final ToolbarAttachment toolbarAttachment = ErrorReporter.findChildViewById(view, R.id.toolbar_attachment);
                                                                                                        if (toolbarAttachment != null) {
                                                                                                            // The root itself must be a FrameLayout, or this
                                                                                                            // cast throws ClassCastException even after every
                                                                                                            // child was found; the arguments follow the
                                                                                                            // constructor's order, with the card binding in
                                                                                                            // place of the individual recipient views.
                                                                                                            return new DiscussionEditBinding((FrameLayout)view, frameLayout, imageButton, imageButton2, constraintLayout, editText, editText2, group, spinnerWithMessage, cardItemBinding, toolbarTop, toolbarAttachment);
                                                                                                        }
                                                                                                        // getResourceName gives the full package:type/entry
                                                                                                        // name for the ID, so the message shows which layout
                                                                                                        // entry is absent; an ID unknown to these resources
                                                                                                        // would itself make it throw
                                                                                                        // Resources.NotFoundException.
                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id25)));
                                                                                                    }
                                                                                                    // Each else pairs with the lookup at the same
                                                                                                    // nesting depth, so its id variable is the one that
                                                                                                    // just failed; keep them aligned when adding or
                                                                                                    // removing a view.
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id24)));
                                                                                                }
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id23)));
                                                                                            }
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id22)));
                                                                                        }
                                                                                        else {
                                                                                            // Same message form as the root failures; only the
                                                                                            // Resources object used to name the ID differs.
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(child.getResources().getResourceName(id21)));
                                                                                        }
                                                                                    }
                                                                                    else {
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(child.getResources().getResourceName(id20)));
                                                                                    }
                                                                                }
                                                                                else {
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(child.getResources().getResourceName(id19)));
                                                                                }
                                                                            }
                                                                            else {
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(child.getResources().getResourceName(id18)));
                                                                            }
                                                                        }
                                                                        else {
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(child.getResources().getResourceName(id17)));
                                                                        }
                                                                    }
                                                                    else {
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(child.getResources().getResourceName(id16)));
                                                                    }
                                                                }
                                                                else {
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(child.getResources().getResourceName(id15)));
                                                                }
                                                            }
                                                            else {
                                                                throw new NullPointerException("Missing required view with ID: ".concat(child.getResources().getResourceName(id14)));
                                                            }
                                                        }
                                                        else {
                                                            throw new NullPointerException("Missing required view with ID: ".concat(child.getResources().getResourceName(id13)));
                                                        }
                                                    }
                                                    else {
                                                        throw new NullPointerException("Missing required view with ID: ".concat(child.getResources().getResourceName(id12)));
                                                    }
                                                }
                                                else {
                                                    throw new NullPointerException("Missing required view with ID: ".concat(child.getResources().getResourceName(id11)));
                                                }
                                            }
                                            else {
                                                throw new NullPointerException("Missing required view with ID: ".concat(child.getResources().getResourceName(id10)));
                                            }
                                        }
                                        else {
                                            // A missing recipient card is reported under the
                                            // recipient ID before any of its children are tried.
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id9)));
                                        }
                                    }
                                    else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id8)));
                                    }
                                }
                                else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id7)));
                                }
                            }
                            else {
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id6)));
                            }
                        }
                        else {
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id5)));
                        }
                    }
                    else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id4)));
                    }
                }
                else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id3)));
                }
            }
            else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
            }
        }
        else {
            // Outermost else: without button_audience nothing else is looked up, and the message
            // names that first ID.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }
}
