/*
 * The shared single instance of an ErrorReporter subclass that adds no members.
 */
package app.lifecycle2;

import views.ErrorReporter;

public final class NoOpEvent extends ErrorReporter {
    public static final NoOpEvent INSTANCE = new NoOpEvent();
}
