package compat;

import android.content.pm.PackageInfo;

/** PackageInfo's calls that came with API 28. */
public final class PackageInfoApi28 {
    public static long getLongVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }
}
