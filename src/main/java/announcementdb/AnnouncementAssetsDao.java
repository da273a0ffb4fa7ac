package announcementdb;

import android.content.ContentValues;

import database.CacheDatabase;
import database.DatabaseHolder;

/**
 * The rows of announcement_assets_table (asset_id, announcement_item_id, asset_path). Writers lock on
 * this class so a write doesn't interleave with another.
 */
public final class AnnouncementAssetsDao {

    private AnnouncementAssetsDao() {
    }

    /** Sets the stored path of the asset of an announcement item; the row is opened and closed here. */
    public static synchronized void updateAsset(long announcementItemId, long assetId, String path) {
        CacheDatabase database = DatabaseHolder.getInstance().getDatabase();
        database.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("asset_path", path);
            database.update("announcement_assets_table", values, "asset_id=? AND announcement_item_id=?",
                    new String[]{String.valueOf(assetId), String.valueOf(announcementItemId)});
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }
    }
}
