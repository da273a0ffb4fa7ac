// Stands in for Retrofit's request builder (retrofit2.RequestBuilder, package-private there), which parameter
// handlers fill in; no member of it is called here.
package app.reporting;

public final class RequestBuilder {
}
