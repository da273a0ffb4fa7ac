// Stands in for the reporting SDK's feature-requests snackbar under its obfuscated name: shown at the bottom of its parent (a), in context b, as view c, for d ms; e is its callback, which the manager (m_2) uses to show and dismiss it.
package com.instabug.featuresrequest.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class k_2 {
    /** The interpolator its show and hide animations use. */
    public static final animation.Easing f = new animation.Easing();
    public final ViewGroup a;
    public final Context b;
    public final SnackbarLayout c;
    public int d;
    public final i_2 e;

    public k_2(ViewGroup parent) {
        this.a = parent;
        this.b = parent.getContext();
        this.c = new SnackbarLayout(b);
        this.e = new i_2() {
            @Override
            public void a() {
                if (c.getParent() == null) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                    a.addView(c, params);
                }
                m_2.a().e(m_2.a().c);
            }

            @Override
            public void b(int event) {
                a.removeView(c);
                m_2 manager = m_2.a();
                synchronized (manager.a) {
                    if (manager.f(this)) {
                        manager.c = null;
                        manager.d();
                    }
                }
            }
        };
    }

    /** Dismisses the snackbar; event says why (0: swiped away). */
    public void c(int event) {
        e.b(event);
    }

    /** The drawable drawn into a size x size bitmap. */
    public Drawable a(Drawable drawable, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        BitmapDrawable scaled = new BitmapDrawable(b.getResources(), bitmap);
        scaled.setBounds(0, 0, size, size);
        return scaled;
    }
}
