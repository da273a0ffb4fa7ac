// Stands in for the predicate of Kotlin's filterIsInstance ({ it is R }, one kind of the library's merged lambdas)
// under the name the code builds; hands on to Class.isInstance.
package predicates;

import kotlin.jvm.functions.Function1;

public final class InstanceOfFilter implements Function1<Object, Boolean> {
    public final int kind;
    public final Class<?> type;

    public InstanceOfFilter(int kind, Class<?> type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public Boolean invoke(Object element) {
        return type.isInstance(element);
    }
}
