/*
 * Not-passed grade status holding a numeric grade and feedback text, stored without checks.
 */
package app.ilt.unit;


public final class NotPassedStatus extends GradeStatus {
    public final int grade;
    public final String feedback;

    public NotPassedStatus(int i, String str) {
        this.grade = i;
        this.feedback = str;
    }
}
