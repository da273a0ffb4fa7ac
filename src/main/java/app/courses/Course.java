/*
 * Turns one CourseInfo into a fixed snapshot for a course list. The constructor replaces nulls
 * with defaults and maps the code and completion status to a numeric status. It also rewrites the
 * slug through a key-replacement table, styles the title and description, and reads the current
 * time to set isExpired, isStarted, startsIn and expiryDate. getStartsIn later turns startsIn into
 * a StringResource and needs the lazily created date formatter only for its dated case. Equality
 * covers the time-derived fields, so two instances built from the same CourseInfo at different
 * moments can compare unequal.
 */
package app.courses;

import android.text.Spanned;
import android.text.SpannedString;

import androidx.fragment.app.y_2;

import bug.report.SessionIdQueries;

import app.attachment.capture.ScopedLambdaFunction;
import app.attachment.capture.TimeFormatter;

import app.kotlin.checks.Intrinsics;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitType;

import org.koin.core.component.KoinComponent;

import app.course.model.CourseInfo;
import app.course.model.CourseProgress;

import filters.ExceptionFilter;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.Lazy;

import logging.InstabugLog;

import matching.VideoRecordController;

import app.navigation.KoinResolver;

import org.koin.core.Koin;

import app.support.util.SupportHelpers;

import util.TextTrimmer;

import app.unit.util.UnitUtils;

import app.unit.model.CourseRule;
import app.unit.model.Unit;

import app.util3.CommonUtils;

/**
 * A model class for displaying [CourseInfo] objects as list items
 *
 * @param html defines whether the styled description will be prepared as HTML.
 */
public final class Course implements KoinComponent {
    public final int courseId;
    public final String title;
    public final Spanned styledTitle;
    public final int unitCount;
    public final String imageUrl;
    public final String language;
    public final String displayName;
    public final int progress;
    /**
     * Set from isFeatured() and false when that is null. getAvailable() returns the negation.
     */
    public final boolean unavailable;
    public final int maxScore;
    public final CourseCompletionStatus completionStatus;
    public final int completionStatusCode;
    public final String description;
    public final String courseCodeUrl;
    public final Spanned styledDescription;
    /** The card's subtitle: the description as given (null or empty: the card shows icons only). */
    public final String subtitle;
    /** The card's text: the description as shown, without markup ("" without one). */
    public final String badge;
    public final Integer unitId;
    public final Integer fallbackUnitId;
    public final CourseRule rules;
    public final boolean scoreEnabled;
    public final boolean isLocked;
    public final boolean isExpired;
    public final boolean hasExpiry;
    public final boolean isStarted;
    public final String startDate;
    public final long startMillis;
    public final long expiryTime;
    public final Long startsIn;
    public final Long expiryDate;

    public final Lazy dateFormatter;
    public boolean selected;

    public Course(CourseInfo course, boolean html) {
        LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
        // Created SYNCHRONIZED and not resolved here. Only the dated branch of getStartsIn reads
        // it, so the formatter is looked up at most once, and only if that branch runs.
        dateFormatter = SupportHelpers.createLazy(SYNCHRONIZED, new KoinResolver(this, 23));
        // Kept in a local rather than a field, so only its resolution below has any effect.
        Lazy lazy = SupportHelpers.createLazy(SYNCHRONIZED, new KoinResolver(this, 24));
        Intrinsics.checkNotNullParameter(course, "course");
        Boolean featured = course.isFeatured();
        this.unavailable = featured != null ? featured : false;
        this.courseId = course.getId();
        String name = course.getName();
        this.title = name == null ? "" : name;
        // The title is always converted from newlines and parsed as HTML, whatever the html flag
        // says. The flag only affects the description.
        this.styledTitle = CommonUtils.fromHtmlWithGetter(SupportHelpers.newlinesToBr(title), null);
        Integer unitCount = course.getLessonCount();
        this.unitCount = unitCount != null ? unitCount : 0;
        this.imageUrl = course.getUrl();
        String language = course.getLanguage();
        this.language = language == null ? "" : language;
        String displayName = SessionIdQueries.getDisplayName(course);
        this.displayName = displayName == null ? "" : displayName;
        Integer teacherCount = course.getTeacherCount();
        this.progress = teacherCount != null ? teacherCount : 0;
        Integer maxScore = course.getMaxScore();
        this.maxScore = maxScore != null ? maxScore : 0;
        Long expiryTime = course.getExpiryTime();
        long longValue = expiryTime != null ? expiryTime : 0;
        CourseCompletionStatus completionStatus = course.getCompletionStatus();
        this.completionStatus = completionStatus == null ? CourseCompletionStatus.unknown : completionStatus;
        String code = course.getCode();
        String code2 = code == null ? "" : code;
        // The code string takes precedence over the completion status: code "expired" gives 4 even
        // for a completed course. A null code becomes "", so it falls through to the status
        // switch, where a null status counts as unknown and gives 6.
        int statusCode;
        if (code2.equals("expired")) {
            statusCode = 4;
        } else if (Intrinsics.areEqual(code2, "cancelled")) {
            statusCode = 5;
        } else {
            CourseCompletionStatus currentStatus = course.getCompletionStatus();
            switch (currentStatus == null ? CourseCompletionStatus.unknown : currentStatus) {
                case unknown:
                    statusCode = 6;
                    break;
                case incomplete:
                    statusCode = 0;
                    break;
                case not_attempted:
                    statusCode = 1;
                    break;
                case completed:
                    statusCode = 2;
                    break;
                case failed:
                    statusCode = 3;
                    break;
                default:
                    // Reached only for an enum constant that none of the cases above lists.
                    throw new y_2(12, 0);
            }
        }
        this.completionStatusCode = statusCode;
        this.description = course.getDescription();
        // Resolves the second lazily injected dependency
        lazy.getValue();
        String slug = course.getSlug();
        String courseCodeUrl = "";
        if (slug != null) {
            // If slug is null, or trim returns null, courseCodeUrl stays "".
            String a3 = TextTrimmer.trim(slug);
            if (a3 != null) {
                // Replaces every occurrence of a known key with its mapped value
                Pattern pattern = Pattern.compile(CollectionsKt.joinToString(TextTrimmer.replacements.keySet(), "|", "", "", -1, "...", ScopedLambdaFunction.QUOTE_PATTERN));
                ScopedLambdaFunction replacement = ScopedLambdaFunction.REPLACE_MATCH;
                Matcher matcher = pattern.matcher(a3);
                // The search starts at index 0. No match means no key occurs, and the trimmed slug
                // is used unchanged.
                VideoRecordController match = matcher.find(0) ? new VideoRecordController(matcher, a3) : null;
                String replaced;
                if (match != null) {
                    int length = a3.length();
                    StringBuilder builder = new StringBuilder(length);
                    int offset = 0;
                    // Each pass copies the text between the previous match and this one, then the
                    // replacement. For example, in a 5-character slug with one match at range
                    // 2..2, it copies indices 0-1, then the replacement, and sets offset to 3. The
                    // tail 3-4 is appended after the loop.
                    do {
                        builder.append(a3, offset, match.getRange().getStart().intValue());
                        builder.append((CharSequence) replacement.invoke(match));
                        offset = match.getRange().getEndInclusive().intValue() + 1;
                        match = match.next();
                    } while (offset < length && match != null);
                    if (offset < length) {
                        builder.append(a3, offset, length);
                    }
                    replaced = builder.toString();
                } else {
                    replaced = a3.toString();
                }
                if (replaced != null) {
                    courseCodeUrl = replaced;
                }
            }
        }
        this.courseCodeUrl = courseCodeUrl;
        Spanned styledDescription;
        // With html set, newlines become breaks and the text is parsed as markup. Otherwise the
        // raw description, or "" when it is null, is wrapped as plain spanned text.
        if (html) {
            styledDescription = CommonUtils.fromHtmlWithGetter(SupportHelpers.newlinesToBr(description), null);
        } else {
            styledDescription = SpannedString.valueOf(description == null ? "" : description);
        }
        this.styledDescription = styledDescription;
        this.subtitle = description;
        this.badge = description == null ? "" : styledDescription.toString();
        Integer position = course.getPosition();
        int position2 = position != null ? position : 0;
        Integer durationMinutes = course.getDurationMinutes();
        this.unitId = durationMinutes;
        // Each tag is cast to Unit, so the tags list must hold only Unit instances.
        Iterable tags = course.getTags();
        Integer id = null;
        if (tags != null) {
            Iterator it = tags.iterator();
            // First unit that is not marked as completed
            while (it.hasNext()) {
                Unit unit = (Unit) it.next();
                // fallbackUnitId stays null when tags
                // are null, empty or all completed.
                if (!unit.isDone()) {
                    id = unit.getId();
                    break;
                }
            }
        }
        this.fallbackUnitId = id;
        // Tags are read again, and null is replaced by an empty list so the scoreEnabled scan
        // below needs no null check.
        List tags2 = course.getTags();
        if (tags2 == null) {
            tags2 = EmptyList.INSTANCE;
        }
        this.rules = course.getSettings();
        CourseProgress progress = course.getProgress();
        this.isLocked = SessionIdQueries.isLocked(course);
        // Strictly after expiry, while isStarted below also holds at the exact start instant.
        this.isExpired = TextTrimmer.currentTimeSeconds() > SessionIdQueries.getExpiryMillis(course);
        CourseProgress progress2 = course.getProgress();
        Number timeSpent = progress2 != null ? progress2.getTimeSpent() : null;
        // hasExpiry depends only on whether progress reports a time spent, not on any expiry
        // value.
        this.hasExpiry = timeSpent != null;
        this.isStarted = TextTrimmer.currentTimeSeconds() >= SessionIdQueries.getStartMillis(course);
        this.startDate = course.getStartDate();
        // startMillis and expiryTime are queried again. They are the same SessionIdQueries values
        // that the isStarted and isExpired checks above used.
        this.startMillis = SessionIdQueries.getStartMillis(course);
        this.expiryTime = SessionIdQueries.getExpiryMillis(course);
        Iterator tags3 = tags2.iterator();
        boolean testOrAssignment;
        while (true) {
            if (!tags3.hasNext()) {
                testOrAssignment = false;
                break;
            }
            Unit unit = (Unit) tags3.next();
            // scoreEnabled becomes true at the first unit whose type is test or assignment. Null
            // or empty tags, or tags with neither type, give false.
            if (UnitUtils.getType(unit) == UnitType.test || UnitUtils.getType(unit) == UnitType.assignment) {
                testOrAssignment = true;
                break;
            }
        }
        this.scoreEnabled = testOrAssignment;
        Long l2 = null;
        Number score = progress != null ? progress.getScore() : null;
        // startsIn is non-null only when progress has a score. It is an absolute gap, so a start
        // in the past and one in the future at the same distance give the same number.
        Long diffMillis = score != null ? Math.abs(TextTrimmer.currentTimeSeconds() - startMillis) : null;
        this.startsIn = diffMillis;
        Number timeSpent2 = progress != null ? progress.getTimeSpent() : null;
        // Set only when progress carries a time spent, as the absolute distance between now and
        // expiryTime.
        if (timeSpent2 != null) {
            l2 = Math.abs(TextTrimmer.currentTimeSeconds() - expiryTime);
        }
        this.expiryDate = l2;
    }

    /**
     * Returns null when startsIn is null. Otherwise it returns the first band that matches: starts
     * now, a minute count, one hour, an hour count below 12, tomorrow judged by startMillis, today
     * when under one day, and finally the formatted start date. For example, a gap that converts
     * to 5 hours yields course_starts_h with argument 5.
     */
    public final StringResource getStartsIn() {
        StringResource result = null;
        Long ms = startsIn;
        if (ms != null) {
            if (InstabugLog.toMinutes(ms) < 2L) {
                result = new StringResource(R.string.course_starts_now, null);
            } else if (InstabugLog.toHours(ms) < 1L) {
                result = new StringResource(R.string.course_starts_m, (int) InstabugLog.toMinutes(ms));
            } else if (InstabugLog.toHours(ms) == 1L) {
                result = new StringResource(R.string.course_starts_h, 1);
            } else if (InstabugLog.toHours(ms) < 12L) {
                result = new StringResource(R.string.course_starts_h, (int) InstabugLog.toHours(ms));
            } else if (InstabugLog.isTomorrow(startMillis)) {
                result = new StringResource(R.string.course_starts_tomorrow, null);
            } else {
                if (TimeUnit.SECONDS.toDays(ms) < 1L) {
                    result = new StringResource(R.string.course_starts_today, null);
                } else {
                    // Only this branch resolves dateFormatter. It returns at once instead of
                    // passing through result.
                    StringResource dateResource = new StringResource(R.string.course_starts_on, ((TimeFormatter) this.dateFormatter.getValue()).formatDate(startMillis));
                    return dateResource;
                }
            }
        }
        return result;
    }

    /** The course details screen reads this as available (Kotlin property). */
    public final boolean getAvailable() {
        return !unavailable;
    }

    /**
     * Compares only the listed fields; the styled text, maxScore, rules and the mutable
     * selected flag play no part.
     */
    @Override
    public final boolean equals(Object other) {
        Course otherCourse = (other instanceof Course) ? (Course) other : null;
        if (otherCourse == null) {
            return false;
        }
        return ((this.courseId == otherCourse.courseId) && Intrinsics.areEqual(title, otherCourse.title) && Intrinsics.areEqual(language, otherCourse.language) && Intrinsics.areEqual(imageUrl, otherCourse.imageUrl) && Intrinsics.areEqual(displayName, otherCourse.displayName) && (progress == otherCourse.progress) && (completionStatus == otherCourse.completionStatus) && Intrinsics.areEqual(description, otherCourse.description) && Intrinsics.areEqual(courseCodeUrl, otherCourse.courseCodeUrl) && (scoreEnabled == otherCourse.scoreEnabled) && (isLocked == otherCourse.isLocked) && (hasExpiry == otherCourse.hasExpiry) && (isExpired == otherCourse.isExpired) && (isStarted == otherCourse.isStarted) && Intrinsics.areEqual(startsIn, otherCourse.startsIn) && Intrinsics.areEqual(expiryDate, otherCourse.expiryDate));
    }

    @Override
    public final int hashCode() {
        // Hashes the same sixteen fields that equals compares, so equal courses always produce
        // equal hashes.
        return Objects.hash(courseId, title, language, imageUrl, displayName, progress, completionStatus, description, courseCodeUrl, scoreEnabled, isLocked, hasExpiry, isExpired, isStarted, startsIn, expiryDate);
    }

    /**
     * Supplies the Koin container through ExceptionFilter.getKoin, with this course as the
     * component.
     */
    @Override
    public final Koin getKoin() {
        return ExceptionFilter.getKoin(this);
    }
}
