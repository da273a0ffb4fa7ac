package app.course2;

import functions.ValueMapper;
import optional.Optional;

/**
 * The profile and search use cases' stateless steps, one per kind. LOADED_USER (0): the loaded user (an Optional
 * of the server's profile, which is the app's Profile) handed on as the Optional its readers take. SEARCHES_CHANGED (1): the
 * recent searches were trimmed (true or false): Unit, the signal that the list changed.
 */
public final class UseCaseMappers implements ValueMapper<Object, Object> {
    public static final UseCaseMappers LOADED_USER = new UseCaseMappers(0);
    public static final UseCaseMappers SEARCHES_CHANGED = new UseCaseMappers(1);

    public final int kind;

    private UseCaseMappers(int kind) {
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
