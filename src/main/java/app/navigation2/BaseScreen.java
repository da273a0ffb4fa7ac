package app.navigation2;

import com.ixnolor.android.core.application.ui.Ids;

import ps.a_2;

/**
 * Keeps the id and factory given at construction. Both are final and never replaced.
 */
public class BaseScreen implements Screen {

    public final a_2 factory;
    public final ScreenId id;

    public BaseScreen(Ids id, a_2 factory) {
        kr.c_2.o(id, "id");
        this.id = id;
        this.factory = factory;
    }

    @Override
    public final a_2 getFactory() {
        return this.factory;
    }

    @Override
    public final ScreenId getId() {
        return this.id;
    }
}
