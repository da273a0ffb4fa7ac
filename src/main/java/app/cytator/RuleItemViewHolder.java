/*
 * Holds one rule row's binding and its owning adapter; the constructor chosen fixes viewType,
 * which RuleAdapter.h switches on when binding.
 */
package app.cytator;

import android.view.View;

import app.ui.binding.ImageTextBinding;

public final class RuleItemViewHolder extends BaseRuleViewHolder {
    /**
     * Gives the binding code access to the fragment through the adapter's fragmentRef.
     */
    public final RuleAdapter adapter;
    public final ImageTextBinding binding;
    // 0: course row, 1: header row, 2: unit row
    public final int viewType;

    /**
     * Constructors differ only by parameter list: the Object form gives kind 2, the int form kind
     * 1 and the three-argument form kind 0.
     */
    public RuleItemViewHolder(RuleAdapter adapter, View view, ImageTextBinding imageTextBinding, Object object) {
        super(view);
        this.viewType = 2;
        this.adapter = adapter;
        this.binding = imageTextBinding;
    }

    public RuleItemViewHolder(RuleAdapter adapter, View view, ImageTextBinding imageTextBinding) {
        super(view);
        this.viewType = 0;
        this.adapter = adapter;
        this.binding = imageTextBinding;
    }

    public RuleItemViewHolder(RuleAdapter adapter, View view, ImageTextBinding imageTextBinding, int i) {
        super(view);
        this.viewType = 1;
        this.adapter = adapter;
        this.binding = imageTextBinding;
    }
}
