package app.course2;

import functions.ValueMapper;
import optional.Optional;

/**
 * The profile and search use cases' stateless steps, one per kind. D (0): the loaded user (an Optional of the
 * server's profile, which is the app's Profile) handed on as the Optional its readers take. F (1): the recent
 * searches were trimmed (true or false): Unit, the signal that the list changed.
 */
public final class c_2 implements ValueMapper<Object, Object> {
    public static final c_2 D = new c_2(0);
    public static final c_2 F = new c_2(1);

    public final int kind;

    private c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object loaded) {
        switch (kind) {
            case 0:
                return new Optional(((Optional) loaded).value);
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
