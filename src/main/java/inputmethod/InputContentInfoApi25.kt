package inputmethod

import android.content.ClipDescription
import android.net.Uri
import android.os.Build
import android.view.inputmethod.InputContentInfo
import androidx.annotation.RequiresApi

/** From API 25: a keyboard's rich input, held by the platform's InputContentInfo. */
@RequiresApi(Build.VERSION_CODES.N_MR1)
class InputContentInfoApi25(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?) {
    @JvmField
    val info = InputContentInfo(contentUri!!, description!!, linkUri)
}
