/*
 * Holds no state. The constructor only passes the repository to a not-null parameter check.
 */
package app.feedback2;

import app.dispatch2.TraceTaskHandler;
import app.kotlin.checks.Intrinsics;

public final class RepositoryHolder {

    public RepositoryHolder(TraceTaskHandler repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
    }
}
