// Stands in for AndroidX's TypefaceCompat statics under an invented name: the platform implementation (the app's type-2 DispatchingHandler, TypefaceCompatBaseImpl), the resource key and the typeface cache.
package typeface;

import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.collection.LruCache;

import app.common.DispatchingHandler;

public final class TypefaceCache {
    public static final DispatchingHandler impl = new DispatchingHandler(2);
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    private TypefaceCache() {
    }

    /** The package of the resource, its path, cookie, id and style, joined by dashes. */
    public static String createResourceKey(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}
