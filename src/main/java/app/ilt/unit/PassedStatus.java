/*
 * Passed grade status holding a numeric grade and feedback text, stored without checks.
 */
package app.ilt.unit;


public final class PassedStatus extends GradeStatus {
    public final int grade;
    public final String feedback;

    public PassedStatus(int i, String str) {
        this.grade = i;
        this.feedback = str;
    }
}
