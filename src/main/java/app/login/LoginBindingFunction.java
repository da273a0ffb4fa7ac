/*
 * Binds an inflated login layout to a FragmentLoginBinding through one shared function object. The
 * object receives the root view and looks up each required child by resource id, in a fixed order.
 * Before each lookup it stores the id it is about to search for in a local variable, and it nests
 * the rest of the work inside a null test on the result. The first child that is not found sends
 * control straight to the end. There the stored id is turned into its resource name and thrown as
 * a NullPointerException, so a layout that lacks any one required view never yields a partial
 * binding.
 */
package app.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import app.ui.binding.FragmentLoginBinding;
import views.ErrorReporter;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.view.PasswordEditText;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

/**
 * Function object whose b method does the binding. The class declares no per-instance fields, so
 * every instance behaves the same and the shared INSTANCE can serve all callers.
 */
public final class LoginBindingFunction extends qs.j_2 implements ps.b_2 {

    public static final LoginBindingFunction INSTANCE;

    static {
        // Runs once at class initialisation, so INSTANCE is set before any code can read it.
        INSTANCE = new LoginBindingFunction();
    }

    /**
     * Hands the superclass the binding class, the method name "bind" and a JVM method descriptor
     * for a method that takes a View and returns the binding type, plus two numbers that only the
     * superclass interprets.
     */
    public LoginBindingFunction() {
        super(1, FragmentLoginBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentLoginBinding;", 0);
    }

    /**
     * Casts its argument to View, so a non-View argument fails with ClassCastException before any
     * lookup. The method either returns a complete binding or throws; it has no path that returns
     * null.
     */
    @Override
    public final Object b(Object o) {
        View p0 = (View) o;
        kr.c_2.o(p0, "p0");
        // i tracks the id of the lookup in progress. Every branch below reassigns it just before
        // searching, so when a search comes back null, i still names the view that was missing.
        int i = R.id.align_branch_picker;
        // Each search runs beneath p0, and a null result counts as the view being absent from the
        // inflated layout. The order of these calls decides which id is reported when several are
        // missing: only the first one in this sequence is named.
        View alignBranchPicker = ErrorReporter.findChildViewById(p0, R.id.align_branch_picker);
        // Each null test encloses the whole remaining chain, so the binding is built only when all
        // 37 lookups succeed.
        if (alignBranchPicker != null) {
            i = R.id.button_change_domain;
            // The cast comes before the null test. A view that exists under this id but is not a
            // Button therefore raises ClassCastException here rather than the missing-view error,
            // while a null result passes through the cast unharmed.
            Button material = (Button) ErrorReporter.findChildViewById(p0, R.id.button_change_domain);
            if (material != null) {
                i = R.id.button_domain_submit;
                // Both the domain-submit button and the login button below must be MorphableButton
                // instances, or their casts fail.
                MorphableButton button = (MorphableButton) ErrorReporter.findChildViewById(p0, R.id.button_domain_submit);
                if (button != null) {
                    i = R.id.button_forgot_domain;
                    Button button2 = (Button) ErrorReporter.findChildViewById(p0, R.id.button_forgot_domain);
                    if (button2 != null) {
                        i = R.id.button_forgot_password;
                        Button button3 = (Button) ErrorReporter.findChildViewById(p0, R.id.button_forgot_password);
                        if (button3 != null) {
                            i = R.id.button_login;
                            // button_login is kept in the binding, and its size is read later by
                            // the login fragment's style callback.
                            MorphableButton button4 = (MorphableButton) ErrorReporter.findChildViewById(p0, R.id.button_login);
                            if (button4 != null) {
                                i = R.id.button_login_sso;
                                Button button5 = (Button) ErrorReporter.findChildViewById(p0, R.id.button_login_sso);
                                if (button5 != null) {
                                    i = R.id.button_retry;
                                    // button_retry and button_select_account follow the same
                                    // pattern; each becomes its own argument of the binding
                                    // constructor.
                                    Button button6 = (Button) ErrorReporter.findChildViewById(p0, R.id.button_retry);
                                    if (button6 != null) {
                                        i = R.id.button_select_account;
                                        Button button7 = (Button) ErrorReporter.findChildViewById(p0, R.id.button_select_account);
                                        if (button7 != null) {
                                            i = R.id.change_domain_line;
                                            // change_domain_line is looked up only to confirm that
                                            // it exists. It is not passed to the binding, yet its
                                            // absence still stops the bind.
                                            View changeDomainLine = ErrorReporter.findChildViewById(p0, R.id.change_domain_line);
                                            if (changeDomainLine != null) {
                                                i = R.id.container_sheet;
                                                // container_sheet must be a DefaultSheetView; it
                                                // becomes the binding's sheet argument.
                                                DefaultSheetView sheet = (DefaultSheetView) ErrorReporter.findChildViewById(p0, R.id.container_sheet);
                                                if (sheet != null) {
                                                    i = R.id.edit_branch;
                                                    TextView textView = (TextView) ErrorReporter.findChildViewById(p0, R.id.edit_branch);
                                                    if (textView != null) {
                                                        i = R.id.edit_domain;
                                                        // edit_domain and edit_username are cast to plain
                                                        // EditText.
                                                        EditText editText = (EditText) ErrorReporter.findChildViewById(p0, R.id.edit_domain);
                                                        if (editText != null) {
                                                            i = R.id.edit_password;
                                                            // edit_password must be a PasswordEditText.
                                                            // Declaring a different widget class for this id in
                                                            // the layout breaks the cast.
                                                            PasswordEditText input = (PasswordEditText) ErrorReporter.findChildViewById(p0, R.id.edit_password);
                                                            if (input != null) {
                                                                i = R.id.edit_username;
                                                                EditText editText2 = (EditText) ErrorReporter.findChildViewById(p0, R.id.edit_username);
                                                                if (editText2 != null) {
                                                                    i = R.id.end_guideline;
                                                                    // This guideline is checked but not stored. The same
                                                                    // holds for end_guideline_logo, flow, group_or, both
                                                                    // or-divider lines, select_account_line and both
                                                                    // start guidelines. The layout must still declare
                                                                    // all of them, even though the binding never exposes
                                                                    // them.
                                                                    Guideline endGuideline = (Guideline) ErrorReporter.findChildViewById(p0, R.id.end_guideline);
                                                                    if (endGuideline != null) {
                                                                        i = R.id.end_guideline_logo;
                                                                        Guideline endGuidelineLogo = (Guideline) ErrorReporter.findChildViewById(p0, R.id.end_guideline_logo);
                                                                        if (endGuidelineLogo != null) {
                                                                            i = R.id.flow;
                                                                            Flow flow = (Flow) ErrorReporter.findChildViewById(p0, R.id.flow);
                                                                            if (flow != null) {
                                                                                i = R.id.group_branch;
                                                                                // The branch, change-domain, select-account and SSO
                                                                                // groups are kept in the binding, and each must
                                                                                // resolve like any other view.
                                                                                Group group = (Group) ErrorReporter.findChildViewById(p0, R.id.group_branch);
                                                                                if (group != null) {
                                                                                    i = R.id.group_change_domain;
                                                                                    Group group2 = (Group) ErrorReporter.findChildViewById(p0, R.id.group_change_domain);
                                                                                    if (group2 != null) {
                                                                                        i = R.id.group_or;
                                                                                        // group_or is cast to RelativeLayout, not Group; it
                                                                                        // is checked and then left out of the binding.
                                                                                        RelativeLayout groupOr = (RelativeLayout) ErrorReporter.findChildViewById(p0, R.id.group_or);
                                                                                        if (groupOr != null) {
                                                                                            i = R.id.group_select_account;
                                                                                            Group group3 = (Group) ErrorReporter.findChildViewById(p0, R.id.group_select_account);
                                                                                            if (group3 != null) {
                                                                                                i = R.id.group_sso;
                                                                                                Group group4 = (Group) ErrorReporter.findChildViewById(p0, R.id.group_sso);
                                                                                                if (group4 != null) {
                                                                                                    i = R.id.login_logo;
                                                                                                    // login_logo and space_logo are kept; the guidelines
                                                                                                    // around them are only checked.
                                                                                                    ImageView imageView = (ImageView) ErrorReporter.findChildViewById(p0, R.id.login_logo);
                                                                                                    if (imageView != null) {
                                                                                                        i = R.id.or_end_line;
                                                                                                        View orEndLine = ErrorReporter.findChildViewById(p0, R.id.or_end_line);
                                                                                                        if (orEndLine != null) {
                                                                                                            i = R.id.or_start_line;
                                                                                                            View orStartLine = ErrorReporter.findChildViewById(p0, R.id.or_start_line);
                                                                                                            if (orStartLine != null) {
                                                                                                                i = R.id.or_textview;
                                                                                                                // or_textview is kept, but it is passed near the end
                                                                                                                // of the constructor arguments, after frameLayout,
                                                                                                                // rather than in lookup order.
                                                                                                                TextView textView2 = (TextView) ErrorReporter.findChildViewById(p0, R.id.or_textview);
                                                                                                                if (textView2 != null) {
                                                                                                                    i = R.id.select_account_line;
                                                                                                                    View selectAccountLine = ErrorReporter.findChildViewById(p0, R.id.select_account_line);
                                                                                                                    if (selectAccountLine != null) {
                                                                                                                        i = R.id.space_logo;
                                                                                                                        Space space = (Space) ErrorReporter.findChildViewById(p0, R.id.space_logo);
                                                                                                                        if (space != null) {
                                                                                                                            i = R.id.start_guideline;
                                                                                                                            Guideline startGuideline = (Guideline) ErrorReporter.findChildViewById(p0, R.id.start_guideline);
                                                                                                                            if (startGuideline != null) {
                                                                                                                                i = R.id.start_guideline_logo;
                                                                                                                                Guideline startGuidelineLogo = (Guideline) ErrorReporter.findChildViewById(p0, R.id.start_guideline_logo);
                                                                                                                                if (startGuidelineLogo != null) {
                                                                                                                                    i = R.id.text_branch;
                                                                                                                                    // text_branch becomes the final constructor
                                                                                                                                    // argument.
                                                                                                                                    TextView textView3 = (TextView) ErrorReporter.findChildViewById(p0, R.id.text_branch);
                                                                                                                                    if (textView3 != null) {
                                                                                                                                        i = R.id.text_error;
                                                                                                                                        // text_error and text_info become the binding's
                                                                                                                                        // error and info text views.
                                                                                                                                        TextView loginErrorText = (TextView) ErrorReporter.findChildViewById(p0, R.id.text_error);
                                                                                                                                        if (loginErrorText != null) {
                                                                                                                                            i = R.id.text_info;
                                                                                                                                            TextView loginInfoText = (TextView) ErrorReporter.findChildViewById(p0, R.id.text_info);
                                                                                                                                            if (loginInfoText != null) {
                                                                                                                                                i = R.id.view_branch;
                                                                                                                                                View v = ErrorReporter.findChildViewById(p0, R.id.view_branch);
                                                                                                                                                if (v != null) {
                                                                                                                                                    i = R.id.view_container;
                                                                                                                                                    // view_container must be a ConstraintLayout.
                                                                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ErrorReporter.findChildViewById(p0, R.id.view_container);
                                                                                                                                                    if (constraintLayout != null) {
                                                                                                                                                        i = R.id.view_loading;
                                                                                                                                                        // view_loading is the last lookup. Once it resolves,
                                                                                                                                                        // every required id has been found and i is no
                                                                                                                                                        // longer read.
                                                                                                                                                        FrameLayout frameLayout = (FrameLayout) ErrorReporter.findChildViewById(p0, R.id.view_loading);
                                                                                                                                                        if (frameLayout != null) {
                                                                                                                                                            // The root itself is cast to FrameLayout, so a root
                                                                                                                                                            // of another type throws ClassCastException, but
                                                                                                                                                            // only after every child lookup has passed. The
                                                                                                                                                            // constructor takes the root plus 27 children in an
                                                                                                                                                            // order that differs from the lookup order, so any
                                                                                                                                                            // change to FragmentLoginBinding's constructor must
                                                                                                                                                            // be matched here by position.
                                                                                                                                                            return new FragmentLoginBinding((FrameLayout) p0, alignBranchPicker, material, button, button2, button3, button4, button5, button6, button7, sheet, textView, editText, input, editText2, group, group2, group3, group4, imageView, space, loginErrorText, loginInfoText, v, constraintLayout, frameLayout, textView2, textView3);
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
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null: the nested ifs fall through to here with i
        // holding that first missing id. For example, if edit_password is absent, i was last set
        // to R.id.edit_password, and its resource name ends the message. getResourceName itself
        // throws Resources.NotFoundException for an id unknown to the resources.
        String missingId = p0.getResources().getResourceName(i);
        // The message is the fixed prefix followed by the resource name, so the log identifies the
        // exact view to add back to the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
