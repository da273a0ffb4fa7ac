package formatting;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/** Formats the time shown under a chat message. */
public final class SheetHelper {
    private SheetHelper() {
    }

    /**
     * date is in epoch seconds. A message from today shows its time of day in the user's 12/24-hour
     * setting; an older one shows its date.
     */
    public static String formatTime(long date, Context context) {
        long millis = TimeUnit.SECONDS.toMillis(date);
        if (DateUtils.isToday(millis)) {
            return DateFormat.getTimeFormat(context).format(new Date(millis));
        }
        return DateFormat.getDateFormat(context).format(new Date(millis));
    }
}
