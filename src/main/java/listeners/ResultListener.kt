package listeners

import android.net.Uri
import app.core2.UriResultListener

/** Receives a picked uri (a ringtone...); the uri listener's delivery comes here too. */
interface ResultListener : UriResultListener {
    fun onResult(ringtoneUri: Uri?)

    override fun onUriReceived(uri: Uri) = onResult(uri)
}
