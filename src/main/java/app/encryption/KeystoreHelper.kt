package app.encryption

import android.security.KeyPairGeneratorSpec
import android.util.Base64
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Calendar
import javax.crypto.Cipher
import javax.security.auth.x500.X500Principal

/** The Android keystore's RSA key pair ("iv_rsa_keys") that guards the stored encryption IV. */
object KeystoreHelper {
    private const val ALIAS = "iv_rsa_keys"

    /** The loaded Android keystore, or null where it can't be had. */
    val keyStore: KeyStore?
        get() = try {
            KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        } catch (e: Exception) {
            null
        }

    @Suppress("DEPRECATION")
    fun generateKeys() {
        try {
            val context = com.instabug.library.h_2.c() ?: return
            val start = Calendar.getInstance()
            val end = Calendar.getInstance().apply { add(Calendar.YEAR, 30) }
            val spec = KeyPairGeneratorSpec.Builder(context).setAlias(ALIAS)
                .setSubject(X500Principal("CN=$ALIAS")).setSerialNumber(BigInteger.TEN)
                .setStartDate(start.time).setEndDate(end.time).build()
            KeyPairGenerator.getInstance("RSA", "AndroidKeyStore").apply { initialize(spec) }.generateKeyPair()
        } catch (e: Exception) {
            logging.InstabugLog.error("IBG-Core", "Error while generating RSA keys", e)
        }
    }

    /** [data] encrypted with the key pair's public key, in Base64; null when that fails. */
    fun encrypt(data: ByteArray): String? = try {
        val entry = keyStore?.getEntry(ALIAS, null) as KeyStore.PrivateKeyEntry
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, entry.certificate.publicKey)
        Base64.encodeToString(cipher.doFinal(data), Base64.DEFAULT)
    } catch (e: Exception) {
        logging.InstabugLog.error("IBG-Core", "Error while encrypting encryption IV using RSA", e)
        null
    }
}
