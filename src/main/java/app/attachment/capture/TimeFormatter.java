/*
 * Formats durations, calendar dates and relative times as text, taking unit labels and the
 * just-now text from string resources of the stored Context. Durations arrive in milliseconds,
 * while dates and time-ago timestamps are seconds since the epoch.
 */
package app.attachment.capture;

import android.content.Context;
import android.text.format.DateFormat;

import app.feedback.DatePrettyPrinter;
import com.engineeringacademy.android.R;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import org.ocpsoft.prettytime.PrettyTime;

public final class TimeFormatter implements DatePrettyPrinter {
    public final Context context;

    public TimeFormatter(Context context) {
        this.context = context;
    }

    @Override
    public final String formatDuration(long milliseconds) {
        // Fractional seconds are truncated, then the total is split into days and the remaining
        // hours, minutes and seconds: 90,061,000 ms is 90,061 s, which is 1 d 1 h 1 m 1 s.
        long fms = TimeUnit.MILLISECONDS.toSeconds(milliseconds);

        long days = TimeUnit.SECONDS.toDays(fms);
        long hours = (TimeUnit.SECONDS.toHours(fms) - TimeUnit.DAYS.toHours(days));
        long minutes = (TimeUnit.SECONDS.toMinutes(fms) - TimeUnit.DAYS.toMinutes(days) - TimeUnit.HOURS.toMinutes(hours));
        long seconds = (fms - TimeUnit.DAYS.toSeconds(days) - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes));

        String dayAcronym = context.getString(R.string.test_time_days_abbreviation);
        String hourAcronym = context.getString(R.string.test_time_hours_abbreviation);
        String minuteAcronym = context.getString(R.string.test_time_minutes_abbreviation);
        String secondAcronym = context.getString(R.string.test_time_seconds_abbreviation);


        // At most two units show, starting from the largest nonzero one, and a zero middle unit is
        // skipped. 1 d 1 h 1 m 1 s gives days and hours, 1 d 0 h 5 m gives days and minutes, and
        // 3,725 s gives 1 h 2 m. Seconds appear only when days and hours are both zero.
        if (days>0 && hours>0) {
            return days + dayAcronym + " " +hours + hourAcronym;
        } else if (days>0 && minutes>0){
            return days + dayAcronym + " "+ minutes + minuteAcronym;
        } else if (days>0) {
            return days + dayAcronym;
        } else if (hours>0 && minutes >0){

            return hours + hourAcronym + " "+ minutes + minuteAcronym;
        } else if (hours>0) {
            return hours + hourAcronym;
        } else if (minutes>0 && seconds > 0){
            return minutes + minuteAcronym + " "+ seconds + secondAcronym;
        }else if(minutes > 0){
            return minutes + minuteAcronym;
        }else if(seconds >= 0){
            // Zero gives 0 with the seconds label; -5,000 ms gives -5 seconds and falls through to
            // an empty string.
            return seconds + secondAcronym;
        }else{
            return "";
        }
    }

    @Override
    public final String formatDate(long date) {
        // Month-first order applies only when the default locale is exactly Locale.US; every other
        // default gets day-first.
        return DateFormat.format(Intrinsics.areEqual(Locale.getDefault(), Locale.US) ? "MM/dd/yyyy" : "dd/MM/yyyy",
                TimeUnit.SECONDS.toMillis(date)).toString();
    }

    @Override
    public final String formatTimeAgo(long timestamp) {
        long l = System.currentTimeMillis() / 1000;
        // Anything less than 60 seconds old, including any timestamp in the future, shows the
        // just_now string.
        if (l - timestamp < 60) {
            String string = context.getString(R.string.just_now);
            return string;
        }

        String tag = Locale.getDefault().toLanguageTag();
        Locale locale;
        if (tag == null) {
            locale = Locale.getDefault();
        } else {
            switch (tag) {
                case "el-el", "el-GR" -> locale = new Locale("el_gr");
                case "ja-ja", "ja-JP" -> locale = new Locale("ja_jp");
                default -> locale = Locale.getDefault();
            }
        }

        PrettyTime prettyTime;
        try {
            // If PrettyTime cannot be built for the chosen locale, English is used instead; a
            // failure while formatting yields an empty string.
            prettyTime = new PrettyTime(locale);
        } catch (Throwable ignored) {
            prettyTime = new PrettyTime(Locale.ENGLISH); //fallback
        }

        String prettyTimeString;
        try {
            prettyTimeString = prettyTime.format(new Date(timestamp * 1000));
        } catch (Throwable ignored) {
            prettyTimeString = null;
        }

        if (prettyTimeString == null) return "";
        return prettyTimeString;
    }
}
