// AppCompat's AppCompatDialog under the name the code closes the reporting SDK's dialogs through (its dismiss).
package apm.store;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class BaseDialog extends AppCompatDialog {
    public BaseDialog(Context context) {
        super(context);
    }
}
