// Stands in for library helpers merged under one obfuscated name: AndroidX's ViewBindings (B) and Koin's definition key (Q); hands on to them. z0 is Kotlin's until.
package ha;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.Qualifier;

public final class c_2 {
    private c_2() {
    }

    /** findChildViewById: the view with this id in the root, or null. */
    public static View B(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Koin's key of a definition: its type, qualifier and scope qualifier. */
    public static String Q(KClass type, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(type, qualifier, scopeQualifier);
    }

    /** Kotlin's until: the range from start up to end, end excluded. */
    public static kotlin.ranges.IntRange z0(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }
}
