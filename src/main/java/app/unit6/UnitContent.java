/*
 * An immutable value holding a URL, a list of extra info and an optional metadata map, with
 * equality, hashing and text built from all three fields. The constructor applies the bit mask
 * before storing anything.
 */
package app.unit6;

import app.kotlin.checks.Intrinsics;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

public final class UnitContent {
    public final String url;
    public final List extraInfo;
    public final Map metadata;

    // Bits of "defaults" mark arguments to replace with their default values.
    public UnitContent(String url, List extraInfo, Map metadata, int defaults) {
        // For example, defaults = 6 yields an empty list and null metadata whatever was passed in;
        // bit 1 is never tested, so url is always kept as given.
        if ((defaults & 2) != 0) {
            extraInfo = EmptyList.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(extraInfo, "extraInfo");
        this.url = url;
        this.extraInfo = extraInfo;
        this.metadata = (defaults & 4) != 0 ? null : metadata;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnitContent)) {
            return false;
        }
        UnitContent unitContent = (UnitContent) other;
        return Intrinsics.areEqual(this.url, unitContent.url) && Intrinsics.areEqual(this.extraInfo, unitContent.extraInfo) && Intrinsics.areEqual(this.metadata, unitContent.metadata);
    }

    public int hashCode() {
        // url and metadata may be null and then contribute 0, while extraInfo has passed the null
        // check and is hashed directly.
        return ((((this.url == null ? 0 : this.url.hashCode()) * 31) + this.extraInfo.hashCode()) * 31) + (this.metadata != null ? this.metadata.hashCode() : 0);
    }

    public String toString() {
        return "UnitContent(url=" + this.url + ", extraInfo=" + this.extraInfo + ", metadata=" + this.metadata + ")";
    }
}
