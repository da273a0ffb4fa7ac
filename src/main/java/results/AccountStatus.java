package results;

/** An account request's answer: its data, or null when it has none. */
public final class AccountStatus {

    public final Object data;

    public AccountStatus(Object data) {
        this.data = data;
    }
}
