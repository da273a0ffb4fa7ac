// Stands in for the reporting SDK's feature-request toolbar fragment under its obfuscated name: a toolbar (v0) with a
// navigation action (F0), a title (E0) and the actions subclasses add to w0 (C0), over the content layout (D0) that
// G0 fills. Icon actions are image buttons; the vote action is the count-and-arrow button the details screen repaints.
package com.instabug.featuresrequest.ui.custom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.instabug.featuresrequest.R;

import java.util.ArrayList;

import toolbar.BaseFragment;

public abstract class g_2<P> extends BaseFragment<P> implements View.OnClickListener {
    /** The toolbar. */
    public RelativeLayout v0;
    /** The toolbar's actions after the navigation one. */
    public ArrayList<o_2> w0 = new ArrayList<>();

    /** Adds the toolbar's actions to w0. */
    public abstract void C0();

    /** The content layout. */
    public abstract int D0();

    /** The title. */
    public abstract String E0();

    /** The navigation action (start of the toolbar). */
    public abstract o_2 F0();

    /** The content is inflated and the toolbar built. */
    public abstract void G0(View view, Bundle bundle);

    @Override
    public final int getLayoutResId() {
        return R.layout.ib_fr_toolbar_fragment;
    }

    @Override
    public final void onViewReady(View view, Bundle bundle) {
        this.v0 = (RelativeLayout) view.findViewById(R.id.ib_fr_toolbar);
        ViewStub viewStub = (ViewStub) view.findViewById(R.id.ib_fr_content);
        if (viewStub != null) {
            viewStub.setLayoutResource(D0());
            viewStub.inflate();
        }
        if (this.v0 != null) {
            LayoutInflater inflater = LayoutInflater.from(view.getContext());
            TextView title = (TextView) this.v0.findViewById(R.id.ib_fr_toolbar_title);
            if (title != null) {
                title.setText(E0());
            }
            o_2 navigation = F0();
            ImageButton navigationButton = (ImageButton) this.v0.findViewById(R.id.ib_fr_toolbar_navigation);
            if (navigationButton != null && navigation != null) {
                bindIcon(navigationButton, navigation);
            }
            this.w0.clear();
            C0();
            LinearLayout actions = (LinearLayout) this.v0.findViewById(R.id.ib_fr_toolbar_actions);
            if (actions != null) {
                for (o_2 action : this.w0) {
                    View actionView;
                    if (action.d == e$b.VOTE) {
                        actionView = inflater.inflate(R.layout.ib_fr_toolbar_vote_action, actions, false);
                        actionView.setContentDescription(getLocalizedString(action.b));
                        actionView.setOnClickListener(v -> action.c.d());
                    } else {
                        ImageButton button = (ImageButton) inflater.inflate(R.layout.ib_fr_toolbar_icon_action, actions, false);
                        bindIcon(button, action);
                        actionView = button;
                    }
                    actions.addView(actionView);
                }
            }
        }
        G0(view, bundle);
    }

    private void bindIcon(ImageButton button, o_2 action) {
        if (action.a != -1) {
            button.setImageResource(action.a);
        }
        button.setContentDescription(getLocalizedString(action.b));
        button.setOnClickListener(v -> action.c.d());
    }
}
