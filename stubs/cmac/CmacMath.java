// Stands in for Tink's AesUtil (CMAC subkey doubling) under the name the code calls; hands on to Tink.
package cmac;

import com.google.crypto.tink.mac.internal.AesUtil;

public final class CmacMath {
    private CmacMath() {
    }

    public static byte[] doubleBlock(byte[] block) {
        return AesUtil.dbl(block);
    }
}
