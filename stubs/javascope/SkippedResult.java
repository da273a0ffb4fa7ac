// Stands in for kotlin-reflect's LazyJavaPackageScope.KotlinClassLookupResult.SyntheticClass (private there): a Kotlin
// binary that is no class (a file facade or a part), not looked for any further.
package javascope;

import lookup.ClassLookupResult;

public final class SkippedResult extends ClassLookupResult {
    public static final SkippedResult INSTANCE = new SkippedResult();

    private SkippedResult() {
    }
}
