/*
 * Receives the option text each time a multiple-choice row is tapped.
 */
package survey.mcq;

public interface McqAnswerListener {
    void onAnswerChanged(String str);
}
