// Stands in for an R8-merged Parcelable creator of AndroidX's saved view states under an obfuscated name, picked by
// kind: 6 is the view pager's (app.pager.SavedState), read with the class loader it is given.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

public final class p2_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public p2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        if (kind == 6) {
            return new app.pager.SavedState(source, loader);
        }
        throw new IllegalArgumentException("No saved state of kind " + kind);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 6) {
            return new app.pager.SavedState[size];
        }
        throw new IllegalArgumentException("No saved state of kind " + kind);
    }
}
