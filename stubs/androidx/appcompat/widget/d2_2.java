// Stands in for a text watcher under the obfuscated name the screens attach (kind 4: a search bar's clear button shows only while there is text).
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.engineeringacademy.android.R;

public final class d2_2 implements TextWatcher {
    public final int kind;
    public final Object owner;

    public d2_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 4) {
            View clear = ((View) owner).findViewById(R.id.image_button_clear);
            if (clear != null) {
                clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }
}
