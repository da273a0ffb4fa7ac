// Stands in for kotlin-reflect's LazyJavaPackageScope.KotlinClassLookupResult.NotFound (private there): no Kotlin class.
package javascope;

import lookup.ClassLookupResult;

public final class NotFoundResult extends ClassLookupResult {
    public static final NotFoundResult INSTANCE = new NotFoundResult();

    private NotFoundResult() {
    }
}
