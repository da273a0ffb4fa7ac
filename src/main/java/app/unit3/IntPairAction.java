/*
 * Reports a surface size change to a player listener: accept casts its argument to Player.Listener
 * and passes first and second as the new width and height.
 */
package app.unit3;

import consumers.ValueConsumer;
import androidx.media3.common.Player;

public final class IntPairAction implements ValueConsumer {
    public final int first;
    public final int second;

    public IntPairAction(int n, int n2) {
        this.first = n;
        this.second = n2;
    }

    @Override
    public final void accept(Object object) {
        int n = this.first;
        int n2 = this.second;
        object = (Player.Listener)object;
        ((Player.Listener)object).onSurfaceSizeChanged(n, n2);
    }
}
