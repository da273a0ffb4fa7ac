package platform;

import java.lang.reflect.Method;

/** What the platform offers for interface methods: their parameter names and default methods. */
public interface MethodPlatform {
    String describeParameter(Method method, int index);

    boolean hasDefaultMethodSupport(Method method);

    Object invokeUnsupported(Method method, Class declaringClass, Object proxy, Object[] args) throws Throwable;
}
