// Stands in for AppCompat's AppCompatResources.getColorStateList under the name the code calls; hands on to AppCompat.
package resources;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static ColorStateList getColorStateList(int resId, Context context) {
        return AppCompatResources.getColorStateList(context, resId);
    }
}
