package app.common;

import java.util.List;

/** A node of the screen tree that holds child screens keyed by id. */
public interface QueryAction {
    /** The child with this id, or null. */
    Screen getScreen(int id);

    void removeScreen(int id);

    /** A snapshot of the children, in the order they were added. */
    List getScreens();

    void addScreen(ScreenNode screen);
}
