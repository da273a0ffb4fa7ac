package app.text;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** String helpers: a salted hash (a test's password is sent hashed with the test's salt). */
public final class StringUtils {
    private StringUtils() {
    }

    /** The SHA-256 of the value followed by the salt, in lower-case hex. */
    public static String hashWith(String value, String salt) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((value + salt).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
