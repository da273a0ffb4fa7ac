/*
 * Holds an int type tag and a payload object, both set once at construction, on top of the
 * SheetHelper base.
 */
package app.kotlin.checks;

import app.sheet.SheetHelper;

public final class PayloadHolder extends SheetHelper {

    public final int type;

    public final Object payload;

    public PayloadHolder(int type, Object payload) {
        super();
        this.type = type;
        this.payload = payload;
    }

    /** The payload alone, of type 0. */
    public PayloadHolder(Object payload) {
        this(0, payload);
    }

}
