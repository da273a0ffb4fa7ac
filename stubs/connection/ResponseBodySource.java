// Stands in for OkHttp's Exchange.ResponseBodySource: the codec's body source, read through its exchange.
package connection;

import okio.ForwardingSource;
import okio.Source;

public final class ResponseBodySource extends ForwardingSource {
    public final Object exchange;
    public final long contentLength;

    public ResponseBodySource(Object exchange, Source delegate, long contentLength) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
    }
}
