/*
 * Turns each item of a completion task into a CompletionResult for one fixed CompletionInfo.
 * UnitCompletionLambda starts the view model's task for that info's unit id and maps the task's
 * output through this mapper, so the item's own value only has to be non-null and is otherwise
 * dropped.
 */
package app.unit.ui;

import app.kotlin.checks.Intrinsics;
import functions.ValueMapper;

/**
 * Maps each event of the completion upload to a CompletionResult flagged as logged. Both index branches behave the
 * same.
 */
public final class CompletionMapper implements ValueMapper {
    public final int index;
    public final CompletionInfo completionInfo;

    public CompletionMapper(CompletionInfo completionInfo, int i) {
        this.index = i;
        this.completionInfo = completionInfo;
    }

    /**
     * Rejects a null item, then builds a new result from the stored info and true on every call,
     * so three items give three separate result objects, all for the same info.
     */
    public final CompletionResult toResult(Object feedbackEvent) {
        int i = this.index;
        CompletionInfo completionInfo = this.completionInfo;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(feedbackEvent, "it");
                return new CompletionResult(completionInfo, true);
            default:
                Intrinsics.checkNotNullParameter(feedbackEvent, "it");
                return new CompletionResult(completionInfo, true);
        }
    }

    /**
     * Entry point used by the stream's map operator; whatever the index, it delegates to toResult.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0:
                return toResult(obj);
            default:
                return toResult(obj);
        }
    }
}
