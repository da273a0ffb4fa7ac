package submit;

import reasons.SubmitReason;

/** A reason a domain submit failed: Fallback. */
public final class Fallback extends SubmitReason {
    public static final Fallback INSTANCE = new Fallback();
}
