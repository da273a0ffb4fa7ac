/*
 * Lists user accounts as cards and styles each row by whether its account is enabled, whether the
 * list is read-only, and which theme is active. The constructor moves the first enabled account to
 * index 0 of the caller's own list, in place, before any binding. Each bind picks a background,
 * text colors and a click listener from the enabled-and-editable state. It shows an animated
 * switching indicator only on the row equal to selectedAccount. Every other row's click goes to an
 * ActionClickListener built with this adapter and that row's account.
 */
package app.badges;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.Identifiable;

import app.common.ui.DiagnosticsJson;
import app.gesture.ActionClickListener;
import app.kotlin.checks.Intrinsics;
import app.ui.animation.AppUtils;
import app.ui.binding.CardVariantBinding;

import colors.ColorResolver;

import com.engineeringacademy.android.R;

import drawables.DrawableResolver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import functions.ErrorMapper;

import profile.AccountSelectedLambda;

import views.ErrorReporter;

public final class UserAccountAdapter extends RecyclerView.Adapter {
    public final List<Identifiable> accounts;
    /**
     * Null at first, and while it is null no row shows the switching indicator.
     */
    public Identifiable selectedAccount;
    public final ErrorMapper callback;
    public final boolean isLightTheme;
    /**
     * When true, even the enabled account is drawn and clickable like the other rows.
     */
    public final boolean readOnly;

    /**
     * The list passed in is stored as accounts and then reordered in place; z sets readOnly and z2
     * sets isLightTheme.
     */
    public UserAccountAdapter(final ArrayList adapter, final AccountSelectedLambda list, final boolean z, final boolean z2) {
        Object next;
        this.accounts = adapter;
        this.callback = list;
        this.readOnly = z;
        this.isLightTheme = z2;
        setStateRestorationPolicy(StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        // Move the active account to the top of the list
        Iterator iterator = adapter.iterator();
        // Finds the first account whose isEnabled is true; next stays null if there is none.
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            if (((Identifiable) next).isEnabled()) {
                break;
            }
        }
        final Identifiable identifiable = (Identifiable) next;
        // Example: with [A, B, C] and only C enabled, C is removed and reinserted at 0, giving [C,
        // A, B]. If no account is enabled, or the first one already is, the order stays as it was.
        if (identifiable != null && adapter.indexOf(identifiable) != 0) {
            adapter.remove(identifiable);
            adapter.add(0, identifiable);
        }
    }

    @Override
    public int getItemCount() {
        return this.accounts.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final UserAccountViewHolder userAccountViewHolder = (UserAccountViewHolder)viewHolder;
        final Identifiable identifiable = this.accounts.get(n);
        Intrinsics.checkNotNullParameter(identifiable, "userAccount");
        final boolean enabled = identifiable.isEnabled();
        final UserAccountAdapter adapter = userAccountViewHolder.adapter;
        final CardVariantBinding binding = userAccountViewHolder.binding;
        ((TextView)binding.secondaryButton).setText((CharSequence)identifiable.getTitle());
        final TextView textView = (TextView)binding.thirdView;
        textView.setText((CharSequence)identifiable.getImageUrl());
        final ImageView isSwitchingIndicatorView = (ImageView)binding.secondView;
        Intrinsics.checkNotNullExpressionValue(isSwitchingIndicatorView, "imageViewActive");
        // The row counts as active only when its account is enabled and the list is editable; the
        // same test drives the background, colors and listener below.
        final boolean enabled2 = enabled && !adapter.readOnly;
        final boolean b = false;
        int n2;
        if (enabled2) {
            n2 = 0;
        }
        else {
            // 0 is View.VISIBLE and 8 is View.GONE, so the active marker takes no space on
            // inactive rows.
            n2 = 8;
        }
        isSwitchingIndicatorView.setVisibility(n2);
        int bg_user_account_active;
        // The active row gets bg_user_account_active, and every other row gets a states drawable
        // chosen by theme.
        if (enabled && !adapter.readOnly) {
            bg_user_account_active = R.drawable.bg_user_account_active;
        }
        else if (adapter.isLightTheme) {
            bg_user_account_active = R.drawable.light_bg_user_account_states;
        }
        else {
            bg_user_account_active = R.drawable.bg_user_account_states;
        }
        int n3;
        if (enabled && !adapter.readOnly) {
            n3 = R.color.user_account_active_domain_text;
        }
        else {
            if (adapter.isLightTheme) {
                n3 = R.color.light_user_account_domain_text;
            }
            else {
                n3 = R.color.user_account_domain_text;
            }
        }
        int n4;
        if (enabled && !adapter.readOnly) {
            n4 = R.color.user_account_active_username_text;
        }
        else {
            // Unlike n3, n4 has no light-theme variant.
            n4 = R.color.user_account_username_text;
        }
        final boolean lightTheme = adapter.isLightTheme;
        final View primaryButton = binding.primaryButton;
        final Object container = binding.container;
        final ConstraintLayout constraintLayout = (ConstraintLayout)container;
        final Context context = constraintLayout.getContext();
        final Object lock = ColorResolver.lock;
        constraintLayout.setBackground(DrawableResolver.getDrawable(context, bg_user_account_active));
        ((TextView)binding.secondaryButton).setTextColor(ColorResolver.getColor(constraintLayout.getContext(), n3));
        textView.setTextColor(ColorResolver.getColor(constraintLayout.getContext(), n4));
        // Only the light theme tints primaryButton; with the dark theme its tint is left as it is.
        if (lightTheme) {
            final AppCompatImageView appCompatImageView = (AppCompatImageView)primaryButton;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "bind$lambda$3$lambda$0");
            final Context context2 = appCompatImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            DiagnosticsJson.setImageTint(appCompatImageView, R.color.light_sheet_text_color, context2);
        }
        Object o;
        // The editable enabled row gets a listener that does nothing. Every other row gets
        // ActionClickListener with 7, this adapter and its own account.
        if (enabled && !adapter.readOnly) {
            o = new NoOpClickListener(b ? 1 : 0);
        }
        else {
            o = new ActionClickListener(7, adapter, identifiable);
        }
        ((CardView)binding.root).setOnClickListener((View.OnClickListener)o);
        final boolean b2;
        // Which row is switching is decided by areEqual, so it depends on Identifiable's equals
        // rather than on position.
        b2 = Intrinsics.areEqual(adapter.selectedAccount, identifiable);
        final AppCompatImageView appCompatImageView2 = (AppCompatImageView)primaryButton;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "isSwitchingIndicatorView");
        // Each branch sets both the visibility and the animation state, so a recycled holder never
        // keeps running an animation left over from a previous account.
        if (b2) {
            appCompatImageView2.setVisibility(0);
            final Drawable drawable = appCompatImageView2.getDrawable();
            Intrinsics.checkNotNullExpressionValue(drawable, "isSwitchingIndicatorView.drawable");
            AppUtils.startAnimation(drawable);
            return;
        }
        appCompatImageView2.setVisibility(8);
        final Drawable drawable2 = appCompatImageView2.getDrawable();
        Intrinsics.checkNotNullExpressionValue(drawable2, "isSwitchingIndicatorView.drawable");
        AppUtils.stopAnimation(drawable2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_user_account, recyclerView, false);
        // i2 tracks the ID being looked up so the exception names the first missing view. The
        // container ID comes from a different R class than the other IDs.
        int i2 = com.instabug.all.R.id.container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ErrorReporter.findRequiredView(view, com.instabug.all.R.id.container);
        if (constraintLayout != null) {
            i2 = R.id.display_domain;
            TextView textView = (TextView) ErrorReporter.findRequiredView(view, R.id.display_domain);
            if (textView != null) {
                i2 = R.id.icons_barrier;
                Barrier barrier = (Barrier) ErrorReporter.findRequiredView(view, R.id.icons_barrier);
                if (barrier != null) {
                    i2 = R.id.image_view_active;
                    ImageView imageView = (ImageView) ErrorReporter.findRequiredView(view, R.id.image_view_active);
                    if (imageView != null) {
                        i2 = R.id.is_switching_indicator_view;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ErrorReporter.findRequiredView(view, R.id.is_switching_indicator_view);
                        if (appCompatImageView != null) {
                            i2 = R.id.username;
                            TextView textView2 = (TextView) ErrorReporter.findRequiredView(view, R.id.username);
                            if (textView2 != null) {
                                // Only when all six child views are found does the card root,
                                // together with them, form the binding.
                                return new UserAccountViewHolder(this, new CardVariantBinding((CardView) view, constraintLayout, textView, barrier, imageView, appCompatImageView, textView2));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing from item_user_account.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
