/*
 * Outcome emitted when a scored test still has unanswered questions.
 */
package app.test;

public final class Incomplete extends TestOutcome {
   public final UnansweredItems unanswered;

   public Incomplete(UnansweredItems unansweredWrapper) {
      this.unanswered = unansweredWrapper;
   }
}
