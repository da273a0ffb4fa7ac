/*
 * A saved view state that writes the refreshing flag as one byte after the superclass state, so
 * writeToParcel and the Parcel constructor must keep that same order.
 */
package swiperefresh;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import parcelables.StateCreator;

public final class SwipeSavedState extends View.BaseSavedState {
    public final boolean refreshing;

    public SwipeSavedState(Parcel parcel) {
        super(parcel);
        // Any nonzero byte reads as true, while writeToParcel only ever writes 1 or 0.
        this.refreshing = parcel.readByte() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeByte(this.refreshing ? (byte) 1 : (byte) 0);
    }


    /**
     * The platform uses this creator, a StateCreator built with 21, to rebuild instances from a
     * Parcel.
     */
    public static final android.os.Parcelable.Creator<SwipeSavedState> CREATOR =
            new StateCreator(21);

    public SwipeSavedState(Parcelable parcelable,
                           boolean refreshing) {
        super(parcelable);
        this.refreshing = refreshing;
    }
}
