// Stands in for the reporting SDK's merged touch listener under an obfuscated AndroidX name: kind picks the job, a holds what it works on.
package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

import com.instabug.featuresrequest.ui.custom.k_2;
import com.instabug.featuresrequest.ui.custom.m_2;

public class r1_2 implements View.OnTouchListener {
    public final int kind;
    public final Object a;

    public r1_2(int kind, Object a) {
        this.kind = kind;
        this.a = a;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 2: {
                // Kind 2: a feature-requests snackbar (k_2); a tap on it dismisses it.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    k_2 snackbar = (k_2) a;
                    m_2 manager = m_2.a();
                    synchronized (manager.a) {
                        if (manager.f(snackbar.e)) {
                            m_2.c(manager.c, 1);
                        }
                    }
                    view.performClick();
                }
                return true;
            }
            default:
                throw new IllegalStateException("r1_2 kind " + kind + " is not written yet");
        }
    }
}
