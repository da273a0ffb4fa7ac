/*
 * Outcome carrying the error from a failed update or scoring step.
 */
package app.test;

public final class Failure extends TestOutcome {
   public final Throwable error;

   public Failure(Throwable error) {
      this.error = error;
   }
}
