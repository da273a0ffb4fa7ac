// Stands in for AndroidX's ViewCompat API 17 helpers under their obfuscated name; h is setLabelFor, handing on to
// View.setLabelFor.
package j0;

import android.view.View;

public final class f0_2 {
    private f0_2() {
    }

    public static void h(View view, int labeledId) {
        view.setLabelFor(labeledId);
    }
}
