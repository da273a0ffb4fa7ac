// Stands in for Retrofit's parameter handler (retrofit2.ParameterHandler, package-private there) under the name the
// code calls: it applies one value of a service method's argument to the request being built.
package handlers;

import app.reporting.RequestBuilder;

public abstract class ErrorReporter {
    public abstract void accept(RequestBuilder param, Object arg);
}
