/*
 * Holds an Envelope as its RealmObjectContext delegate, fixed at construction.
 */
package app.crypto.keyset;

import app.tasks.RealmObjectContext;
import crypto.envelope.Envelope;

public final class KeysetWrapper {
    public final RealmObjectContext delegate;

    public KeysetWrapper(Envelope envelope) {
        this.delegate = envelope;
    }
}
