/*
 * Swallows the back key on the view it is attached to: onKey returns true only for KEYCODE_BACK.
 */
package survey.display;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
    @Override
    public final boolean onKey(View view, int pressedKey, KeyEvent keyEvent) {
        return pressedKey == KeyEvent.KEYCODE_BACK;
    }
}
