// Stands in for AndroidX's ViewBinding under its obfuscated name: a() is getRoot().
package j3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
    default View a() {
        return getRoot();
    }
}
