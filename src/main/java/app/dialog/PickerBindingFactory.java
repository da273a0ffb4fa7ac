/*
 * Turns an inflated picker dialog root view into a CardRecyclerBinding, acting as a one-argument
 * function object that callers use through the shared BINDER instance. invoke looks up four
 * required children by ID in a fixed order and throws NullPointerException naming the first
 * missing resource. It builds the binding only when all four are found.
 */
package app.dialog;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import functions.ErrorMapper;
import lambdas.FunctionReferenceBase;
import app.kotlin.checks.Intrinsics;
import app.ui.binding.CardRecyclerBinding;
import views.ErrorReporter;
import com.engineeringacademy.android.R;

public final class PickerBindingFactory extends FunctionReferenceBase implements ErrorMapper {
    /**
     * One shared instance is enough because the class keeps no per-call state.
     */
    public static final PickerBindingFactory BINDER = new PickerBindingFactory();

    public PickerBindingFactory() {
        super(1, CardRecyclerBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/DialogPickerDefaultBinding;", 0);
    }

    @Override // app.functions.ErrorMapper
    public final Object invoke(Object o) {
        // The argument must be the dialog's root View; any other object fails this cast.
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        CardView card_picker = (CardView) ErrorReporter.findChildViewById(view, R.id.card_picker);
        if (card_picker == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_picker)));
        }
        // Both guidelines must exist even though the binding is built without them, so a layout
        // lacking either is rejected.
        Guideline guide_bottom = (Guideline) ErrorReporter.findChildViewById(view, R.id.guide_bottom);
        if (guide_bottom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.guide_bottom)));
        }
        Guideline guide_top = (Guideline) ErrorReporter.findChildViewById(view, R.id.guide_top);
        if (guide_top == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.guide_top)));
        }
        RecyclerView recycler_options = (RecyclerView) ErrorReporter.findChildViewById(view, R.id.recycler_options);
        if (recycler_options != null) {
            // The root is cast to ConstraintLayout, so the layout's root element must be one.
            return new CardRecyclerBinding((ConstraintLayout) view, card_picker, recycler_options);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_options)));
    }
}
