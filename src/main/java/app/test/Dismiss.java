/*
 * Singleton action that lets scoring skip the unanswered-question check.
 */
package app.test;

public final class Dismiss extends TestAction {
   public static final Dismiss INSTANCE = new Dismiss();
}
