package intents

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Flags an intent is launched with. */
class LaunchParams(@JvmField val flags: Int)

object IntentFactory {
    /** An intent that views [uri]; from a context that is no activity it starts a new task. */
    @JvmStatic
    fun create(context: Context, params: LaunchParams?, uri: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(params?.flags ?: 0)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }
}
