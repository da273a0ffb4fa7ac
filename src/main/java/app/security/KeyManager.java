/*
 * Sets up the key material that SecureStorage uses to decrypt stored values. On construction it
 * loads the Android keystore. On API 23 and up it then creates an RSA key pair under the fixed
 * alias if none exists yet. Below 23 it instead derives a 256-bit AES key into aesKey from a
 * generator seeded by deriveDeviceId, which mixes the package's first-install time with the alias.
 * Every failure during setup is swallowed, which may leave keyStore null or aesKey empty.
 */
package app.security;

import app.player.ApiCompat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.kotlin.checks.Intrinsics;

import strings.StringUtils;

import views.ErrorReporter;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;

import text.TextCharsets;

import ranges.StepProgression;

public final class KeyManager {
    public final String aesAlgorithm;
    public byte[] aesKey;
    public final String keyAlias;
    public final KeyStore keyStore;
    public final String rsaTransformation;

    public KeyManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.rsaTransformation = "RSA/ECB/PKCS1Padding";
        this.aesAlgorithm = "AES";
        this.keyAlias = "t`r_yi*gToF&inZdA$Dece^nt%Ke%y!tho#utEx)traPe?>rm<+isS1o=n{}$#@!@%@!s";
        // Stays empty unless generateAesKey succeeds; the constructor calls that only below API
        // 23.
        this.aesKey = new byte[0];
        KeyStore loadedStore = null;
        try {
            loadedStore = KeyStore.getInstance("AndroidKeyStore");
            if (loadedStore != null) {
                loadedStore.load(null);
            }
            // Runs only when getInstance and load did not throw, since it sits after them in the
            // same try.
            if (Build.VERSION.SDK_INT < 23) {
                generateAesKey(context);
            }
        } catch (Throwable ignored) {
        }
        // Assigned after the try so the final field is set exactly once; it holds the store even
        // when load threw, and is null only when getInstance failed.
        this.keyStore = loadedStore;
        try {
            KeyStore store = this.keyStore;
            // A null store counts as not missing, so no generation is attempted without a
            // keystore.
            boolean aliasMissing = store != null && !store.containsAlias(this.keyAlias);
            // The pair is generated only once per alias; later constructions find it and reuse the
            // stored pair.
            if (aliasMissing && Build.VERSION.SDK_INT >= 23) {
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                ApiCompat.doNothing();
                // PKCS1 padding matches the RSA/ECB/PKCS1Padding transformation that SecureStorage
                // decrypts with.
                keyPairGenerator.initialize(ApiCompat.createKeyBuilder(this.keyAlias).setEncryptionPaddings("PKCS1Padding").build());
                keyPairGenerator.generateKeyPair();
            }
        } catch (Throwable ignored) {
        }
    }

    public final String deriveDeviceId(Context context) {
        long installTime;
        try {
            String packageName = context.getPackageName();
            // firstInstallTime is in milliseconds since the epoch and is fixed for an installed
            // package, so the id repeats across runs.
            installTime = context.getPackageManager().getPackageInfo(packageName, 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException ignored) {
            // A fixed constant keeps the result deterministic when the package lookup fails.
            installTime = 1472565692;
        }
        // Both arguments are the same install-time-and-alias string.
        String combined = StringUtils.combine(installTime + "-" + this.keyAlias, installTime + "-" + this.keyAlias);
        // Keeps every second character of the combined string, then reverses the result.
        StringBuilder builder = new StringBuilder();
        // Visits indices 0, 2, 4 and so on; the loop below ends when index reaches
        // progression.last.
        StepProgression progression = ErrorReporter.step(ErrorReporter.range(0, combined.length() - 1), 2);
        int index = progression.first;
        int last = progression.last;
        int step = progression.step;
        // Skips the loop when the progression is empty, so no character is read from an empty
        // range.
        if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
            while (true) {
                builder.append(combined.charAt(index));
                // Stops on equality rather than on passing last, so last must be reachable from
                // first in whole steps.
                if (index == last) {
                    break;
                }
                index += step;
            }
        }
        String picked = builder.toString();
        Intrinsics.checkNotNullExpressionValue(picked, "sb.toString()");
        // For example, picked "abcd" becomes "dcba".
        String reversed = new StringBuilder(picked).reverse().toString();
        Intrinsics.checkNotNullExpressionValue(reversed, "StringBuilder(newID).reverse().toString()");
        return reversed;
    }

    // Derives the AES key from a seeded generator, so the same install always gets the same key.
    public final void generateAesKey(Context context) {
        try {
            String deviceId = deriveDeviceId(context);
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            // setSeed is called before any bytes are drawn, so the output depends on the device id
            // bytes.
            SecureRandom random = SecureRandom.getInstance("SHA1PRNG", "Crypto");
            byte[] bytes = deviceId.getBytes(TextCharsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            random.setSeed(bytes);
            // Requests a 256-bit key drawn from the seeded generator.
            keyGenerator.init(256, random);
            byte[] encoded = keyGenerator.generateKey().getEncoded();
            Intrinsics.checkNotNullExpressionValue(encoded, "secKey.encoded");
            // Set only on success; any exception leaves the previous value, which is empty by
            // default.
            this.aesKey = encoded;
        } catch (Exception ignored) {
        }
    }
}
