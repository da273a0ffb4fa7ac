/*
 * Saved pager state that holds the position and the adapter's own saved state on top of the
 * superclass state.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.p2_2;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new p2_2(6);
    public int position;
    public Parcelable adapterState;

    @Override
    public final String toString() {
        return "FragmentPager.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " position=" + position + "}";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The write order must match the reading constructor: super state, then position, then
        // adapter state.
        out.writeParcelable(getSuperState(), flags);
        out.writeInt(position);
        out.writeParcelable(adapterState, flags);
    }

    public SavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // A null loader falls back to this class's loader before the adapter state is read.
        if (loader == null) {
            loader = SavedState.class.getClassLoader();
        }
        position = in.readInt();
        adapterState = in.readParcelable(loader);
    }
}
