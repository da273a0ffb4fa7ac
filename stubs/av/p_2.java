// Stands in for OkHttp's call under its obfuscated name: f runs it and waits, e enqueues it with a callback; hands on to OkHttp's Call.
package av;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import wu.h0_2;
import wu.k0_2;
import wu.l_2;
import wu.n0_2;

public final class p_2 {
    public final Call call;

    public p_2(h0_2 client, k0_2 request, boolean forWebSocket) {
        this.call = client.client.newCall(request.request);
    }

    public n0_2 f() throws IOException {
        return new n0_2(call.execute());
    }

    public void e(l_2 callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                callback.b(p_2.this, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                callback.a(p_2.this, new n0_2(response));
            }
        });
    }
}
