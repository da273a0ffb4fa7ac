// Stands in for kotlin-reflect's TypeEnhancementInfo (kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement) under the
// name the merged lambdas give it: the qualifiers by the index of the type they apply to.
package qualifiers;

import java.util.Map;

public final class QualifierIndex {
    public final Map<Integer, TypeQualifiers> byIndex;

    public QualifierIndex(Map<Integer, TypeQualifiers> byIndex) {
        this.byIndex = byIndex;
    }
}
