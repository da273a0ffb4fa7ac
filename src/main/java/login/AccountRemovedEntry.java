package login;

/** The sign-in step went through. */
public final class AccountRemovedEntry extends AccountEntry {
    public static final AccountRemovedEntry INSTANCE = new AccountRemovedEntry();

    private AccountRemovedEntry() {
    }
}
