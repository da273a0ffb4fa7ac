// Stands in for an obfuscated animatable view property (an android.util.Property picked by kind) that the
// unit screen's spinner animates; the value is read and written through the platform view's own accessors.
package androidx.appcompat.widget;

import android.content.res.ColorStateList;
import android.util.Property;
import android.widget.ProgressBar;

public final class v2_2 extends Property<ProgressBar, ColorStateList> {
    public final int kind;

    /** Kind 12: a progress bar's indeterminate tint list (the spinner's colour). */
    public v2_2(int kind) {
        super(ColorStateList.class, "indeterminateTintList");
        this.kind = kind;
    }

    @Override
    public ColorStateList get(ProgressBar bar) {
        return bar.getIndeterminateTintList();
    }

    @Override
    public void set(ProgressBar bar, ColorStateList value) {
        bar.setIndeterminateTintList(value);
    }
}
