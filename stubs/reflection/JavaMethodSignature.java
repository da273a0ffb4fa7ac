// Stands in for kotlin-reflect's signature of a Java getter/setter property under an invented name.
package reflection;

import java.lang.reflect.Method;

public final class JavaMethodSignature {
    private final Method getterMethod;
    private final Method setterMethod;

    public JavaMethodSignature(Method getterMethod, Method setterMethod) {
        this.getterMethod = getterMethod;
        this.setterMethod = setterMethod;
    }

    public Method getGetterMethod() {
        return getterMethod;
    }

    public Method getSetterMethod() {
        return setterMethod;
    }
}
