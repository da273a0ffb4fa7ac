/*
 * Immutable pair of a CompletionInfo and a wasLogged flag; the constructor throws if
 * completionInfo is null, so the field is never null.
 */
package app.unit.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CompletionResult {

    public final CompletionInfo completionInfo;
    public final boolean wasLogged;

    public CompletionResult(CompletionInfo completionInfo, boolean z) {
        Intrinsics.checkNotNullParameter(completionInfo, "completionInfo");
        this.completionInfo = completionInfo;
        this.wasLogged = z;
    }
}
