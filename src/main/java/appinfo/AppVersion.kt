package appinfo

import com.instabug.library.h_2

object AppVersion {
    /** The app's version code, or -1 when it can't be read. */
    @JvmStatic
    fun getVersionCode(): Long = try {
        val context = h_2.c() ?: return -1L
        context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
    } catch (e: Exception) {
        -1L
    }
}
