/*
 * Holds a Collator obtained once for the default locale, plus a fixed set of course comparators
 * created in static initialisation. compareCollated orders two non-null strings with locale-aware
 * collation instead of plain character-code order. Every comparator is built once when the class
 * loads and then shared.
 */
package app.courses;

import app.kotlin.checks.Intrinsics;
import comparators.CourseComparator;
import app.util2.SortComparator;

import java.text.Collator;

/**
 * Locale-sensitive string comparison and shared comparators for course lists.
 */
public abstract class StringComparators {
    public static final Collator collator;

    static {
        Collator collatorInstance = Collator.getInstance();
        Intrinsics.checkNotNullExpressionValue(collatorInstance, "getInstance()");
        collator = collatorInstance;
    }

    /**
     * Both arguments are checked for null before collation, so a null string throws instead of
     * sorting first or last.
     */
    public static int compareCollated(String str, String anotherCourseProperty) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(anotherCourseProperty, "anotherCourseProperty");
        return collator.compare(str, anotherCourseProperty);
    }

    public static final CourseComparator cacheSlotC;

    public static final CourseComparator cacheSlotE;

    public static final CourseComparator cacheSlotG;

    public static final SortComparator cacheSlotB;

    public static final SortComparator cacheSlotD;

    public static final CourseComparator cacheSlotF;

    static {
        // Each comparator receives a numeric selector at construction. The instances are created
        // once and never replaced.
        cacheSlotB = new SortComparator(22);
        cacheSlotC = new CourseComparator(17);
        cacheSlotD = new SortComparator(23);
        cacheSlotE = new CourseComparator(15);
        cacheSlotF = new CourseComparator(18);
        cacheSlotG = new CourseComparator(16);
    }
}
