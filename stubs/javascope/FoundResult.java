// Stands in for kotlin-reflect's LazyJavaPackageScope.KotlinClassLookupResult.Found (private there): the class found.
package javascope;

import app.constants.ClassModel;
import lookup.ClassLookupResult;

public final class FoundResult extends ClassLookupResult {
    public final ClassModel descriptor;

    public FoundResult(ClassModel descriptor) {
        this.descriptor = descriptor;
    }
}
