package announcementassets;

import announcements.AnnouncementAsset;

/** One asset to download for an announcement item: the item's id and the asset (an AnnouncementAsset). */
public final class AssetDownloadRequest {

    public final long announcementItemId;
    public final Object asset;

    public AssetDownloadRequest(long announcementItemId, AnnouncementAsset asset) {
        this.announcementItemId = announcementItemId;
        this.asset = asset;
    }
}
