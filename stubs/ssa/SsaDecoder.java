// Stands in for media3's text/x-ssa subtitle decoder under the name the code uses; hands on to media3.
package ssa;

import java.util.List;

public final class SsaDecoder extends decoder.FormatDecoder {
    public SsaDecoder(List<byte[]> initData) {
        super("text/x-ssa", initData);
    }
}
