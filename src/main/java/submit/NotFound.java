package submit;

import reasons.SubmitReason;

/** A reason a domain submit failed: NotFound. */
public final class NotFound extends SubmitReason {
    public static final NotFound INSTANCE = new NotFound();
}
