package submit;

import reasons.SubmitReason;

/** A reason a domain submit failed: Retry. */
public final class Retry extends SubmitReason {
    public static final Retry INSTANCE = new Retry();
}
