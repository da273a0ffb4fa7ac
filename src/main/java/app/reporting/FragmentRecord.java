package app.reporting;

import kotlin.jvm.functions.Function1;

/** A function of one argument. */
public interface FragmentRecord extends Function1 {
}
