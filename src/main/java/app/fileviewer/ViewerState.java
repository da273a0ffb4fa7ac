/*
 * Holds the file viewer's mutable state in one view model-owned object. It starts with no file, no
 * error, first appearance set, no pending permission result, nothing downloaded and no embedded
 * options. equals and hashCode cover all six fields, and a null reference field counts as 0 in the
 * hash.
 */
package app.fileviewer;

import app.kotlin.checks.Intrinsics;

public final class ViewerState {
    /**
     * Stays null until a file is assigned, and other code treats null as having no file to show.
     */
    public FileDetails fileDetails = null;
    public boolean didEncounterError = false;
    /**
     * Starts true and is set to false by the default case of ViewerStateFunction.
     */
    public boolean isFirstAppearance = true;
    public boolean awaitingWritePermissionResult = false;
    public boolean wasDownloaded = false;
    public EmbeddedModeOptions embeddedModeOptions = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerState)) {
            return false;
        }
        ViewerState viewerState = (ViewerState) obj;
        return Intrinsics.areEqual(this.fileDetails, viewerState.fileDetails) && this.didEncounterError == viewerState.didEncounterError && this.isFirstAppearance == viewerState.isFirstAppearance && this.awaitingWritePermissionResult == viewerState.awaitingWritePermissionResult && this.wasDownloaded == viewerState.wasDownloaded && Intrinsics.areEqual(this.embeddedModeOptions, viewerState.embeddedModeOptions);
    }

    @Override
    public final int hashCode() {
        FileDetails fileDetails = this.fileDetails;
        // Each field is folded in by multiplying by 31, with true counting as 1. The default state
        // hashes to 29791, because only the first-appearance flag contributes, as 1×31×31×31.
        int iHashCode = (fileDetails == null ? 0 : fileDetails.hashCode()) * 31;
        boolean z = this.didEncounterError;
        int i = z ? 1 : 0;
        int i2 = (iHashCode + i) * 31;
        boolean z2 = this.isFirstAppearance;
        int i3 = z2 ? 1 : 0;
        int i4 = (i2 + i3) * 31;
        boolean z3 = this.awaitingWritePermissionResult;
        int i5 = z3 ? 1 : 0;
        int i6 = (i4 + i5) * 31;
        boolean z4 = this.wasDownloaded;
        // Both ternary branches yield 1 for true, so this equals wasDownloaded ? 1 : 0.
        int i7 = (i6 + (z4 ? 1 : z4 ? 1 : 0)) * 31;
        EmbeddedModeOptions embeddedModeOptions = this.embeddedModeOptions;
        return i7 + (embeddedModeOptions != null ? embeddedModeOptions.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with "State(" and not the class name.
        return "State(fileDetails=" + this.fileDetails + ", didEncounterError=" + this.didEncounterError + ", isFirstAppearance=" + this.isFirstAppearance + ", awaitingWritePermissionResult=" + this.awaitingWritePermissionResult + ", wasDownloaded=" + this.wasDownloaded + ", embeddedModeOptions=" + this.embeddedModeOptions + ")";
    }
}
