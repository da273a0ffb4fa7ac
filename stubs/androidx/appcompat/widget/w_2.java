// Stands in for AppCompat's AppCompatDrawableManager under its obfuscated name: a() is the shared manager, and a its
// resource manager, whose g loads a drawable (handed on to AppCompatResources).
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class w_2 {
    private static w_2 instance;

    public final ResourceManager a = new ResourceManager();

    public static synchronized w_2 a() {
        if (instance == null) {
            instance = new w_2();
        }
        return instance;
    }

    public static final class ResourceManager {
        public Drawable g(Context context, int resId, boolean failIfNotKnown) {
            return AppCompatResources.getDrawable(context, resId);
        }
    }
}
