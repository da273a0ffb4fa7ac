/*
 * Supplies per-thread values selected by the kind code given at construction. Kinds 0, 1 and 2
 * yield a new y_2 built with argument 1. Any other kind yields a Mac initialised from the owner,
 * which must then be a MacKeySpec or the cast fails. Because it extends ThreadLocal, initialValue
 * runs on a thread's first get(), so each thread gets its own Mac instead of sharing one.
 */
package app.crypto;

import com.instabug.library.y_2;

import com.google.crypto.tink.subtle.EngineFactory;

import keys.MacKeySpec;

import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Mac;

public final class ThreadLocalProvider extends ThreadLocal {
    public final int kind;
    public final Object owner;

    public ThreadLocalProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Each branch passes the same argument, so the kind does not change the result here.
     */
    public final y_2 createInstance() {
        switch (this.kind) {
            case 0:
                return new y_2(1);
            case 1:
                return new y_2(1);
            default:
                return new y_2(1);
        }
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return createInstance();
            case 1:
                return createInstance();
            case 2:
                return createInstance();
            default:
                // Any other kind builds a per-thread Mac from the owner's algorithm and key.
                {
                    Object owner = this.owner;
                    try {
                        // The engine is looked up by the owner's algorithm name and then bound to
                        // the owner's key, so the Mac is ready to compute before any thread uses
                        // it.
                        Mac mac = (Mac) EngineFactory.MAC.getInstance((String) ((MacKeySpec) owner).algorithm);
                        mac.init((Key) ((MacKeySpec) owner).key);
                        return mac;
                    } catch (GeneralSecurityException e) {
                        // An unknown algorithm or rejected key surfaces as an unchecked exception
                        // from get(); ThreadLocal stores no value then, so that thread's next
                        // get() tries again.
                        throw new IllegalStateException(e);
                    }
                }
        }
    }
}
