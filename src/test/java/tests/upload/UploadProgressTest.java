/*
 * Checks that UploadRequestBody sends an attachment's full content, read from a content address,
 * and reports its progress as a stream of responses. Robolectric's content resolver serves a
 * 20000-byte stream for the address, and SizeProvider answers the size and name queries for the
 * same authority. An OkHttp call posts the body to a MockWebServer inside Observable.create, so
 * each progress object reaches the stream while the upload runs. Then the test checks the byte
 * count the server received and the exact sequence of percentages.
 */
package tests.upload;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.List;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import app.network.UploadRequestBody;
import com.ixnolor.android.core.platform.data.entities.generated.attachment.UploadedAttachmentResponseJson;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.i_2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import wu.j0_2;
import wu.k0_2;

/** An attachment is sent in full from its content address, and its progress is reported each time the percentage changes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UploadProgressTest {

    @Test
    public void sendsTheContentAndReportsEachNewPercentage() throws Exception {
        // The address, the registered stream and the provider all use the authority files.test, so
        // every lookup for the address goes to these test objects.
        Context context = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse("content://files.test/report.pdf");
        ShadowContentResolver resolver = shadowOf(context.getContentResolver());
        // 20000 zero bytes: only the length matters, and it must match the size SizeProvider
        // reports.
        resolver.registerInputStream(uri, new ByteArrayInputStream(new byte[20000]));
        Robolectric.setupContentProvider(SizeProvider.class, "files.test");

        MockWebServer server = new MockWebServer();
        // One response is queued with body {} so the single upload call gets an answer.
        server.enqueue(new MockResponse().setBody("{}"));
        // The body reuses one response object, so each emission is read as it is made.
        List<Object> progress = Observable.create(emitter -> {
            // The request to the mock server's /upload path is built through j0_2 and k0_2, and
            // the body is given i_2 wrapping the emitter; the map below casts every emission to
            // UploadedAttachmentResponseJson and keeps only its progress.
            j0_2 builder = new j0_2(new k0_2(new Request.Builder().url(server.url("/upload")).build()));
            builder.b("POST", new UploadRequestBody(uri, context, new i_2(emitter)));
            new OkHttpClient().newCall(new k0_2(builder).request).execute().close();
            // Completing the emitter after the call has been closed ends the stream, so toList can
            // finish and blockingGet returns.
            emitter.onComplete();
        }).map(response -> (Object) ((UploadedAttachmentResponseJson) response).progress).toList().blockingGet();

        // 20000 is the length of the registered stream, so this checks that none of the content
        // was dropped.
        assertEquals(20000, server.takeRequest().getBodySize());
        // The list has no repeated value, so a percentage reported twice would fail this check, as
        // would any missing step from 0 to 100.
        assertEquals(Arrays.asList(0, 40, 81, 100), progress);
        server.shutdown();
    }

    /** Answers the content's size and name (its last segment), as a document provider does, whichever column is asked. */
    public static final class SizeProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor always returns both columns in one row, whatever projection is asked for,
            // with a size of 20000 to match the stream.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.SIZE, OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{20000L, uri.getLastPathSegment()});
            return cursor;
        }

        /**
         * The other provider operations are stubs that the upload never calls, so they return
         * empty values.
         */
        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
