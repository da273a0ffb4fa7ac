/*
 * Shared marker outcomes for an empty unit load and for failed test initiation.
 */
package app.test;

public final class Outcome extends TestOutcome {
   public static final Outcome EMPTY_RESULT = new Outcome();
   public static final Outcome INIT_FAILED = new Outcome();
   public static final Outcome INIT_FAILED_EVIDENCE = new Outcome();
}
