package app.tasks2;

/** The details of an asset named in a server response: where the asset (an image) is downloaded from. */
public final class AssetDetails {
    public String url;
}
