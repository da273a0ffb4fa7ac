/*
 * Describes a screen that always targets R.id.main_container, never asks to be added to the back
 * stack and returns hk.a_2.d as its factory, identified by a ScreenId built from the given id.
 * Router.push excludes this class from the container path even though it is an
 * app.navigation2.ContainerScreen, so it never gets a RouterContainerFragment.
 */
package app.navigation.child;

import com.engineeringacademy.android.R;



public final class ContainerScreen implements app.navigation2.ContainerScreen {
    public final boolean addToBackStack;
    public final int containerId;
    public final hk.a_2 transition;
    public final ScreenId screenId;

    public ContainerScreen(String str) {
        kr.c_2.o(str, "id");
        this.containerId = R.id.main_container;
        this.addToBackStack = false;
        this.transition = hk.a_2.d;
        this.screenId = new ScreenId(str);
    }

    @Override // app.navigation2.ContainerScreen
    public final ps.a_2 getFactory() {
        return this.transition;
    }

    @Override // app.navigation2.ContainerScreen
    public final int getContainerId() {
        return this.containerId;
    }

    @Override // app.navigation2.ContainerScreen
    public final boolean shouldAddToBackStack() {
        return this.addToBackStack;
    }

    @Override // app.navigation2.Screen
    public final app.navigation2.ScreenId getId() {
        return this.screenId;
    }
}
