package appsettings

import app.instabug.InstabugConfig
import com.instabug.library.h_2

/** The SDK's settings as the upload code reads them: the app's identifier is the app token from the manifest. */
class SettingsProvider private constructor() {
    fun getIdentifier(): String = h_2.c()?.let { InstabugConfig.getInstance(it).token } ?: ""

    companion object {
        private val INSTANCE = SettingsProvider()
        @JvmStatic fun getInstance(): SettingsProvider = INSTANCE
    }
}
