package functions;

import kotlin.jvm.functions.Function4;

/** Told each combined state of a refreshed list: its refresh parameters, item count, loading flag and error. */
public interface StateHolder extends Function4<Object, Object, Object, Object, Object> {
}
