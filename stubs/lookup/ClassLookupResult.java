// Stands in for kotlin-reflect's LazyJavaPackageScope.KotlinClassLookupResult (private there) under the name the merged
// lambdas give it: what looking a class up among the Kotlin binaries gave (javascope's FoundResult, NotFoundResult,
// SkippedResult).
package lookup;

public abstract class ClassLookupResult {
}
