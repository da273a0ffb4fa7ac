package parcelables;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable creator of the saved view states, picked by kind: 21 is SwipeRefreshLayout's saved state (its
 * refreshing flag, swiperefresh.SwipeSavedState).
 */
public final class StateCreator implements Parcelable.Creator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 21:
                return new swiperefresh.SwipeSavedState(parcel);
            default:
                throw new IllegalArgumentException("No saved state of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 21:
                return new swiperefresh.SwipeSavedState[size];
            default:
                throw new IllegalArgumentException("No saved state of kind " + kind);
        }
    }
}
