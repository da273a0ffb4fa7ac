/*
 * Implements envelope encryption. Each encrypt call makes a fresh data key from the key template
 * in keyset and wraps that key with dekAead. It then encrypts the payload with an AEAD primitive
 * built from the unwrapped key bytes. Both results are packed into one array, which decrypt splits
 * again, unwrapping the key before decrypting the payload. The caller's associated data is bound
 * only to the payload, and the key is wrapped with an empty associated-data array.
 */
package crypto.envelope;

import androidx.appcompat.widget.m_2;

import bh.KeyManagerImpl;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.google.crypto.tink.shaded.protobuf.b_2;

import com.google.crypto.tink.internal.KeyTypeManager;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import app.tasks.TypedKeyManager;

import app.crypto.keyset.Aead;
import app.crypto.keyset.KeyRegistry;
import app.crypto.keyset.KeysetWrapper;

import p5.KeyEncryptionAead;

import s5.KeyData;

public final class EnvelopeAead implements Aead {
  public static final byte[] EMPTY_ASSOCIATED_DATA = new byte[0];
  public final KeyData keyset;
  public final Aead dekAead;

  public EnvelopeAead(KeyData keyset, KeyEncryptionAead dekAead) {
    this.keyset = keyset;
    this.dekAead = dekAead;
  }

  @Override
  public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    KeyData keyTemplate = keyset;
    b_2 dek;
    // Generates a fresh data encryption key from the key template.
    synchronized (KeyRegistry.class) {
      KeysetWrapper keyManager = KeyRegistry.getKeyManager(keyTemplate.getTypeUrl());
      TypedKeyManager typeManager;
      KeyManagerImpl manager =
          new KeyManagerImpl(typeManager = keyManager.keyTypeManager, (Class) typeManager.primitiveClass);
      // Key creation is refused with GeneralSecurityException when the registry marks this type
      // URL as not allowing new keys.
      if (!(Boolean) KeyRegistry.newKeyAllowed.get(keyTemplate.getTypeUrl())) {
        throw new GeneralSecurityException(
            "newKey-operation not permitted for key type " + keyTemplate.getTypeUrl());
      }
      ByteString keyFormatBytes = keyTemplate.getValue();
      try {
        m_2 factoryHolder = new m_2(10, ((TypedKeyManager) manager.keyTypeManager).keyFactory());
        b0_2 keyFormat = ((KeyTypeManager.KeyFactory) factoryHolder.b).parseKeyFormat(keyFormatBytes);
        ((KeyTypeManager.KeyFactory) factoryHolder.b).validateKeyFormat(keyFormat);
        dek = ((KeyTypeManager.KeyFactory) factoryHolder.b).createKey(keyFormat);
      } catch (InvalidProtocolBufferException e) {
        throw new GeneralSecurityException(
            "Failures parsing proto of type "
                .concat(((Class) ((TypedKeyManager) manager.keyTypeManager).keyFactory().keyFormatClass)
                    .getName()),
            e);
      }
    }
    // This array holds the new key's bytes before wrapping. Those bytes are wrapped by dekAead
    // into encryptedPlaintext, and they are also used directly to build the payload AEAD.
    byte[] encryptedDek = dek.d();
    byte[] encryptedPlaintext =
        dekAead.encrypt(encryptedDek, EMPTY_ASSOCIATED_DATA);
    Aead aead =
        (Aead) KeyRegistry.getPrimitive(
            keyset.getTypeUrl(),
            ByteString.copyFrom(encryptedDek, 0, encryptedDek.length),
            Aead.class);
    // ByteBuffer writes the length big-endian. A 60-byte wrapped key and a 40-byte payload
    // ciphertext give a 104-byte result starting 00 00 00 3C.
    byte[] ciphertext = aead.encrypt(plaintext, associatedData);
    // Layout: length of the wrapped key, the wrapped key, then the payload ciphertext.
    return ByteBuffer.allocate(4 + encryptedPlaintext.length + ciphertext.length)
        .putInt(encryptedPlaintext.length)
        .put(encryptedPlaintext)
        .put(ciphertext)
        .array();
  }

  @Override
  public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
    try {
      ByteBuffer buffer = ByteBuffer.wrap(ciphertext);
      int dekSize = buffer.getInt();
      // With a 104-byte input, a header of 60 passes, but 101 fails because only 100 bytes follow
      // the header. A header of exactly length minus 4 passes and leaves an empty payload.
      if (dekSize <= 0 || dekSize > ciphertext.length - 4) {
        throw new GeneralSecurityException("invalid ciphertext");
      }
      byte[] encryptedDek = new byte[dekSize];
      buffer.get(encryptedDek, 0, dekSize);
      // Everything after the wrapped key is taken as the payload ciphertext.
      byte[] dekCiphertext = new byte[buffer.remaining()];
      buffer.get(dekCiphertext, 0, buffer.remaining());
      // Uses the same empty associated data that encrypt used when wrapping, so the two sides
      // match.
      byte[] dekPlaintext =
          dekAead.decrypt(encryptedDek, EMPTY_ASSOCIATED_DATA);
      Aead aead =
          (Aead) KeyRegistry.getPrimitive(
              keyset.getTypeUrl(),
              ByteString.copyFrom(dekPlaintext, 0, dekPlaintext.length),
              Aead.class);
      return aead.decrypt(dekCiphertext, associatedData);
    } catch (IndexOutOfBoundsException
        | BufferUnderflowException
        | NegativeArraySizeException e) {
      // Input shorter than four bytes fails in getInt with BufferUnderflowException and surfaces
      // here as the same error as a bad length header.
      throw new GeneralSecurityException("invalid ciphertext", e);
    }
  }
}
