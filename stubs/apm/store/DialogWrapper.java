// The reporting SDK's dialog of its own layout (androidx.appcompat.widget.s_2 builds it), under the name its buttons'
// listener (app.survey.DialogButtonClickListener) takes: AppCompat's dialog without a title bar.
package apm.store;

import android.content.Context;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

public class DialogWrapper extends AppCompatDialog {
    public DialogWrapper(Context context) {
        super(context);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
