/*
 * Builds a UnitTestBeginEndBinding from an inflated view by finding each required child by id and
 * failing on the first one that is missing. Lookups run in a fixed order. Before each lookup, i is
 * set to that id, so when any lookup returns null, control skips every nested block with i still
 * naming it. Some ids are only checked for presence. The others are cast and passed, with the root
 * cast to ConstraintLayout, to the binding constructor in a fixed argument order.
 */
package test.unit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.ui.binding.UnitTestBeginEndBinding;

import com.engineeringacademy.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixnolor.android.core.application.legacy.util.view.RoundedProgressBar;

import views.ErrorReporter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UnitTestBeginEndBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Created once in the static initializer. It holds no per-call state, so one object can serve
     * every bind.
     */
    public static final UnitTestBeginEndBinder instance;

    static {
        instance = new UnitTestBeginEndBinder();
    }

    public UnitTestBeginEndBinder() {
        // The arity of 1, the owner class, the name and the signature string go to
        // FunctionReferenceImpl, which uses them to describe this reference.
        super(1, UnitTestBeginEndBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentUnitTestBeginEndBinding;", 0);
    }

    @Override
    public final Object invoke(final Object o) {
        // The cast comes before the null check, so an argument that is not a View fails with
        // ClassCastException ahead of the parameter check.
        final View view = (View)o;
        Intrinsics.checkNotNullParameter((Object)view, "p0");
        // i always holds the id currently being looked up, and the error at the end reads it.
        // Adding a lookup without first setting i would make the message name the wrong view.
        int i = R.id.barrier_bottom;
        // barrier_bottom is looked up twice and neither result is kept. It only has to exist.
        if (ErrorReporter.findChildViewById(view, R.id.barrier_bottom) != null && ErrorReporter.findChildViewById(view, R.id.barrier_bottom) != null) {
            i = R.id.button_answers;
            // Each kept child is cast to the type the binding expects. A child with the right id
            // but the wrong class throws ClassCastException, not the missing-view error below.
            final Button button = (Button)ErrorReporter.findChildViewById(view, R.id.button_answers);
            if (button != null) {
                i = R.id.button_description;
                final Button button2 = (Button)ErrorReporter.findChildViewById(view, R.id.button_description);
                if (button2 != null) {
                    i = R.id.button_feedback;
                    final Button button3 = (Button)ErrorReporter.findChildViewById(view, R.id.button_feedback);
                    if (button3 != null) {
                        i = R.id.button_retry;
                        final Button button4 = (Button)ErrorReporter.findChildViewById(view, R.id.button_retry);
                        if (button4 != null) {
                            i = R.id.container_password;
                            // The containers, dividers, spaces and some titles are presence checks
                            // only. They must exist in the layout but are not passed to the
                            // binding.
                            if (ErrorReporter.findChildViewById(view, R.id.container_password) != null) {
                                i = R.id.container_snapshot;
                                if (ErrorReporter.findChildViewById(view, R.id.container_snapshot) != null) {
                                    i = R.id.container_snapshot_permissions;
                                    if (ErrorReporter.findChildViewById(view, R.id.container_snapshot_permissions) != null) {
                                        i = R.id.divider_password;
                                        if (ErrorReporter.findChildViewById(view, R.id.divider_password) != null) {
                                            i = R.id.divider_snapshot;
                                            if (ErrorReporter.findChildViewById(view, R.id.divider_snapshot) != null) {
                                                i = R.id.divider_snapshot_permissions;
                                                if (ErrorReporter.findChildViewById(view, R.id.divider_snapshot_permissions) != null) {
                                                    i = R.id.edit_password;
                                                    // The password input must be an EditText or a
                                                    // subclass of it.
                                                    final EditText editText = (EditText)ErrorReporter.findChildViewById(view, R.id.edit_password);
                                                    if (editText != null) {
                                                        i = R.id.group_password;
                                                        // Four groups are kept in the order password, score,
                                                        // snapshot and snapshot permissions. The constructor
                                                        // takes them in that same order right after the
                                                        // EditText.
                                                        final Group group = (Group)ErrorReporter.findChildViewById(view, R.id.group_password);
                                                        if (group != null) {
                                                            i = R.id.group_score;
                                                            final Group group2 = (Group)ErrorReporter.findChildViewById(view, R.id.group_score);
                                                            if (group2 != null) {
                                                                i = R.id.group_snapshot;
                                                                final Group group3 = (Group)ErrorReporter.findChildViewById(view, R.id.group_snapshot);
                                                                if (group3 != null) {
                                                                    i = R.id.group_snapshot_permissions;
                                                                    final Group group4 = (Group)ErrorReporter.findChildViewById(view, R.id.group_snapshot_permissions);
                                                                    if (group4 != null) {
                                                                        i = R.id.image_btn_snapshot;
                                                                        // image_btn_snapshot and image_snapshot_preview must
                                                                        // be ShapeableImageView, while the other three
                                                                        // images may be plain ImageView.
                                                                        final ShapeableImageView shapeableImageView = (ShapeableImageView)ErrorReporter.findChildViewById(view, R.id.image_btn_snapshot);
                                                                        if (shapeableImageView != null) {
                                                                            i = R.id.image_password_status;
                                                                            // image_password_status is the icon
                                                                            // TestFragmentLambda shows with the not-passed
                                                                            // drawable or hides.
                                                                            final ImageView imageView = (ImageView)ErrorReporter.findChildViewById(view, R.id.image_password_status);
                                                                            if (imageView != null) {
                                                                                i = R.id.image_snapshot_check;
                                                                                final ImageView imageView2 = (ImageView)ErrorReporter.findChildViewById(view, R.id.image_snapshot_check);
                                                                                if (imageView2 != null) {
                                                                                    i = R.id.image_snapshot_preview;
                                                                                    final ShapeableImageView shapeableImageView2 = (ShapeableImageView)ErrorReporter.findChildViewById(view, R.id.image_snapshot_preview);
                                                                                    if (shapeableImageView2 != null) {
                                                                                        i = R.id.image_top;
                                                                                        final ImageView imageView3 = (ImageView)ErrorReporter.findChildViewById(view, R.id.image_top);
                                                                                        if (imageView3 != null) {
                                                                                            i = R.id.progress_score;
                                                                                            // progress_score must be a RoundedProgressBar. Any
                                                                                            // other view type with this id throws
                                                                                            // ClassCastException.
                                                                                            final RoundedProgressBar roundedProgressBar = (RoundedProgressBar)ErrorReporter.findChildViewById(view, R.id.progress_score);
                                                                                            if (roundedProgressBar != null) {
                                                                                                i = R.id.space_bottom;
                                                                                                // space_bottom and space_score_bottom are checked in
                                                                                                // turn and neither is kept.
                                                                                                if (ErrorReporter.findChildViewById(view, R.id.space_bottom) != null) {
                                                                                                    i = R.id.space_score_bottom;
                                                                                                    if (ErrorReporter.findChildViewById(view, R.id.space_score_bottom) != null) {
                                                                                                        i = R.id.text_bottom;
                                                                                                        final TextView textView = (TextView)ErrorReporter.findChildViewById(view, R.id.text_bottom);
                                                                                                        if (textView != null) {
                                                                                                            i = R.id.text_info;
                                                                                                            final TextView textView2 = (TextView)ErrorReporter.findChildViewById(view, R.id.text_info);
                                                                                                            if (textView2 != null) {
                                                                                                                i = R.id.text_password_title;
                                                                                                                if (ErrorReporter.findChildViewById(view, R.id.text_password_title) != null) {
                                                                                                                    i = R.id.text_score_title;
                                                                                                                    if (ErrorReporter.findChildViewById(view, R.id.text_score_title) != null) {
                                                                                                                        i = R.id.text_score_value;
                                                                                                                        final TextView textView3 = (TextView)ErrorReporter.findChildViewById(view, R.id.text_score_value);
                                                                                                                        if (textView3 != null) {
                                                                                                                            i = R.id.text_snapshot_permissions;
                                                                                                                            // text_snapshot_permissions is cast to Button
                                                                                                                            // despite its text_ prefix, so the layout must
                                                                                                                            // declare it as a Button or a subclass.
                                                                                                                            final Button button5 = (Button)ErrorReporter.findChildViewById(view, R.id.text_snapshot_permissions);
                                                                                                                            if (button5 != null) {
                                                                                                                                i = R.id.text_snapshot_title;
                                                                                                                                if (ErrorReporter.findChildViewById(view, R.id.text_snapshot_title) != null) {
                                                                                                                                    i = R.id.text_title;
                                                                                                                                    final TextView textView4 = (TextView)ErrorReporter.findChildViewById(view, R.id.text_title);
                                                                                                                                    if (textView4 != null) {
                                                                                                                                        // Reached only when every lookup succeeded. The
                                                                                                                                        // arguments run root, four buttons, EditText, four
                                                                                                                                        // groups, five images, progress bar, three text
                                                                                                                                        // views, snapshot-permission button and title.
                                                                                                                                        // Reordering either the lookups or the arguments
                                                                                                                                        // would mismatch the binding fields.
                                                                                                                                        return new UnitTestBeginEndBinding((ConstraintLayout)view, button, button2, button3, button4, editText, group, group2, group3, group4, shapeableImageView, imageView, imageView2, shapeableImageView2, imageView3, roundedProgressBar, textView, textView2, textView3, button5, textView4);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message. For
        // example, a missing divider_snapshot leaves i at R.id.divider_snapshot, and the message
        // ends with that id's name.
        final String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
