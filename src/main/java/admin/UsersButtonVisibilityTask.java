/*
 * A Runnable that changes the admin fragment's users button container. Which constructor builds it
 * sets the kind, and the two constructors differ only in argument order. Both kinds check that the
 * fragment still has a view before using its binding, so a run after the view is gone does
 * nothing.
 */
package admin;

import android.view.View;

import kotlin.reflect.KProperty;

public final class UsersButtonVisibilityTask implements Runnable {
    public final AdminViewFragment fragment;
    public final boolean visible;
    // 0 prepares the container for a fade-in, otherwise the container is shown or hidden directly
    public final int kind;

    public UsersButtonVisibilityTask(AdminViewFragment fragment, boolean visible) {
        this.kind = 1;
        this.fragment = fragment;
        this.visible = visible;
    }

    public UsersButtonVisibilityTask(boolean visible, AdminViewFragment fragment) {
        this.kind = 0;
        this.visible = visible;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                kr.c_2.o(this.fragment, "this$0");
                if (this.visible && this.fragment.getView() != null) {
                    // Alpha is set to 0 before the container becomes VISIBLE, so it starts out
                    // fully transparent. When visible is false, this kind changes nothing.
                    this.fragment.getBinding().viewUsersButtonContainer.setAlpha(0.0f);
                    View view = this.fragment.getBinding().viewUsersButtonContainer;
                    kr.c_2.n(view, "binding.viewUsersButtonContainer");
                    view.setVisibility(0);
                }
                break;
            }
            default: {
                kr.c_2.o(this.fragment, "this$0");
                if (this.fragment.getView() != null) {
                    View view = this.fragment.getBinding().viewUsersButtonContainer;
                    kr.c_2.n(view, "binding.viewUsersButtonContainer");
                    view.setVisibility(this.visible ? 0 : 8);
                }
                break;
            }
        }
    }
}
