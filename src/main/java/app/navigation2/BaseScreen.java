/*
 * Stores a screen id and a factory and returns them through the Screen getters; the Ids argument
 * is assigned to the ScreenId field, so Ids must implement ScreenId.
 */
package app.navigation2;

import com.ixnolor.android.core.application.ui.Ids;

import kotlin.jvm.functions.Function0;

public class BaseScreen implements Screen {

    public final Function0 factory;
    public final ScreenId id;

    public BaseScreen(Ids id, Function0 factory) {
        kr.c_2.o(id, "id");
        this.id = id;
        this.factory = factory;
    }

    @Override
    public final Function0 getFactory() {
        return this.factory;
    }

    @Override
    public final ScreenId getId() {
        return this.id;
    }
}
