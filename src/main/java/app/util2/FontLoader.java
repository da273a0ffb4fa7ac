/*
 * Loads a Typeface for a font request and keeps each built Typeface in a 16-entry LRU cache under
 * a caller-supplied key, so a repeat request for that key skips the provider fetch. loadFont
 * fetches the fonts on the calling thread, folds the lookup status and every per-font result code
 * into one code, and builds and caches a Typeface only when that code is 0. It also holds static
 * state that ResultCallback relies on: a single-worker executor, a lock, and a map of waiting
 * callback lists keyed by request string, which must be read and changed only while holding the
 * lock.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {
    /**
     * Holds at most 16 entries; the least recently used one is evicted first, and every value is a
     * Typeface.
     */
    public static final LruCache<Object, Object> fontCache = new LruCache<>(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final SimpleArrayMap<Object, Object> pendingCallbacks;

    static {
        WorkerThreadFactory threadFactory = new WorkerThreadFactory();
        // With no core threads, at most one thread and an unbounded deque, submitted tasks run one
        // at a time in submission order; the worker exits after 10 seconds with nothing to do.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        // Guards pendingCallbacks; ResultCallback takes this lock before it reads or removes a
        // waiting list.
        lock = new Object();
        pendingCallbacks = new SimpleArrayMap<>();
    }

    public static TypefaceResult loadFont(String cacheKey, Context context, FontRequest request, int style) {
        LruCache<Object, Object> cache = fontCache;
        Typeface typeface = (Typeface) cache.get(cacheKey);
        if (typeface != null) {
            return new TypefaceResult(typeface);
        }
        FontsContractCompat.FontFamilyResult storageHandler;
        try {
            storageHandler = FontsContractCompat.fetchFonts(context, null, request);
        } catch (PackageManager.NameNotFoundException unused) {
            // The provider package could not be found, so -1 is returned with no typeface and
            // nothing is cached.
            return new TypefaceResult(-1);
        }

        // Reduces the lookup status and the per-font result codes to one code; 0 means usable.
        int statusCode = storageHandler.getStatusCode();
        int status;
        if (statusCode == 0) {
            FontsContractCompat.FontInfo[] familyFonts = storageHandler.getFonts();
            // A null or empty font array leaves the code at 1, which counts as a failure below.
            status = 1;
            if (familyFonts != null && familyFonts.length != 0) {
                status = 0;
                for (FontsContractCompat.FontInfo entry : familyFonts) {
                    int errorCode = entry.getResultCode();
                    if (errorCode != 0) {
                        // The first failing font decides the code: a negative code becomes -3 and
                        // a positive one is passed on unchanged, so codes {0, 2, -5} give 2.
                        if (errorCode < 0) {
                            status = -3;
                        } else {
                            status = errorCode;
                        }
                        break;
                    }
                }
            }
        } else if (statusCode == 1) {
            // A lookup status of 1 becomes -2.
            status = -2;
        } else {
            status = -3;
        }
        if (status != 0) {
            return new TypefaceResult(status);
        }
        FontsContractCompat.FontInfo[] familyFonts = storageHandler.getFonts();
        // Only a successful build is cached; a failed build returns -3 uncached, so the next call
        // for the same key fetches again.
        Typeface buildTypeface = TypefaceCompat.createFromFontInfo(context, null, familyFonts, style);
        if (buildTypeface != null) {
            cache.put(cacheKey, buildTypeface);
            return new TypefaceResult(buildTypeface);
        }
        return new TypefaceResult(-3);
    }
}
