/*
 * Binds an inflated unit-screen layout to FragmentUnitIltBinding. It acts as a function reference
 * to that class's bind method, so it can be passed wherever a View-to-binding function is
 * expected. invoke looks up eight child views by id in a fixed order and builds the binding from
 * the root and six of them. The first missing view stops the bind with an exception.
 */
package app.ilt.unit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.engineeringacademy.android.R;
import com.ixnolor.android.application.databinding.FragmentUnitIltBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class IltUnitViewBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance; the class keeps no state.
     */
    public static final IltUnitViewBinder INSTANCE = new IltUnitViewBinder();

    public IltUnitViewBinder() {
        super(1, FragmentUnitIltBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentUnitIltBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // Holds the id currently being looked up, so the exception below names the first missing
        // view.
        int i2;
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        i2 = R.id.image_view_no_sessions;
        // The no-sessions image and text are only checked for presence and are not passed to the
        // binding.
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_view_no_sessions)) != null) {
            i2 = R.id.layout_content;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.layout_content);
            if (nestedScrollView != null) {
                i2 = R.id.layout_no_sessions;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_no_sessions);
                if (linearLayout != null) {
                    i2 = R.id.recycler_view_ilt;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_ilt);
                    if (recyclerView != null) {
                        i2 = R.id.text_view_info_header;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_view_info_header);
                        if (appCompatTextView != null) {
                            i2 = R.id.text_view_no_sessions;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_view_no_sessions)) != null) {
                                i2 = R.id.text_view_registered_header;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_view_registered_header);
                                if (appCompatTextView2 != null) {
                                    i2 = R.id.text_view_registered_message;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_view_registered_message);
                                    if (appCompatTextView3 != null) {
                                        // The root must be a FrameLayout, or the cast throws
                                        // ClassCastException.
                                        return new FragmentUnitIltBinding((FrameLayout) view, nestedScrollView, linearLayout, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of i2 identifies that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
