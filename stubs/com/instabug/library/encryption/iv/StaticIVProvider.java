// Stand-in for the SDK's native library that ships the fallback encryption IV (no native code runs here): a fixed 12-character IV.
package com.instabug.library.encryption.iv;

public final class StaticIVProvider {
    private StaticIVProvider() {
    }

    public static String getIVString() {
        return "000000000000";
    }
}
