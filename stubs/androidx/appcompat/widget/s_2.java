// The reporting SDK's builder of a dialog of its own layout, under the obfuscated AndroidX name the survey's custom
// app-rating pages (app.survey.AppRatingFragment) use: the layout b shows the title d and two buttons, the positive
// (text f_3) and the negative (e_3); each closes the dialog and tells g (app.survey.DialogButtonClickListener: the
// positive its dismiss action, the negative its secondary action, guess); closed otherwise (back), g is told of its
// primary action.
package androidx.appcompat.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import apm.store.DialogWrapper;
import app.survey.DialogButtonClickListener;
import app.survey.SurveyCallback;
import com.instabug.survey.R;

public class s_2 {
    public final Activity c;
    public int b;
    public String d;
    public String e_3;
    public String f_3;
    public SurveyCallback g;

    public s_2(Activity activity) {
        this.c = activity;
    }

    /** Shows the dialog (unless its activity is finishing) and gives it. */
    public DialogWrapper a() {
        DialogWrapper dialog = new DialogWrapper(c);
        View content = LayoutInflater.from(c).inflate(b, null);
        dialog.setContentView(content);
        ((TextView) content.findViewById(R.id.instabug_custom_rating_title)).setText(d);
        TextView positive = content.findViewById(R.id.instabug_custom_rating_positive);
        positive.setText(f_3);
        positive.setOnClickListener(new DialogButtonClickListener(dialog, g, 1));
        TextView negative = content.findViewById(R.id.instabug_custom_rating_negative);
        negative.setText(e_3);
        negative.setOnClickListener(new DialogButtonClickListener(dialog, g, 0));
        dialog.setOnCancelListener(cancelled -> {
            if (g != null) {
                g.onPrimaryAction();
            }
        });
        if (!c.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}
