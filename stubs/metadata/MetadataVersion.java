// Stands in for kotlin-reflect's JvmMetadataVersion (kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization) under
// the name the merged lambdas give it: holds kotlin-reflect's version.
package metadata;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion;

public final class MetadataVersion {
    public final JvmMetadataVersion version;

    public MetadataVersion(JvmMetadataVersion version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return version.toString();
    }
}
