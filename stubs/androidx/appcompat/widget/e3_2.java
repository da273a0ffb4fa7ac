// Stands in for AppCompat's Toolbar.OnMenuItemClickListener under its obfuscated name.
package androidx.appcompat.widget;

public interface e3_2 extends Toolbar.OnMenuItemClickListener {
}
