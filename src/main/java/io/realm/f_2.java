/*
 * Wraps one primitive value with an int tag in d that records its kind: 0 binary, 1 boolean, 2
 * date, 3 Decimal128, 4 double, 5 float, 6 integer, 7 ObjectId, 8 string, 9 UUID. Values come from
 * the Integer or String constructor, or from a NativeRealmAny read according to a given tag.
 * equals compares by tag and value, and a rebuilds a NativeRealmAny by casting the held value to
 * the tag's Java type.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Arrays;
import java.util.Date;
import java.util.UUID;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

public final class f_2 extends t_2
{
    // Tag selecting which primitive type this operator wraps.
    public final int d;
    
    public f_2(final Integer n) {
        super(n, RealmAny.Type.INTEGER);
        this.d = 6;
    }
    
    public f_2(final String s) {
        super(s, RealmAny.Type.STRING);
        this.d = 8;
    }
    
    /**
     * The same tag n drives both helpers, so the value read and the RealmAny.Type passed up agree;
     * for example, n = 4 reads asDouble and passes DOUBLE.
     */
    public f_2(final NativeRealmAny nativeRealmAny, final int n) {
        super(valueFor(nativeRealmAny, n), typeFor(n), nativeRealmAny);
        this.d = n;
    }
    
    /**
     * Any tag outside 1 to 9, including 0, falls to the default branch and reads the value as
     * binary.
     */
    private static Object valueFor(final NativeRealmAny nativeRealmAny, final int n) {
        switch (n) {
            default: {
                return nativeRealmAny.asBinary();
            }
            case 9: {
                return nativeRealmAny.asUUID();
            }
            case 8: {
                return nativeRealmAny.asString();
            }
            case 7: {
                return nativeRealmAny.asObjectId();
            }
            case 6: {
                return nativeRealmAny.asLong();
            }
            case 5: {
                return nativeRealmAny.asFloat();
            }
            case 4: {
                return nativeRealmAny.asDouble();
            }
            case 3: {
                return nativeRealmAny.asDecimal128();
            }
            case 2: {
                return nativeRealmAny.asDate();
            }
            case 1: {
                return nativeRealmAny.asBoolean();
            }
        }
    }
    
    /**
     * Tag 0 and any unlisted tag both give BINARY, matching the binary read in valueFor.
     */
    private static RealmAny.Type typeFor(int n) {
        switch (n) {
            default: {
                return RealmAny.Type.BINARY;
            }
            case 9: {
                return RealmAny.Type.UUID;
            }
            case 8: {
                return RealmAny.Type.STRING;
            }
            case 7: {
                return RealmAny.Type.OBJECT_ID;
            }
            case 6: {
                return RealmAny.Type.INTEGER;
            }
            case 5: {
                return RealmAny.Type.FLOAT;
            }
            case 4: {
                return RealmAny.Type.DOUBLE;
            }
            case 3: {
                return RealmAny.Type.DECIMAL128;
            }
            case 2: {
                return RealmAny.Type.DATE;
            }
            case 1: {
                return RealmAny.Type.BOOLEAN;
            }
            case 0: {
                return RealmAny.Type.BINARY;
            }
        }
    }
    
    /**
     * For tags 0 and 6, equality needs the other object to be exactly f_2, not a subclass, with
     * the same tag; every other tag defers to the superclass equals.
     */
    @Override
    public final boolean equals(final Object o) {
        final int typeTag = this.d;
        boolean b = true;
        if (typeTag != 0) {
            if (typeTag == 6) {
                if (o == null || f_2.class != o.getClass() || ((f_2)o).d != typeTag) {
                    b = false;
                }
                else {
                    final y_2 realmAny = (y_2)o;
                    final Class cls = Number.class;
                    // Comparing longValue lets different boxed number types match: an Integer 5
                    // from the Integer constructor equals a tag-6 value read as Long 5.
                    if (((Number)cls.cast(this.c)).longValue() != ((Number)realmAny.d(cls)).longValue()) {
                        b = false;
                    }
                }
            }
            else {
                b = super.equals(o);
            }
        }
        else if (o == null || f_2.class != o.getClass() || ((f_2)o).d != typeTag) {
            b = false;
        }
        else {
            final y_2 realmAny2 = (y_2)o;
            // Byte arrays are compared element by element with Arrays.equals, since an array's own
            // equals only matches the same instance.
            final Class cls2 = byte[].class;
            if (!Arrays.equals((byte[])cls2.cast(this.c), (byte[])realmAny2.d(cls2))) {
                b = false;
            }
        }
        return b;
    }
    
    /**
     * Each tag casts the held value back to its Java type before wrapping it, and a value of the
     * wrong type throws ClassCastException. Tag 9 reaches the UUID default branch, and tag 6 wraps
     * it as a Number so Integer and Long both fit.
     */
    @Override
    public final NativeRealmAny a() {
        switch (this.d) {
            default: {
                return new NativeRealmAny((UUID)UUID.class.cast(this.c));
            }
            case 7: {
                return new NativeRealmAny((ObjectId)ObjectId.class.cast(this.c));
            }
            case 6: {
                return new NativeRealmAny((Number)Number.class.cast(this.c));
            }
            case 5: {
                return new NativeRealmAny((Float)Float.class.cast(this.c));
            }
            case 4: {
                return new NativeRealmAny((Double)Double.class.cast(this.c));
            }
            case 3: {
                return new NativeRealmAny((Decimal128)Decimal128.class.cast(this.c));
            }
            case 2: {
                return new NativeRealmAny((Date)Date.class.cast(this.c));
            }
            case 1: {
                return new NativeRealmAny((Boolean)Boolean.class.cast(this.c));
            }
            case 0: {
                return new NativeRealmAny((byte[])byte[].class.cast(this.c));
            }
            case 8: {
                return new NativeRealmAny((String)String.class.cast(this.c));
            }
        }
    }
}
