/*
 * Proceed actions; SubmitFunction compares only INSTANCE when deciding to skip the unanswered
 * check.
 */
package app.test;

public final class Proceed extends TestAction {
   public static final Proceed ALTERNATE = new Proceed();
   public static final Proceed INSTANCE;

   static {
      Proceed instance = new Proceed();
      INSTANCE = instance;
   }
}
