// Stands in for AndroidX's AppCompatEditText under its obfuscated name.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class x_2 extends AppCompatEditText {
    public x_2(Context context) {
        super(context);
    }

    public x_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
