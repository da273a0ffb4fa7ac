// Stands in for kotlin-reflect's LazyJavaClassMemberScope lambdas under the name the merged lambdas give them (kind 2: an
// enum entry's member names, its scope's function names and variable names).
package javascope;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class ScopeLambda implements Function0<Object> {
    public final JavaClassScope scope;
    public final int kind;

    public ScopeLambda(JavaClassScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Set<Name> names = new LinkedHashSet<>(scope.scope.getFunctionNames());
        names.addAll(scope.scope.getVariableNames());
        return names;
    }
}
