/*
 * Displays text as asterisks of equal length through MaskedCharSequence; the view argument is
 * ignored.
 */
package app.mask;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public final class MaskingTransformationMethod extends PasswordTransformationMethod {
    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedCharSequence(source);
    }
}
