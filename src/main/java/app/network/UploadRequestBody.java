/*
 * Body that streams the content behind a Uri from the content resolver into a sink and reports
 * upload percentage through an emitter. a() gets the length from DrawableUtils.getSize, and b()
 * derives a media type from the file extension. d() calls a() again for the byte count, copies at
 * most 8192 bytes per step, and emits the same response object with an updated progress value.
 */
package app.network;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import app.callbacks.DrawableUtils;
import com.ixnolor.android.core.platform.data.entities.generated.attachment.UploadedAttachmentResponseJson;

import io.reactivex.rxjava3.internal.operators.observable.i_2;

import java.io.InputStream;
import java.util.Locale;

import kv.h_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import wu.c0_2;
import wu.l0_2;

public final class UploadRequestBody extends l0_2 {
    public final Context context;
    public final ObservableEmitter emitter;
    /**
     * One object is reused for every progress emission, so subscribers receive the same instance
     * with its progress field changed each time.
     */
    public final UploadedAttachmentResponseJson response;
    public final Uri uri;

    /**
     * The emitter is received as i_2 and stored as ObservableEmitter; d() casts it back to i_2 to
     * emit.
     */
    public UploadRequestBody(Uri uri, Context context, i_2 emitter) {
        kr.c_2.o(context, "context");
        this.uri = uri;
        this.context = context;
        this.emitter = emitter;
        this.response = new UploadedAttachmentResponseJson();
    }

    @Override
    public final long a() {
        ContentResolver contentResolver = this.context.getContentResolver();
        kr.c_2.n(contentResolver, "context.contentResolver");
        return DrawableUtils.getSize(contentResolver, this.uri);
    }

    @Override
    public final c0_2 b() {
        c0_2 mediaType;
        ContentResolver contentResolver = this.context.getContentResolver();
        kr.c_2.n(contentResolver, "context.contentResolver");
        Uri uri = this.uri;
        kr.c_2.o(uri, "<this>");
        // The extension is lowercased with Locale.ROOT, so "JPG" and "jpg" look up the same type
        // whatever the device locale.
        String obj = DrawableUtils.getExtension(contentResolver, uri).toLowerCase(Locale.ROOT);
        kr.c_2.n(obj, "toLowerCase(...)");
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(obj);
        if (mimeTypeFromExtension == null) {
            mimeTypeFromExtension = "*/*";
        }
        // If xu.c_2.a rejects the type string with IllegalArgumentException, b() returns a null
        // media type instead of failing.
        try {
            mediaType = xu.c_2.a(mimeTypeFromExtension);
        } catch (IllegalArgumentException unused) {
            mediaType = null;
        }
        return mediaType;
    }

    @Override
    public final void d(h_2 sink) {
        try {
            InputStream openInputStream = this.context.getContentResolver().openInputStream(this.uri);
            // When the resolver returns a null stream, nothing is written and no progress is
            // emitted.
            if (openInputStream != null) {
                kv.c_2 source = n9.c_2.b0(openInputStream);
                try {
                    long contentLength = a();
                    // chunkSize is capped at both 8192 and contentLength. A length of zero or
                    // below skips the loop after the initial 0 emission.
                    long chunkSize = Math.min(8192L, contentLength);
                    int lastProgress = 0;
                    this.response.progress = 0;
                    ((i_2) this.emitter).onNext(this.response);
                    long remaining = contentLength;
                    // Writes the stream in chunks and reports each change of the percentage sent
                    while (remaining > 0L) {
                        sink.B(source, chunkSize);
                        remaining = Math.max(0L, remaining - chunkSize);
                        chunkSize = Math.min(8192L, remaining);
                        float f = 100;
                        // Example with contentLength 20000: after 8192 bytes, remaining is 11808
                        // and progress is (int)(100 - 59.04) = 40; after the next 8192, remaining
                        // is 3616 and progress is 81; the last 3616 bytes give 100.
                        int progress = (int) (f - (float) remaining / contentLength * f);
                        // A value is emitted only when the whole percentage changes, which limits
                        // emissions to at most one per percent.
                        if (progress != lastProgress) {
                            this.response.progress = progress;
                            ((i_2) this.emitter).onNext(this.response);
                            lastProgress = progress;
                        }
                    }
                } catch (Throwable th) {
                    // On failure gc.a_2.t gets the source and the throwable before the rethrow; on
                    // success it is called with null.
                    gc.a_2.t(source, th);
                    throw th;
                }
                gc.a_2.t(source, null);
            }
        } catch (Throwable th) {
            // sneakyThrow lets checked exceptions such as IOException leave d() without a throws
            // clause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
