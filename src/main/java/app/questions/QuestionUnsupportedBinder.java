/*
 * Turns an inflated view into a QuestionSubmitBinding. bind looks up four child views by id in a
 * fixed order and stops at the first one that comes back null by throwing through reportMissingId.
 * The root itself must be a ConstraintLayout, or the cast in the returned binding fails. The
 * shared INSTANCE reaches bind through b, which casts its Object argument to View.
 */
package app.questions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.QuestionSubmitBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton;

import org.jetbrains.annotations.NotNull;

import ps.b_2;

import qs.j_2;

public final class QuestionUnsupportedBinder extends j_2 implements b_2 {

    public static final QuestionUnsupportedBinder INSTANCE = new QuestionUnsupportedBinder();

    public QuestionUnsupportedBinder() {
        super(1, QuestionSubmitBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionUnsupportedBinding;", 0);
    }

    @Override
    @NotNull
    public final Object b(@NotNull Object p1) {
        View p1_ = (View) p1;

        kr.c_2.o(p1_, "p0");
        return bind(p1_);
    }

    @NotNull
    public static QuestionSubmitBinding bind(@NotNull View view) {
        // region ID: QuestionSubmitButton

        int id = R.id.button_dummy;

        // Each lookup sets id first, so a null result reports exactly the id that failed. With the
        // button missing, the message names button_dummy and no later lookup runs.
        QuestionSubmitButton buttonDummy = (QuestionSubmitButton) ha.c_2.B(view, id);
        if (buttonDummy == null) {
            return reportMissingId(view, id);
        }
        // endregion

        // region ID: ImageView
        id = R.id.image;
        ImageView image = (ImageView) ha.c_2.B(view, id);
        if (image == null) {
            return reportMissingId(view, id);
        }
        // endregion

        // region ID: TextView

        id = R.id.text_bottom;

        TextView textBottom = (TextView) ha.c_2.B(view, id);
        if (textBottom == null) {
            return reportMissingId(view, id);
        }
        // endregion

        // region ID: TextView

        id = R.id.text_top;

        TextView textTop = (TextView) ha.c_2.B(view, id);
        if (textTop == null) {
            return reportMissingId(view, id);
        }
        // endregion

        return new QuestionSubmitBinding(
                (ConstraintLayout) view, buttonDummy
        );
    }

    /**
     * Declared to return a binding only so bind can write return reportMissingId(...). It never
     * returns: getResourceName yields a package:type/entry name, and the method then throws
     * NullPointerException carrying it.
     */
    @NotNull
    private static QuestionSubmitBinding reportMissingId(@NotNull View view, int id) {
        String resourceName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
