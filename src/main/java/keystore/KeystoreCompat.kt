package keystore

import android.os.Build

/** The platform level the key store code runs on. */
object KeystoreCompat {
    @JvmField val version: Int = Build.VERSION.SDK_INT
}
