/*
 * Shared thread data source that passes null to its superclass and overrides nothing, so it
 * behaves as SessionIdQueries does.
 */
package app.crash;

import bug.report.SessionIdQueries;

public final class NoThreadDataSource extends SessionIdQueries {

    public static final NoThreadDataSource INSTANCE = new NoThreadDataSource();

    public NoThreadDataSource() {
        super(null);
    }
}
