/*
 * Builds a FragmentTorbeLioBinding from an inflated screen root by looking up each required child
 * by id in a fixed order. The id being looked up is kept in i, so the first lookup that returns
 * null leads to a single exception naming that id. Both guidelines, text_instructions and
 * text_title are checked for presence but not stored. The binding keeps the back and OK buttons
 * and the example and footnote texts.
 */
package app.torbelio;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import app.kotlin.checks.Intrinsics;

import app.ui.binding.FragmentTorbeLioBinding;

import com.engineeringacademy.android.R;

import views.ErrorReporter;

import functions.ErrorMapper;

import lambdas.FunctionReferenceBase;

public final class FragmentTorbeLioBinder extends FunctionReferenceBase implements ErrorMapper {
    public static final FragmentTorbeLioBinder BINDER = new FragmentTorbeLioBinder();

    public FragmentTorbeLioBinder() {
        // Passes the base an arity of 1, the owner class, the name bind and its JVM signature,
        // naming FragmentTorbeLioBinding.bind taking one View.
        super(1, FragmentTorbeLioBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentTorbeLioBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.o(view, "p0");
        // For example, if button_back and button_ok are found but guideline_end is not, the throw
        // reports R.id.guideline_end.
        int i = R.id.button_back;
        ImageView imageView = (ImageView) ErrorReporter.findChildViewById(view, R.id.button_back);
        if (imageView != null) {
            i = R.id.button_ok;
            Button button = (Button) ErrorReporter.findChildViewById(view, R.id.button_ok);
            if (button != null) {
                i = R.id.guideline_end;
                // The guidelines are required, but only their presence matters; the binding has no
                // field for them.
                if (((Guideline) ErrorReporter.findChildViewById(view, R.id.guideline_end)) != null) {
                    i = R.id.guideline_start;
                    if (((Guideline) ErrorReporter.findChildViewById(view, R.id.guideline_start)) != null) {
                        i = R.id.text_example;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ErrorReporter.findChildViewById(view, R.id.text_example);
                        if (appCompatTextView != null) {
                            i = R.id.text_footnote;
                            TextView textView = (TextView) ErrorReporter.findChildViewById(view, R.id.text_footnote);
                            if (textView != null) {
                                i = R.id.text_instructions;
                                if (((TextView) ErrorReporter.findChildViewById(view, R.id.text_instructions)) != null) {
                                    i = R.id.text_title;
                                    if (((TextView) ErrorReporter.findChildViewById(view, R.id.text_title)) != null) {
                                        // The root must be a FrameLayout for this cast to succeed.
                                        return new FragmentTorbeLioBinding((FrameLayout) view, imageView, button, appCompatTextView, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the resource name of the id in i goes into the
        // message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
