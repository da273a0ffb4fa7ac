package app.navigation2;

import ps.a_2;

/**
 * Every screen exposes an identifier and the factory it carries.
 */
public interface Screen {
    a_2 getFactory();

    ScreenId getId();
}
