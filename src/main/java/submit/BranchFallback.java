package submit;

import reasons.SubmitReason;

/** A reason a domain submit failed: BranchFallback. */
public final class BranchFallback extends SubmitReason {
    public static final BranchFallback INSTANCE = new BranchFallback();
}
