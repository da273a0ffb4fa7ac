/*
 * One shared not-started state, which bindButtonState recognises by comparing against INSTANCE.
 */
package app.course.state;

import bug.report.SessionIdQueries;

// NotStarted state.
public final class NotStartedState extends SessionIdQueries {
    public static final NotStartedState INSTANCE = new NotStartedState();

    protected NotStartedState() {
        super((int) 0);
    }

}
