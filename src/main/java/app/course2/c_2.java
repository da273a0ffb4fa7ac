package app.course2;

import functions.ValueMapper;
import optional.Optional;

/**
 * The profile use cases' stateless steps. D: the loaded user (an Optional of the server's profile,
 * which is the app's Profile) handed on as the Optional its readers take.
 */
public final class c_2 implements ValueMapper<Object, Object> {
    public static final c_2 D = new c_2();

    @Override
    public Object apply(Object loaded) {
        return new Optional(((Optional) loaded).value);
    }
}
