/*
 * Turns an inflated root view into a FragmentViewerErrorMessageBinding and is usable as a
 * one-argument Kotlin function. invoke looks up eight child views by id in a fixed order and stops
 * at the first one that is absent. A missing child raises a NullPointerException naming that id's
 * resource. Only when every lookup succeeds is the binding built, from the root and some of the
 * found views.
 */
package app.errormessage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.FragmentViewerErrorMessageBinding;

import com.engineeringacademy.android.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends FunctionReferenceImpl so that the single INSTANCE can be passed wherever a
 * View-to-binding function is expected.
 */
public final class ErrorMessageBinder extends FunctionReferenceImpl implements Function1 {
    public static final ErrorMessageBinder INSTANCE = new ErrorMessageBinder();

    public ErrorMessageBinder() {
        // Arity 1, the owner class, the name and the JVM signature let Kotlin reflection describe
        // this object as a reference to the static bind method.
        super(1, FragmentViewerErrorMessageBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentViewerErrorMessageBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        View p0 = (View) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // i always holds the id being checked. When a lookup returns null, the throw below reports
        // that id, for example button_open_file when the download button was found but the
        // open-file button was not.
        int i = R.id.button_download;
        Button button_download = (Button) ViewBindings.findChildViewById(p0, R.id.button_download);
        if (button_download != null) {
            i = R.id.button_open_file;
            Button button_open_file = (Button) ViewBindings.findChildViewById(p0, R.id.button_open_file);
            if (button_open_file != null) {
                i = R.id.group_open_another_app;
                Group group_open_another_app = (Group) ViewBindings.findChildViewById(p0, R.id.group_open_another_app);
                if (group_open_another_app != null) {
                    i = R.id.image;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(p0, R.id.image);
                    if (image != null) {
                        i = R.id.text_bottom;
                        TextView text_bottom = (TextView) ViewBindings.findChildViewById(p0, R.id.text_bottom);
                        if (text_bottom != null) {
                            i = R.id.text_file_name;
                            TextView text_file_name = (TextView) ViewBindings.findChildViewById(p0, R.id.text_file_name);
                            if (text_file_name != null) {
                                i = R.id.text_or;
                                TextView text_or = (TextView) ViewBindings.findChildViewById(p0, R.id.text_or);
                                if (text_or != null) {
                                    i = R.id.text_top;
                                    TextView text_top = (TextView) ViewBindings.findChildViewById(p0, R.id.text_top);
                                    if (text_top != null) {
                                        // The root is cast to NestedScrollView, so a root of any
                                        // other type fails here with a ClassCastException instead
                                        // of the missing-view error.
                                        return new FragmentViewerErrorMessageBinding((NestedScrollView) p0, button_download, button_open_file, group_open_another_app, text_file_name);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only through a null lookup. getResourceName turns the numeric id in i
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(i)));
    }
}
