package device

import android.content.Context
import android.content.pm.PackageManager
import com.instabug.library.model.Attachment
import java.io.File

/** Facts of the device and the app, and removal of a report's attachment files. */
class DeviceHelper {
    companion object {
        /** The app's version name and code, as "name (code)"; empty when the package can't be read. */
        @JvmStatic
        fun getAppVersion(context: Context): String = try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            "${info.versionName} (${info.longVersionCode})"
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

        @JvmStatic
        fun removeAttachment(attachment: Attachment): Boolean = attachment.localPath?.let { File(it).delete() } ?: false
    }
}
