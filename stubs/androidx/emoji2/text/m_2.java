// Stands in for the reporting SDK's merged main-thread task under an obfuscated AndroidX name: kind picks the job, a..c hold what it works on.
package androidx.emoji2.text;

import requests.AddFeatureFragment;
import requests.AddFeaturePresenter;

public class m_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;

    public m_2(int kind, Object a, Object b, Object c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22: {
                // The new-feature-request screen gets the email (b) and the name (c) the user entered last.
                AddFeatureFragment view = ((AddFeaturePresenter) a).view;
                if (view != null) {
                    if (view.emailInput != null) {
                        view.emailInput.setText((String) b);
                    }
                    if (view.nameInput != null) {
                        view.nameInput.setText((String) c);
                    }
                }
                return;
            }
            default:
                throw new IllegalStateException("m_2 kind " + kind + " is not written yet");
        }
    }
}
