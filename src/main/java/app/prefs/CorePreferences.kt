package app.prefs

import android.content.Context
import android.content.SharedPreferences
import com.instabug.library.h_2

/** The SDK's core preferences file ("instabug") and an editor of it, once the SDK has a context. */
object CorePreferences {
    val preferences: SharedPreferences?
        get() = h_2.c()?.getSharedPreferences("instabug", Context.MODE_PRIVATE)

    val editor: SharedPreferences.Editor?
        get() = preferences?.edit()
}
