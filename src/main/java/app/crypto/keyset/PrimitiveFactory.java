/*
 * Creates a primitive from handler data and reports its key and primitive classes.
 */
package app.crypto.keyset;

import apm.store.ApmDataHandler;

public interface PrimitiveFactory {
    Object createPrimitive(ApmDataHandler apmDataHandler);

    Class getKeyClass();

    Class getPrimitiveClass();
}
