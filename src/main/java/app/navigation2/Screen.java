/*
 * A screen described as an id plus a Function0 factory.
 */
package app.navigation2;

import kotlin.jvm.functions.Function0;

public interface Screen {
    Function0 getFactory();

    ScreenId getId();
}
