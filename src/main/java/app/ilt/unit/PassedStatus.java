package app.ilt.unit;

import kotlin.collections.c0_2;

/**
 * Passed grade status; its grade fills the header text and selects the passed styling.
 */
public final class PassedStatus extends c0_2 {
    public final int grade;
    public final String feedback;

    public PassedStatus(int i, String str) {
        this.grade = i;
        this.feedback = str;
    }
}
