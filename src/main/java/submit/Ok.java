package submit;

import login.AccountEntry;

/** A sign-in step that ended well with nothing more to tell. */
public final class Ok extends AccountEntry {
    public static final Ok INSTANCE = new Ok();
}
