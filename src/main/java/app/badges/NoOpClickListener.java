/*
 * Click listener whose onClick changes no state for any type code. UserAccountAdapter attaches it
 * to the enabled, editable account row, so tapping that row does nothing.
 */
package app.badges;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public final int type;

    public NoOpClickListener(final int i) {
        this.type = i;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        switch (type) {
            case 0:
                final int noAction = UserAccountViewHolder.NO_ACTION;
                break;
            default:
        }
    }
}
