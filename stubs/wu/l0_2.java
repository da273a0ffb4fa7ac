// Stands in for OkHttp's RequestBody under its obfuscated name: a() its length, b() its type, d() writes it; handed to OkHttp as a RequestBody.
package wu;

import java.io.IOException;

import kv.h_2;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public abstract class l0_2 {

    public long a() {
        return -1;
    }

    public abstract c0_2 b();

    public abstract void d(h_2 sink);

    static l0_2 of(RequestBody body) {
        return new l0_2() {
            @Override
            public long a() {
                // OkHttp's contentLength can throw IOException, but this stub gives -1 instead,
                // and d rethrows a write failure as UncheckedIOException rather than IOException.
                try {
                    return body.contentLength();
                } catch (IOException e) {
                    return -1;
                }
            }

            @Override
            public c0_2 b() {
                return body.contentType() == null ? null : new c0_2(body.contentType());
            }

            @Override
            public void d(h_2 sink) {
                try {
                    body.writeTo(sink.sink);
                } catch (IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }

            @Override
            public RequestBody toRequestBody() {
                return body;
            }
        };
    }

    public RequestBody toRequestBody() {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                c0_2 type = b();
                return type == null ? null : type.type;
            }

            @Override
            public long contentLength() {
                return a();
            }

            @Override
            public void writeTo(BufferedSink sink) {
                d(new h_2(sink));
            }
        };
    }
}
