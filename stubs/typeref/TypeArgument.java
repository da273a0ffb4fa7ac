// Stands in for Kotlin's KTypeProjection (kotlin.reflect) under the name the merged lambdas give it: holds Kotlin's
// projection of the type (kotlin-reflect's KTypeImpl) with its variance; STAR is the star projection.
package typeref;

import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import reflection.DiscussionDbColumnInfo;

public final class TypeArgument {
    public static final TypeArgument STAR = new TypeArgument(KTypeProjection.star);

    public final KTypeProjection projection;

    private TypeArgument(KTypeProjection projection) {
        this.projection = projection;
    }

    public TypeArgument(KVariance variance, DiscussionDbColumnInfo type) {
        this(new KTypeProjection(variance, type.ktype));
    }

    @Override
    public String toString() {
        return projection.toString();
    }
}
