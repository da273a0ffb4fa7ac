/*
 * Holds a string resource id and an optional String or Integer format argument, to be turned into
 * text later against a Context. The constructor rejects any other argument type, and resolve
 * chooses formatted or plain lookup depending on whether an argument is present. Equality and hash
 * code cover both the id and the argument.
 */
package app.courses;

import android.content.Context;

import app.kotlin.checks.Intrinsics;

public final class StringResource {
    public final int resId;
    public final Object argument;

    public StringResource(int stringResId, Object obj) {
        this.resId = stringResId;
        this.argument = obj;
        // A null argument is allowed and means the string is used without formatting.
        if (obj != null) {
            if (!(obj instanceof String) && !(obj instanceof Integer)) {
                throw new IllegalArgumentException("String resource argument must be String or Int!");
            }
        }
    }

    public final String resolve(Context context) {
        int stringResId = resId;
        Object obj = argument;
        // With an argument, the resource is formatted with it. Without one, the plain string is
        // fetched on the next line.
        String obj2 = obj != null ? context.getString(stringResId, obj) : null;
        return obj2 == null ? context.getString(stringResId) : obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringResource)) {
            return false;
        }
        StringResource stringResource = (StringResource) obj;
        int otherResId = stringResource.resId;
        int ownResId = resId;
        if (ownResId != otherResId) {
            return false;
        }
        Object obj2 = stringResource.argument;
        Object obj3 = argument;
        if (!Intrinsics.areEqual(obj3, obj2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the id and the argument hash. For example, resId 5 with a null argument gives
        // 155.
        int hash = resId * 31;
        Object obj = argument;
        return hash + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "StringResourceWithArgument(stringResId=" + resId + ", argument=" + argument + ")";
    }
}
