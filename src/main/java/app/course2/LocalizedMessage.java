package app.course2;

import functions.ValueMapper;
import optional.Optional;

/** Steps on the signed-in user. logger: the loaded user's profile itself (the Optional's value). */
public final class LocalizedMessage {
    public static final ValueMapper<Object, Object> logger = loaded -> ((Optional) loaded).value;

    private LocalizedMessage() {
    }
}
