// Stands in for CardView's own reach into its state, which decompiled callers name directly: the shadow bounds
// field (mShadowBounds, package-private, no getter) and the synthetic accessor that sets the view's padding past
// CardView's no-op setPadding (View.setPadding on the card). Hands on to the real androidx CardView 1.0.0.
package androidx.cardview.widget;

import android.graphics.Rect;
import android.view.View;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class CardViewAccess {
    private static MethodHandle superSetPadding;

    private CardViewAccess() {
    }

    /** The card's shadow bounds, the Rect CardView keeps them in. */
    public static Rect shadowBounds(CardView card) {
        return card.mShadowBounds;
    }

    /** Sets the card's padding as View does, not through CardView's setPadding (which ignores it). */
    public static void setRawPadding(CardView card, int left, int top, int right, int bottom) {
        try {
            if (superSetPadding == null) {
                superSetPadding = MethodHandles.privateLookupIn(CardView.class, MethodHandles.lookup())
                        .findSpecial(View.class, "setPadding",
                                MethodType.methodType(void.class, int.class, int.class, int.class, int.class), CardView.class);
            }
            superSetPadding.invoke(card, left, top, right, bottom);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
