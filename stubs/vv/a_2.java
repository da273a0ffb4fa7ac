// Stands in for Koin's BeanDefinition under an obfuscated name (a is its primary type); hands on to BeanDefinition.
package vv;

import java.util.Collections;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;

public final class a_2 {
    public final BeanDefinition definition;

    public a_2(Qualifier scopeQualifier, KClass primaryType, Function2 definition, Kind kind) {
        this.definition = new BeanDefinition(scopeQualifier, primaryType, null, definition, kind, Collections.emptyList());
    }

    public KClass a() {
        return definition.getPrimaryType();
    }
}
