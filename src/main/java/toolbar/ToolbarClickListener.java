/*
 * Routes clicks on the two toolbar buttons back to the owning ToolbarFragment, with actionType
 * choosing between the back handler and the close handler.
 */
package toolbar;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import util.ViewUtils;

public final class ToolbarClickListener implements View.OnClickListener {
    // 0 for the right toolbar button, any other value for the left one.
    public final int actionType;
    public final ToolbarFragment owner;

    public ToolbarClickListener(ToolbarFragment toolbarFragment, int i7) {
        this.actionType = i7;
        this.owner = toolbarFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i7 = this.actionType;
        ToolbarFragment ownerFragment = this.owner;
        switch (i7) {
            // The right button hides the keyboard only while the fragment is attached, then calls
            // onBackButtonClicked. The other button calls onCloseButtonClicked, which hides the
            // keyboard itself.
            case 0:
                FragmentActivity activity = ownerFragment.getActivity();
                if (activity != null) {
                    ViewUtils.hideKeyboard(activity);
                }
                ownerFragment.onBackButtonClicked();
                break;
            default:
                ownerFragment.onCloseButtonClicked();
                break;
        }
    }
}
