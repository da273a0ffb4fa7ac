// Stands in for AppCompat's popup window under its obfuscated name; hands on to the framework's PopupWindow.
package androidx.appcompat.widget;

import android.widget.PopupWindow;

public class b0_2 extends PopupWindow {
}
