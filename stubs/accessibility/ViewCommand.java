// Stands in for AndroidX's AccessibilityViewCommand under an invented name: the command performed on a view, in the one-argument form the code implements.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
