/*
 * Turns a millisecond timestamp into text relative to now for English locales. Other locales, and
 * timestamps a week or more old, get a medium-style date instead.
 */
package app.featurerequest.ui;

import android.content.Context;

import com.instabug.featuresrequest.R;
import com.instabug.library.h_2;

import bug.report.SessionIdQueries;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class RelativeTimeFormatter {

    public static String formatRelativeTime(final long timestamp, final Context context) {
        Date date = new Date(timestamp);
        final DateFormat dateInstance = DateFormat.getDateInstance(DateFormat.MEDIUM);
        // Comparing ISO3 codes treats every English variant alike, so en_US and en_GB both get
        // relative text.
        if (!Locale.getDefault().getISO3Language().equals(Locale.ENGLISH.getISO3Language())) {
            return dateInstance.format(date);
        }

        Date currentDate = new Date();
        // Each unit truncates the same difference. For 90 minutes ago this gives 5400 seconds, 90
        // minutes and 1 hour, so the chain below picks the hours plural with a count of 1. A
        // future timestamp gives a negative difference and reads as just now.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(currentDate.getTime() - date.getTime());
        long minutes = TimeUnit.MILLISECONDS.toMinutes(currentDate.getTime() - date.getTime());
        long hours = TimeUnit.MILLISECONDS.toHours(currentDate.getTime() - date.getTime());
        long days = TimeUnit.MILLISECONDS.toDays(currentDate.getTime() - date.getTime());

        return (seconds < 60)
                ? SessionIdQueries.getLocalizedString(R.string.feature_request_str_just_now, context, h_2.d(context), null)
                : (minutes < 60)
                ? context.getResources().getQuantityString(R.plurals.instabug_feature_rq_str_minutes_ago, (int) minutes, minutes)
                : (hours < 24)
                ? context.getResources().getQuantityString(R.plurals.instabug_feature_rq_str_hours_ago, (int) hours, hours)
                : (days < 7)
                ? context.getResources().getQuantityString(R.plurals.instabug_feature_rq_str_days_ago, (int) days, days)
                : dateInstance.format(date);
    }
}
