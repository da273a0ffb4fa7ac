package app.crypto.keyset;

import com.google.crypto.tink.KmsClient;
import com.google.crypto.tink.integration.android.AndroidKeystoreKmsClient;
import strings.StringUtils;

import java.security.GeneralSecurityException;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {
    public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList<>();

    /**
     * Returns the first registered client, in list order, that supports the URI, and throws
     * GeneralSecurityException when none does. Every entry must be an AndroidKeystoreKmsClient or the cast
     * fails.
     */
    public static KmsClient getClient(String keyUri) throws GeneralSecurityException {
        for (Object entry : clients) {
            KmsClient client = (KmsClient) entry;
            AndroidKeystoreKmsClient keystoreClient = (AndroidKeystoreKmsClient) client;
            // Tink's Android Keystore client matches when bound to this URI, or when unbound and
            // the URI is an Android Keystore one (the prefix check ignores case).
            boolean supported = keystoreClient.doesSupport(keyUri);
            if (supported) {
                return client;
            }
        }
        throw new GeneralSecurityException(StringUtils.concat("No KMS client does support: ", keyUri));
    }
}
