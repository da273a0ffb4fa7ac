// Stands in for OkHttp's okhttp3.internal.http2.Http2Connection under the name the decompiled code
// uses: the parts its push-request cancel reads (the push observer, the frame writer and the ids of
// the pending push requests), which OkHttp keeps private. The frames go out through OkHttp's own
// Http2Writer.
package http2;

import java.util.LinkedHashSet;
import java.util.Set;

import app.identity.UserIdentity;
import okhttp3.internal.http2.Http2Writer;

public class Http2Connection {
    public final UserIdentity pushObserver;
    public final Http2Writer writer;
    public final Set<Integer> currentPushRequests = new LinkedHashSet<>();

    public Http2Connection(UserIdentity pushObserver, Http2Writer writer) {
        this.pushObserver = pushObserver;
        this.writer = writer;
    }
}
