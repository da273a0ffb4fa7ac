/*
 * Holds the viewer's nullable FileDetails. Equality, the hash and the text form all depend on that
 * one field alone, so two states holding equal details are equal. A state with null details has
 * hash 0.
 */
package app.errormessage;

import app.fileviewer.FileDetails;

import kotlin.jvm.internal.Intrinsics;

public final class ViewerState {

    public FileDetails fileDetails = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerState)) {
            return false;
        }
        ViewerState viewerState = (ViewerState) obj;

        return Intrinsics.areEqual(this.fileDetails, viewerState.fileDetails);
    }

    @Override
    public final int hashCode() {
        FileDetails fileDetails = this.fileDetails;
        return fileDetails == null ? 0 : fileDetails.hashCode();
    }

    @Override
    public final String toString() {
        return "State(fileDetails=" + this.fileDetails + ")";
    }
}
