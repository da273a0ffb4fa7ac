package announcements;

import java.io.Serializable;

/** An asset (an image) of an announcement item; its id is the asset_id column of announcement_assets_table. */
public class AnnouncementAsset implements Serializable {

    public long id;

    public AnnouncementAsset(long id) {
        this.id = id;
    }
}
