/*
 * Binds an announcement's items to a RecyclerView list, one inflated row per item. Each row gets
 * the item's title and description and a start padding that depends on whether images are shown
 * and on the layout direction. When images are shown, the row also gets an image whose local path
 * is read from the announcement asset cache table. A found path is handed to ImageLoadTask with a
 * star placeholder, and with no path the placeholder is shown alone. The adapter keeps one
 * announcement, and its withoutImages flag decides the image handling for each row.
 */
package survey.newfeature;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u0_2;
import androidx.recyclerview.widget.w1_2;

import com.instabug.survey.R;

import app.common.ui.ImageLoadTask;
import app.util3.CommonUtils;

import announcements.Announcement;
import announcement.AnnouncementItem;

import database.CacheDatabase;
import logging.IBGLogger;
import database.DatabaseHolder;

import insets.ViewLayout;

public final class NewFeatureAdapter extends u0_2 {

    public final LayoutInflater inflater;
    public final Announcement announcement;

    /**
     * Constructor
     *
     * @param activity      Activity
     * @param announcement Announcement
     */
    public NewFeatureAdapter(FragmentActivity activity, Announcement announcement) {
        this.inflater = LayoutInflater.from(activity);
        this.announcement = announcement;
    }

    @Override
    public int b() {
        // A null announcement or a null item list gives an empty list instead of a crash.
        if (announcement != null && announcement.items != null) {
            return announcement.items.size();
        }
        return 0;
    }

    @Override
    public long c(int i) {
        return i;
    }

    @Override
    public w1_2 i(RecyclerView parent, int viewType) {
        // Rows are inflated without attaching to the parent, and the holder looks up its child
        // views once, at creation.
        View view = inflater.inflate(R.layout.instabug_announcement_new_feature_item, parent, false);
        return new NewFeatureViewHolder(this, view);
    }

    @Override
    public void h(w1_2 holder, int position) {
        AnnouncementItem announcementItem = null;
        NewFeatureViewHolder viewHolder = (NewFeatureViewHolder) holder;

        if (announcement.items != null) {
            announcementItem = announcement.items.get(position);
        }

        if (announcementItem != null) {
            // The start padding is 16dp when images are shown and 0 otherwise. For example, with
            // images it is (16dp, 0, 0, 0) in an LTR row and (0, 0, 16dp, 0) in an RTL row.
            int paddingEnd = 0;
            if (!viewHolder.adapter.announcement.withoutImages && viewHolder.contentContainer != null)
                paddingEnd = CommonUtils.dpToPx(viewHolder.a.getContext(), 16.0F);
            if (ViewLayout.getLayoutDirection(holder.a) == View.LAYOUT_DIRECTION_RTL
                    && viewHolder.contentContainer != null) {
                viewHolder.contentContainer.setPadding(0, 0, paddingEnd, 0);

            } else if (ViewLayout.getLayoutDirection(holder.a) == View.LAYOUT_DIRECTION_LTR
                    && viewHolder.contentContainer != null) {
                viewHolder.contentContainer.setPadding(paddingEnd, 0, 0, 0);
            }

            if (viewHolder.titleView != null) {
                // A missing title or description shows as empty text, which also replaces any text
                // left from a recycled row.
                viewHolder.titleView.setText(announcementItem.title == null ? "" : announcementItem.title);
            }
            if (viewHolder.descriptionView != null) {
                viewHolder.descriptionView.setText(announcementItem.description == null ? "" : announcementItem.description);
            }

            if (announcement != null) {
                if (viewHolder.adapter.announcement != null && viewHolder.adapter.announcement.withoutImages) {
                    if (viewHolder.imageView != null) {
                        // Horizontal padding is zeroed while vertical padding is kept, and GONE
                        // removes the image from the row's layout entirely.
                        viewHolder.imageView.setPadding(
                                0,
                                viewHolder.imageView.getPaddingTop(),
                                0,
                                viewHolder.imageView.getPaddingBottom());
                        viewHolder.imageView.setVisibility(View.GONE);
                    }
                } else if (viewHolder.adapter.announcement != null
                        && !viewHolder.adapter.announcement.withoutImages
                        && viewHolder.imageView != null) {
                    // Visibility is set explicitly so the image shows whatever state the recycled
                    // row view was in before.
                    viewHolder.imageView.setVisibility(View.VISIBLE);
                    String[] selectionArgs = new String[2];
                    long announcementId = viewHolder.adapter.announcement.id;
                    long itemId = announcementItem.id;
                    CacheDatabase database = DatabaseHolder.getInstance().openDatabase();
                    // The item id fills the asset_id placeholder and the announcement id fills
                    // announcement_item_id, in that order.
                    selectionArgs[0] = String.valueOf(itemId);
                    selectionArgs[1] = String.valueOf(announcementId);
                    // look up the cached image path of this item
                    String announcementImagePath = null;
                    Cursor cursor = null;
                    try {
                        cursor = database.query("announcement_assets_table", null,
                                "asset_id=?  AND announcement_item_id=? ", selectionArgs, null);
                        // Only the first matching row is read; if there is none, the path stays
                        // null and the placeholder is used.
                        if (cursor != null && cursor.moveToFirst()) {
                            announcementImagePath = cursor.getString(cursor.getColumnIndex("asset_path"));
                        }
                    } catch (Exception e) {
                        // Query failures are logged and leave the path null, so a failed lookup
                        // still ends with the placeholder image.
                        IBGLogger.error("Retrieving assets path for announcement failed due to: "
                                + e.getMessage(), "IBG-Surveys", e);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                        // The cursor and the database handle opened above are both closed whether
                        // the query succeeded or threw.
                        database.close();
                    }
                    int placeHolderResource = R.drawable.ibg_survey_ic_star_icon_placholder;
                    if (announcementImagePath != null) {
                        new ImageLoadTask(placeHolderResource, viewHolder.imageView).execute(announcementImagePath);
                    } else {
                        viewHolder.imageView.setImageResource(placeHolderResource);
                    }
                }
            }
        }
    }
}
