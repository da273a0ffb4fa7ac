/*
 * Reads encrypted strings from the private "application_prefs" preferences and decrypts them with
 * the keys set up by KeyManager. Stored values are Base64 text. On API 23 and up they are
 * decrypted with the keystore's RSA private key under the manager's alias; below 23 they are
 * decrypted with the AES key held in KeyManager.aesKey. A missing, empty or undecryptable value
 * yields an empty string, because value keeps its "" default whenever decryption throws.
 */
package app.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

import app.kotlin.checks.Intrinsics;

import text.TextCharsets;

public final class SecureStorage {
    public final KeyManager keyManager;
    public final SharedPreferences preferences;

    public SecureStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("application_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        this.preferences = sharedPreferences;
        // Building the manager here may create the RSA pair or derive the AES key on first use.
        this.keyManager = new KeyManager(context);
    }

    public final String readValue(String prefKey) {
        // The default is a String, so only the last branch is ever taken.
        Object value = "";
        if (value instanceof Boolean) {
            Object stored = this.preferences.getBoolean(prefKey, ((Boolean) value).booleanValue());
            if (stored != null) {
                value = stored;
            }
        } else if (value instanceof Float) {
            Object stored = Float.valueOf(this.preferences.getFloat(prefKey, ((Number) value).floatValue()));
            if (stored != null) {
                value = stored;
            }
        } else if (value instanceof Long) {
            Object stored = Long.valueOf(this.preferences.getLong(prefKey, ((Number) value).longValue()));
            if (stored != null) {
                value = stored;
            }
        } else if (value instanceof Integer) {
            Object stored = Integer.valueOf(this.preferences.getInt(prefKey, ((Number) value).intValue()));
            if (stored != null) {
                value = stored;
            }
        } else {
            String string = this.preferences.getString(prefKey, "");
            // A null from getString is mapped to empty so the length check below cannot fail.
            if (string == null) {
                string = "";
            }
            KeyManager manager = this.keyManager;
            String aesAlgorithm = manager.aesAlgorithm;
            // Empty stored text returns at once without touching any cipher or key.
            if (string.length() == 0) {
                value = "";
            } else {
                try {
                    if (Build.VERSION.SDK_INT >= 23) {
                        KeyStore keyStore = manager.keyStore;
                        Key storedKey = null;
                        if (keyStore != null) {
                            storedKey = keyStore.getKey(manager.keyAlias, null);
                        }
                        // Any key that is not a PrivateKey, or a missing store, leaves privateKey
                        // null, and that null is passed to init.
                        Key privateKey = storedKey instanceof PrivateKey ? (PrivateKey) storedKey : null;
                        Cipher cipher = Cipher.getInstance(manager.rsaTransformation);
                        // Mode 2 is Cipher.DECRYPT_MODE.
                        cipher.init(2, privateKey);
                        // Base64 flag 0 is Base64.DEFAULT; the stream decrypts lazily as bytes are
                        // read.
                        CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(Base64.decode(string, 0)), cipher);
                        ArrayList<Byte> byteList = new ArrayList<>();
                        while (true) {
                            // Reads one byte at a time until read returns -1 at end of stream.
                            int read = cipherInputStream.read();
                            if (read != -1) {
                                byteList.add(Byte.valueOf((byte) read));
                            } else {
                                // Copies the boxed bytes into a primitive array for the String
                                // constructor.
                                byte[] bytes = new byte[byteList.size()];
                                int size = byteList.size();
                                for (int i = 0; i < size; i++) {
                                    bytes[i] = byteList.get(i).byteValue();
                                }
                                Charset charset = StandardCharsets.UTF_8;
                                Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                                value = new String(bytes, charset);
                                break;
                            }
                        }
                    } else {
                        // The plain "AES" name leaves mode and padding to the provider's default,
                        // which must match how the value was encrypted.
                        Cipher cipher = Cipher.getInstance(aesAlgorithm);
                        SecretKeySpec secretKeySpec = new SecretKeySpec(manager.aesKey, aesAlgorithm);
                        cipher.init(2, secretKeySpec);
                        // Decrypts the whole Base64-decoded payload in one doFinal call.
                        byte[] decrypted = cipher.doFinal(Base64.decode(string, 0));
                        Intrinsics.checkNotNullExpressionValue(decrypted, "decrypted");
                        Charset textCharset = TextCharsets.UTF_8;
                        value = new String(decrypted, textCharset);
                    }
                } catch (Throwable ignored) {
                }
            }
        }
        // The cast holds because value starts as a String and the only branch reached assigns
        // Strings.
        return (String) value;
    }
}
