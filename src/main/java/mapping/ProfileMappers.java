package mapping;

import app.profile.Profile;
import kotlin.jvm.functions.Function1;
import optional.Optional;

/** Stream steps of the domain user's profile screen. */
public final class ProfileMappers {

    /** A loaded profile as the optional user the profile screen reads. */
    public static final Function1<Object, Optional<Profile>> USER_PROFILE = value -> new Optional<>((Profile) value);

    private ProfileMappers() {
    }
}
