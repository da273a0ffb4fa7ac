package submit;

import reasons.SubmitReason;

/** The domain submit was cancelled before it finished. */
public final class SubmitCancelled extends SubmitReason {
}
