/*
 * Identifies a file by its URL and display name, and compares instances by both values.
 */
package app.fileviewer;

import app.kotlin.checks.Intrinsics;

public final class FileDetails {
    public final String name;
    public final String url;

    public FileDetails(String url, String name) {
        this.url = url;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileDetails)) {
            return false;
        }
        FileDetails fileDetails = (FileDetails) other;
        return Intrinsics.areEqual(this.url, fileDetails.url) && Intrinsics.areEqual(this.name, fileDetails.name);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here, because hashCode is called on each of them directly.
        return this.name.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FileDetails(url=" + this.url + ", name=" + this.name + ")";
    }
}
