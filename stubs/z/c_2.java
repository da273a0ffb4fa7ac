// Stands in for AppCompat's AppCompatResources under its obfuscated name: b is getDrawable; hands on to AppCompat.
package z;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class c_2 {
    private c_2() {
    }

    public static Drawable b(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
