/*
 * Holds one recycler row's View together with its VariantFrameBinding, so code working with the
 * row can reach its child views through getBinding.
 */
package app.dialog;

import android.view.View;

import androidx.recyclerview.widget.w1_2;
import app.ui.binding.VariantFrameBinding;

public final class OptionViewHolder extends w1_2 {
    public final VariantFrameBinding binding;

    public OptionViewHolder(View view, VariantFrameBinding variantFrameBinding) {
        super(view);
        this.binding = variantFrameBinding;
    }

    public final VariantFrameBinding getBinding() {
        return binding;
    }
}
