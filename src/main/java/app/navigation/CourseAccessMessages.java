/*
 * Builds user-visible text for course and unit access states and for lists of alternative learning
 * paths, taking all wording from Android string resources through the held Context.
 * getAccessMessage compares the state with fixed AccessDeniedState constants by equality and with
 * state classes by type, returning on the first match, so the order of checks decides which
 * message a state gets. The two time-based states subtract the current time in seconds from a
 * stored timestamp. They format the remainder through a time formatter that Koin resolves lazily
 * on first use. formatLearningPaths is independent of the access logic and only joins course
 * labels.
 */
package app.navigation;

import android.content.Context;

import com.engineeringacademy.android.R;

import app.attachment.capture.TimeFormatter;
import kotlin.Lazy;
import app.course.model.CourseProgress;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import app.feedback.DatePrettyPrinter;
import filters.ExceptionFilter;
import app.kotlin.checks.Intrinsics;
import strings.StringUtils;
import app.support.util.SupportHelpers;
import util.TextTrimmer;
import app.unit.model.AccessDeniedDelayedAvailability;
import app.unit.model.AccessDeniedPrerequisitesRule;
import app.unit.model.AccessDeniedState;
import app.unit.model.AvailabilityState;
import app.unit.model.AvailableState;
import app.unit.model.CourseAccessExpired;
import app.unit.model.CourseAccessPendingStart;
import app.unit.model.LearningPathCourse;
import app.unit.model.NoAccessState;
import app.unit.model.PendingState;
import model.UnitPricing;
import app.unit.model.UnknownAccessState;
import kotlin.LazyThreadSafetyMode;
import android.support.v4.media.MediaCompatHelper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class CourseAccessMessages implements KoinComponent {
    public final Context context;
    /**
     * Resolved once through Koin on the first getValue; SYNCHRONIZED mode means concurrent first
     * calls still create a single formatter. Only the delayed-availability and pending-start
     * branches read it.
     */
    public final Lazy timeFormatter;

    public CourseAccessMessages(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.timeFormatter = SupportHelpers.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 0));
    }

    @Override // KoinComponent
    public final Koin getKoin() {
        // KoinComponent lookups made from this object use the Koin instance returned here.
        return ExceptionFilter.koinOf(this);
    }

    /**
     * Each inner list is one alternative path, numbered from 1 on its own, and alternatives are
     * joined by a blank line, the localized "or" text and a newline. For [[A, B], [C]] the result
     * is "\n1. A\n2. B\n\n" + or + "\n\n1. C". It starts with a newline because every item is
     * prefixed by one. An empty outer list gives "".
     */
    public final String formatLearningPaths(List learningPaths) {
        Intrinsics.checkNotNullParameter(learningPaths, "learningPaths");
        String result = "";
        String separator = "";
        for (List list : (List<List>) learningPaths) {
            result = StringUtils.concat(result, separator);
            Iterator it = list.iterator();
            int i = 1;
            while (it.hasNext()) {
                LearningPathCourse learningPathCourse = (LearningPathCourse) it.next();
                String label = learningPathCourse.getLabel();
                if (label == null) {
                    Integer maxValue = learningPathCourse.getMaxValue();
                    // A course with neither label nor number is skipped and does not use up a
                    // number, so the next course takes its position.
                    if (maxValue == null) {
                        continue;
                    } else {
                        // The fallback label is the resource text followed directly by the number,
                        // with no space added here.
                        label = this.context.getString(R.string.learning_path_course_with_id) + maxValue;
                    }
                }
                StringBuilder builder = new StringBuilder();
                builder.append(result);
                builder.append("\n");
                builder.append(i);
                builder.append(". ");
                builder.append(label);
                result = builder.toString();
                i++;
            }
            // Set only after a list is written, so nothing precedes the first path; an empty inner
            // list still adds a separator before the next one.
            separator = MediaCompatHelper.concatStrings("\n\n", this.context.getString(R.string.learning_path_or), "\n");
        }
        return result;
    }

    public final String getAccessMessage(AvailabilityState accessStatus) {
        Intrinsics.checkNotNullParameter(accessStatus, "accessStatus");
        // DEFAULT yields an empty message rather than the generic access text used at the end.
        if (Intrinsics.areEqual(accessStatus, AccessDeniedState.DEFAULT)) {
            return "";
        }
        if (Intrinsics.areEqual(accessStatus, AccessDeniedState.NOT_SUPPORTED_ON_MOBILE)) {
            String message = this.context.getString(R.string.unit_error_type_not_supported_on_mobile);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…_not_supported_on_mobile)");
            return message;
        }
        if (Intrinsics.areEqual(accessStatus, AccessDeniedState.OFFLINE_UNAVAILABLE)) {
            String message = this.context.getString(R.string.unit_error_currently_unavailable_offline);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…ntly_unavailable_offline)");
            return message;
        }
        if (Intrinsics.areEqual(accessStatus, AccessDeniedState.TYPE_UNAVAILABLE_OFFLINE)) {
            String message = this.context.getString(R.string.unit_error_type_unavailable_offline);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…type_unavailable_offline)");
            return message;
        }
        if (Intrinsics.areEqual(accessStatus, AccessDeniedState.COURSE_NOT_FOUND)) {
            String message = this.context.getString(R.string.unit_error_type_course_not_found);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…or_type_course_not_found)");
            return message;
        }
        if (Intrinsics.areEqual(accessStatus, AccessDeniedState.UNIT_NOT_FOUND)) {
            String message = this.context.getString(R.string.unit_error_type_unit_not_found);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…rror_type_unit_not_found)");
            return message;
        }
        // Prerequisite denials are matched by type, so any instance of that class gets this
        // message whatever its contents.
        if (accessStatus instanceof AccessDeniedPrerequisitesRule) {
            String message = this.context.getString(R.string.unit_error_type_prerequisites_required);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…e_prerequisites_required)");
            return message;
        }
        if (Intrinsics.areEqual(accessStatus, AccessDeniedState.SEQUENTIAL_RULE)) {
            String message = this.context.getString(R.string.unit_cannot_be_viewed_sequential_rule);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…e_viewed_sequential_rule)");
            return message;
        }
        Lazy lazy = this.timeFormatter;
        if (accessStatus instanceof AccessDeniedDelayedAvailability) {
            Context context = this.context;
            UnitPricing timeRestrictionInfo = ((AccessDeniedDelayedAvailability) accessStatus).delayAvailability;
            Number availableAt;
            long longValue;
            // Remaining seconds until the unit opens; missing restriction info or timestamp counts
            // as 0 and so selects the offline wording below.
            if (timeRestrictionInfo != null && (availableAt = timeRestrictionInfo.getPrice()) != null) {
                longValue = availableAt.longValue() - TextTrimmer.nowSeconds();
            } else {
                longValue = 0L;
            }
            String string;
            String expression;
            // Multiplying by 1000 turns seconds into milliseconds for formatDuration. A unit
            // opening 90 seconds from now is formatted from 90000 ms, while a time now or in the
            // past takes the offline branch.
            if (longValue * 1000 > 0) {
                string = context.getString(R.string.unit_error_time_restriction);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…t_error_time_restriction)");
                string = String.format(string, Arrays.copyOf(new Object[]{((TimeFormatter) ((DatePrettyPrinter) lazy.getValue())).formatDuration(longValue * 1000)}, 1));
                // These strings only label the null check's failure message and do not affect the
                // result.
                expression = "format(...)";
            } else {
                string = context.getString(R.string.unit_error_time_restriction_offline);
                expression = "{\n                    co\u2026ffline)\n                }";
            }
            Intrinsics.checkNotNullExpressionValue(string, expression);
            return string;
        }
        if (accessStatus instanceof CourseAccessPendingStart) {
            CourseProgress courseProgress = ((CourseAccessPendingStart) accessStatus).availability;
            String delayedMessage = null;
            Number startsAt;
            if (courseProgress != null && (startsAt = courseProgress.getScore()) != null) {
                long remaining = startsAt.longValue() - TextTrimmer.nowSeconds();
                TimeUnit secondsUnit = TimeUnit.SECONDS;
                // Splits the remaining seconds into whole days and the hours, minutes and seconds
                // left over. For example, 90061 s gives 1 day, 1 hour (25 − 24), 1 minute (1501 −
                // 1440 − 60) and 1 second (90061 − 86400 − 3600 − 60).
                long days = secondsUnit.toDays(remaining);
                long hours = secondsUnit.toHours(remaining) - TimeUnit.DAYS.toHours(days);
                long minutesInDay = secondsUnit.toMinutes(remaining) - TimeUnit.DAYS.toMinutes(days);
                TimeUnit hoursUnit = TimeUnit.HOURS;
                long minutes = minutesInDay - hoursUnit.toMinutes(hours);
                long seconds = ((remaining - TimeUnit.DAYS.toSeconds(days)) - hoursUnit.toSeconds(hours)) - TimeUnit.MINUTES.toSeconds(minutes);
                TimeFormatter timeFormatter = (TimeFormatter) ((DatePrettyPrinter) lazy.getValue());
                // Unit abbreviations come from the formatter's own context, not from this class's
                // context.
                Context formatterContext = timeFormatter.context;
                String daysAbbreviation = formatterContext.getString(R.string.test_time_days_abbreviation);
                Intrinsics.checkNotNullExpressionValue(daysAbbreviation, "context.getString(R.stri…t_time_days_abbreviation)");
                String hoursAbbreviation = formatterContext.getString(R.string.test_time_hours_abbreviation);
                Intrinsics.checkNotNullExpressionValue(hoursAbbreviation, "context.getString(R.stri…_time_hours_abbreviation)");
                String minutesAbbreviation = formatterContext.getString(R.string.test_time_minutes_abbreviation);
                Intrinsics.checkNotNullExpressionValue(minutesAbbreviation, "context.getString(R.stri…ime_minutes_abbreviation)");
                String secondsAbbreviation = formatterContext.getString(R.string.test_time_seconds_abbreviation);
                Intrinsics.checkNotNullExpressionValue(secondsAbbreviation, "context.getString(R.stri…ime_seconds_abbreviation)");
                // Shows at most the two or three largest non-zero units of the remaining time.
                String duration = days > 0 && hours > 0 && minutes > 0
                        ? days + daysAbbreviation + " " + hours + hoursAbbreviation + " " + minutes + minutesAbbreviation
                        : (days <= 0 || minutes <= 0)
                        ? (days <= 0 || hours <= 0)
                        ? (hours <= 0 || minutes <= 0)
                        ? days > 0
                        ? days + daysAbbreviation
                        : hours > 0
                        ? hours + hoursAbbreviation
                        : (minutes <= 0 || seconds <= 0)
                        ? minutes > 0
                        ? minutes + minutesAbbreviation
                        : seconds >= 0 ? seconds + secondsAbbreviation : ""
                        : minutes + minutesAbbreviation + " " + seconds + secondsAbbreviation
                        : hours + hoursAbbreviation + " " + minutes + minutesAbbreviation
                        : days + daysAbbreviation + " " + hours + hoursAbbreviation
                        : days + daysAbbreviation + " " + minutes + minutesAbbreviation;
                // Seconds appear only when there are no days and no hours, so 90061 s reads as
                // days, hours and minutes and drops the second. A start time already past gives
                // negative parts, because TimeUnit truncates toward zero, and so an empty
                // duration. The resource text takes the duration as its format argument.
                delayedMessage = this.context.getString(R.string.error_course_delayed_availability, duration);
            }
            // Null only when the progress or its start timestamp is missing, which falls back to
            // the generic access message.
            if (delayedMessage != null) {
                return delayedMessage;
            }
            String message = this.context.getString(R.string.error_course_access_message);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…or_course_access_message)");
            return message;
        }
        if (accessStatus instanceof CourseAccessExpired) {
            String message = this.context.getString(R.string.error_course_access_expired);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…or_course_access_expired)");
            return message;
        }
        // The four general states share the generic access message; any other state type gets an
        // empty string.
        if (!(accessStatus instanceof NoAccessState) && !(accessStatus instanceof UnknownAccessState) && !(accessStatus instanceof PendingState) && !(accessStatus instanceof AvailableState)) {
            return "";
        }
        String message = this.context.getString(R.string.error_course_access_message);
        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…or_course_access_message)");
        return message;
    }
}
