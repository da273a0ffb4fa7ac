// Stands in for OkHttp's ResponseBody under its obfuscated name: y() reads it as text, close() closes it; hands on to OkHttp's ResponseBody.
package wu;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.ResponseBody;

public final class o0_2 {
    public final ResponseBody body;

    public o0_2(ResponseBody body) {
        this.body = body;
    }

    public String y() {
        try {
            return body.string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void close() {
        body.close();
    }
}
