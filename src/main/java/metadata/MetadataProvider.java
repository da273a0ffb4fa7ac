package metadata;

/** Supplies the SDK the device's metadata (DiagnosticsStore.buildDeviceInfo). */
public interface MetadataProvider {
}
