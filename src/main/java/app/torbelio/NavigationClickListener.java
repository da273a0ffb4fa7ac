/*
 * Sends a TorbeLioFragment back through FileIo.navigateBack with its shared view model, both for
 * the OK button (kind 0) and for the back button (any other kind).
 */
package app.torbelio;

import android.view.View;

import app.config.FileIo;

import app.kotlin.checks.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final TorbeLioFragment fragment;

    public NavigationClickListener(TorbeLioFragment torbeLioFragment, int i) {
        this.kind = i;
        this.fragment = torbeLioFragment;
    }

    private final void onBackClick(TorbeLioFragment fragment) {
        Intrinsics.o(fragment, "this$0");
        FileIo.navigateBack(fragment.getSharedViewModel());
    }

    private final void onOkClick(TorbeLioFragment fragment) {
        Intrinsics.o(fragment, "this$0");
        FileIo.navigateBack(fragment.getSharedViewModel());
    }

    @Override
    public final void onClick(View view) {
        // Both helpers make the same navigateBack call, so the visible result does not depend on
        // kind.
        switch (this.kind) {
            case 0:
                onOkClick(this.fragment);
                return;
            default:
                onBackClick(this.fragment);
                return;
        }
    }
}
