// Stands in for kotlin-reflect's SyntheticJavaPartsProvider (kotlin.reflect.jvm.internal.impl.resolve.jvm) under the name
// the merged lambdas give it: generateNestedClass adds the classes it makes of that name nested in the owner to the list.
package syntheticparts;

import app.constants.ClassModel;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.name.h_2;

public interface SyntheticPartsProvider {
    void generateNestedClass(Object context, ClassModel owner, h_2 name, List result);
}
