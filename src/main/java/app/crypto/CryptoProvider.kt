package app.crypto

import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import logging.Logger2

/**
 * The cipher that test passwords are sent through and encrypted test questions are read with: its
 * key, algorithm, default IV and text charset, and the log its failures go to.
 */
class CryptoProvider(
    @JvmField val log: Logger2,
    private val key: ByteArray,
    @JvmField val algorithm: String,
    transformation: String,
    iv: ByteArray
) {
    @JvmField val cipher: Cipher = Cipher.getInstance(transformation)

    @JvmField val ivParams = IvParameterSpec(iv)

    @JvmField val charset: Charset = Charsets.UTF_8

    fun keyBytes(): ByteArray = key
}
