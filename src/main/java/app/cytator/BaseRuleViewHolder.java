/*
 * Abstract parent for the rule-list row holders; it only passes the row view up to its superclass.
 */
package app.cytator;

import android.view.View;

import androidx.recyclerview.widget.w1_2;

public abstract class BaseRuleViewHolder extends w1_2 {
    protected BaseRuleViewHolder(View view) {
        super(view);
    }
}
