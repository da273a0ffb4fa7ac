/*
 * Builds a lookup from CourseCompletionStatus ordinals to fixed case numbers 1 to 5, so other code
 * can switch on mapping[status.ordinal()] with stable labels. The array is filled once when the
 * class initializes and is then shared through a public static field.
 */
package app.course.model;

import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus;

public abstract class CompletionStatusMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$course$CourseCompletionStatus;

    static {
        // The array is sized by the live enum, so any ordinal is a valid index; a constant that
        // gets no entry below keeps 0, which matches no case.
        int[] mapping = new int[CourseCompletionStatus.values().length];
        // Each assignment has its own try, so a constant missing from the enum at runtime
        // (NoSuchFieldError) skips only its own slot.
        try {
            mapping[CourseCompletionStatus.unknown.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CourseCompletionStatus.incomplete.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CourseCompletionStatus.not_attempted.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CourseCompletionStatus.completed.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CourseCompletionStatus.failed.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$course$CourseCompletionStatus = mapping;
    }
}
