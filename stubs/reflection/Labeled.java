// Stands in for kotlin-reflect's KParameter (kotlin.reflect) as the merged parameter-ordering lambda reads it: its label
// is the parameter's name (KParameter.getName).
package reflection;

import kotlin.reflect.KParameter;

public interface Labeled extends KParameter {
    default String getLabel() {
        return getName();
    }
}
