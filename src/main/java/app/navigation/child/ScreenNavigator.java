package app.navigation.child;

import app.navigation2.Screen;

/** Opens a screen over the current one, and goes back from it (ChildRouterManager). */
public interface ScreenNavigator {
    void forward(Screen screen);

    void back();
}
