// Stands in for AndroidX's OnApplyWindowInsetsListener under the name the code implements.
package viewcompat;

import android.view.View;

public interface ProxyState {
    InsetsSnapshot applyInsets(View view, InsetsSnapshot insets);
}
