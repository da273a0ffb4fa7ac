// Stands in for kotlin-reflect's KotlinReflectionInternalError under the name DispatchingLambda gives it: the same error
// as core.ReflectionError (the int is the caller's defaults mask).
package core;

public class ResolutionError extends ReflectionError {
    public ResolutionError(String message, int defaults) {
        super(message, defaults);
    }
}
