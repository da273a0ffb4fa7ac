// Stands in for kotlin-reflect's cache of the Java 8 parameter-name methods (Java8ParameterNamesLoader.Cache) under
// the invented name the code makes it by (kind 17): Executable.getParameters and Parameter.getName, either null when
// the platform has no such method.
package app.remote;

import java.lang.reflect.Method;

public final class ParameterNameAccessor {
    public final Method getParameters;
    public final Method getName;
    public final int kind;

    public ParameterNameAccessor(Method getParameters, Method getName, int kind) {
        this.getParameters = getParameters;
        this.getName = getName;
        this.kind = kind;
    }
}
