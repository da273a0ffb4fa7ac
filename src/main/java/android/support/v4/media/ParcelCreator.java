/*
 * Implements Parcelable.Creator for many types at once: the kind fixed at construction selects
 * which type createFromParcel builds and which array type newArray allocates. Both switches use
 * the same numbering, 0 to 28, and any other kind, negative included, falls through to
 * SessionRecord in both. Most kinds hand the parcel to the type's own Parcel constructor; kinds 3
 * and 21 read fields here, and kind 1 converts a framework MediaDescription into a
 * MediaDescriptionCompat. Reads must follow the order the matching writer used, since a Parcel
 * carries no field names.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.RequestState;
import androidx.activity.result.ResultState;
import androidx.appcompat.widget.WidgetState;
import androidx.fragment.app.EntryListState;
import androidx.fragment.app.ItemState;
import androidx.fragment.app.LaunchState;
import androidx.fragment.app.ManagerState;
import androidx.fragment.app.RecordEntryState;

import filters.FilterEntry;
import filters.FilterState;

import keys.KeyedValue;

import options.OptionState;

import pages.PageEntry;
import pages.PageRecord;
import pages.PageState;

import parcels.RecordState;

import results.ResultData;
import results.ResultEntry;
import results.ResultList;
import results.ResultRecord;

import selection.SelectionEntry;
import selection.SelectionState;

import sessions.SessionEntry;
import sessions.SessionRecord;
import sessions.SessionState;

import util.BundleHelper;

import views.ViewState;

// One creator shared by several Parcelable types; the kind picks the type.
public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Final, so one instance yields the same type from both methods for its whole life.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                {
                    // Read once up front; it only matters when the extras carry no media URI.
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The framework creator reads the description; if it yields null, this case
                    // returns null instead of a compat object.
                    Object parcelled = MediaDescription.CREATOR.createFromParcel(parcel);
                    Uri frameworkUri = null;
                    Object result = null;
                    if (parcelled != null) {
                        MediaDescription description = (MediaDescription) parcelled;
                        String mediaId = MediaDescriptionReader.getMediaId(description);
                        CharSequence title = MediaDescriptionReader.getTitle(description);
                        CharSequence subtitle = MediaDescriptionReader.getSubtitle(description);
                        CharSequence descriptionText = MediaDescriptionReader.getDescription(description);
                        Bitmap iconBitmap = MediaDescriptionReader.getIconBitmap(description);
                        Uri iconUri = MediaDescriptionReader.getIconUri(description);
                        Bundle extras = MediaDescriptionReader.getExtras(description);
                        // unparcel runs only on a non-null bundle, before the extras are searched
                        // for the marker keys.
                        if (extras != null) {
                            extras = BundleHelper.unparcel(extras);
                        }
                        Uri mediaUri;
                        if (extras != null) {
                            // A media URI found in the extras under this key takes precedence over
                            // the framework's own getMediaUri.
                            mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                        } else {
                            mediaUri = null;
                        }
                        if (mediaUri != null) {
                            // With a URI found, a bundle holding exactly the URI and the
                            // null-bundle flag becomes null; otherwise both marker keys are
                            // removed and the rest kept. Example: {MEDIA_URI, NULL_BUNDLE_FLAG}
                            // gives null extras, while {MEDIA_URI, "k"} leaves {"k"}.
                            if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                                    && extras.size() == 2) {
                                extras = null;
                            } else {
                                extras.remove("android.support.v4.media.description.MEDIA_URI");
                                extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                            }
                        }
                        if (mediaUri == null) {
                            // MediaDescription.getMediaUri exists only from API 23, so on older
                            // releases the URI stays null here.
                            if (sdkInt >= 23) {
                                frameworkUri = MediaDescriptionHelper.getMediaUri(description);
                            }
                            mediaUri = frameworkUri;
                        }
                        MediaDescriptionCompat compat = new MediaDescriptionCompat(mediaId, title, subtitle,
                                descriptionText, iconBitmap, iconUri, extras, mediaUri);
                        result = compat;
                        // The framework description is kept on the compat object alongside the
                        // copied fields.
                        compat.mDescriptionFwk = description;
                    }
                    return result;
                }
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // Reads an int, then a float, as RatingCompat's two constructor arguments;
                // swapping the reads would misdecode both.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return new RecordState(parcel);
            case 5:
                return new ResultState(parcel);
            case 6:
                return new RequestState(parcel);
            case 7:
                return new WidgetState(parcel);
            case 8:
                return new ViewState(parcel);
            case 9:
                return new RecordEntryState(parcel);
            case 10:
                return new EntryListState(parcel);
            case 11:
                return new ManagerState(parcel);
            case 12:
                return new ItemState(parcel);
            case 13:
                return new LaunchState(parcel);
            case 14:
                return new ResultEntry(parcel);
            case 15:
                return new ResultRecord(parcel);
            case 16:
                return new ResultData(parcel);
            case 17:
                return new ResultList(parcel);
            case 18:
                return new PageState(parcel);
            case 19:
                return new PageEntry(parcel);
            case 20:
                return new PageRecord(parcel);
            case 21:
                {
                    // The string is read before the int, while KeyedValue takes the number first;
                    // read order and argument order differ, and changing either misdecodes the
                    // value.
                    String value = parcel.readString();
                    int number = parcel.readInt();
                    return new KeyedValue(number, value);
                }
            case 22:
                return new OptionState(parcel);
            case 23:
                return new SelectionState(parcel);
            case 24:
                return new SelectionEntry(parcel);
            case 25:
                return new FilterState(parcel);
            case 26:
                return new FilterEntry(parcel);
            case 27:
                return new SessionState(parcel);
            case 28:
                return new SessionEntry(parcel);
            // Every kind above 28 or below 0 lands here.
            default:
                return new SessionRecord(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Mirrors createFromParcel's numbering so arrays match created objects; a negative size
        // throws NegativeArraySizeException.
        switch (kind) {
            case 0:
                return new MediaBrowserCompat$MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new RecordState[size];
            case 5:
                return new ResultState[size];
            case 6:
                return new RequestState[size];
            case 7:
                return new WidgetState[size];
            case 8:
                return new ViewState[size];
            case 9:
                return new RecordEntryState[size];
            case 10:
                return new EntryListState[size];
            case 11:
                return new ManagerState[size];
            case 12:
                return new ItemState[size];
            case 13:
                return new LaunchState[size];
            case 14:
                return new ResultEntry[size];
            case 15:
                return new ResultRecord[size];
            case 16:
                return new ResultData[size];
            case 17:
                return new ResultList[size];
            case 18:
                return new PageState[size];
            case 19:
                return new PageEntry[size];
            case 20:
                return new PageRecord[size];
            case 21:
                return new KeyedValue[size];
            case 22:
                return new OptionState[size];
            case 23:
                return new SelectionState[size];
            case 24:
                return new SelectionEntry[size];
            case 25:
                return new FilterState[size];
            case 26:
                return new FilterEntry[size];
            case 27:
                return new SessionState[size];
            case 28:
                return new SessionEntry[size];
            default:
                return new SessionRecord[size];
        }
    }
}
