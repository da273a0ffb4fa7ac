// Stands in for media3's Metadata under the name the code calls; holds the real entries.
package metadata;

import androidx.media3.common.Metadata;

public final class ResultData {
    public final Metadata metadata;

    public ResultData(Metadata metadata) {
        this.metadata = metadata;
    }
}
