// Reads the stored keyset bytes that Tink's SharedPrefKeysetReader keeps behind its private readPref() (the
// served tink-android 1.7.0 gives no public method for the raw bytes), by reflection on the served class.
package libraryfields;

import com.google.crypto.tink.integration.android.SharedPrefKeysetReader;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class KeysetPrefs {
    private KeysetPrefs() {
    }

    /**
     * The keyset bytes stored under the reader's preference: FileNotFoundException when there is none,
     * CharConversionException when the stored value is not hex, as readPref throws them.
     */
    public static byte[] readPref(SharedPrefKeysetReader reader) throws CharConversionException, FileNotFoundException {
        try {
            Method method = SharedPrefKeysetReader.class.getDeclaredMethod("readPref");
            method.setAccessible(true);
            return (byte[]) method.invoke(reader);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof CharConversionException) {
                throw (CharConversionException) cause;
            }
            if (cause instanceof FileNotFoundException) {
                throw (FileNotFoundException) cause;
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause instanceof IOException ? cause : e);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
