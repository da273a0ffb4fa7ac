package login;

import reasons.SubmitReason;

/** The portal's domain was not found. */
public final class DomainError extends SubmitReason {
    public static final DomainError INSTANCE = new DomainError();

    private DomainError() {
    }
}
