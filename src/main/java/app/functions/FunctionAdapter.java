package app.functions;

import lambdas.FunctionReferenceBase;

/** A wrapper of a Kotlin function reference (Type::method); equal wrappers point at the same function. */
public interface FunctionAdapter {
    FunctionReferenceBase createReference();
}
