package app.crypto.keyset;

import kms.KeystoreKmsClient;
import strings.StringUtils;

import java.security.GeneralSecurityException;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {
    public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList<>();

    /**
     * Returns the first registered client, in list order, that supports the URI, and throws
     * GeneralSecurityException when none does. Every entry must be a KeystoreKmsClient or the cast
     * fails.
     */
    public static KmsClient getClient(String keyUri) throws GeneralSecurityException {
        for (Object entry : clients) {
            KmsClient client = (KmsClient) entry;
            KeystoreKmsClient keystoreClient = (KeystoreKmsClient) client;
            boolean supported;
            // The bound URI is read under the client's own lock. The Android Keystore prefix check
            // ignores case.
            synchronized (keystoreClient) {
                String boundUri = keystoreClient.keyUri;
                supported = true;
                // A client matches when bound to this URI, or when unbound and the URI is an Android Keystore one.
                if ((boundUri == null || !boundUri.equals(keyUri))
                        && (keystoreClient.keyUri != null || !keyUri.toLowerCase(Locale.US).startsWith("android-keystore://"))) {
                    supported = false;
                }
            }
            if (supported) {
                return client;
            }
        }
        throw new GeneralSecurityException(StringUtils.concat("No KMS client does support: ", keyUri));
    }
}
