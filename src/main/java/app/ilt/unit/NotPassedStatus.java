package app.ilt.unit;

import kotlin.collections.c0_2;

/**
 * Failed grade status; its grade is shown in the grade sheet header, and feedback may be null.
 */
public final class NotPassedStatus extends c0_2 {
    public final int grade;
    public final String feedback;

    public NotPassedStatus(int i, String str) {
        this.grade = i;
        this.feedback = str;
    }
}
