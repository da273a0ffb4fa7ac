// Stands in for AndroidX customview's AbsSavedState under the name the code calls: a view's saved state over its
// parent's (superState); hands on to AbsSavedState.
package state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class ParcelableState extends AbsSavedState {
    /** The parent view's saved state (AbsSavedState.getSuperState). */
    public final Parcelable superState;

    protected ParcelableState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.superState = getSuperState();
    }
}
