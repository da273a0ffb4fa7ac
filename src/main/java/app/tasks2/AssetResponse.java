package app.tasks2;

/** A server response naming one asset; its details carry the asset's url (absent when it has none). */
public final class AssetResponse {
    private final AssetDetails details;

    public AssetResponse(AssetDetails details) {
        this.details = details;
    }

    public AssetDetails getDetails() {
        return details;
    }
}
