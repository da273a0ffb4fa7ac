// Stands in for media3's application/x-quicktime-tx3g subtitle decoder under the name the code uses; hands on to media3.
package tx3g;

import java.util.List;

public final class Tx3gDecoder extends decoder.FormatDecoder {
    public Tx3gDecoder(List<byte[]> initData) {
        super("application/x-quicktime-tx3g", initData);
    }
}
