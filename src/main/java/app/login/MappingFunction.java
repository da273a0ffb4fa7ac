package app.login;

import io.reactivex.rxjava3.functions.Function;

import testing.TestInitiationResult;

/** SUCCESS_FLAG: a test's initiation as the flag of its success (the server refused it with no error). */
public final class MappingFunction implements Function<Object, Object> {
    public static final MappingFunction SUCCESS_FLAG = new MappingFunction(0);

    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return ((TestInitiationResult) value).error == null;
    }
}
