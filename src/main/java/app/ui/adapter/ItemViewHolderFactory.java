/*
 * Produces, on invoke, one of four things tied to a view, chosen by kind. Kind 0 inflates a
 * DomainUsersSectionBinding, and kind 1 inflates the item_unit_divider layout and binds it as a
 * SectionTitleBinding. Kind 2 resolves a RecorderPlayerPresenter view model, and any other kind
 * resolves a PlayerViewModel. Both inflations use the view's context and no parent. The view-model
 * path looks for a ViewModelStoreOwner in the view tree, then falls back to the hosting activity,
 * and gives null when neither yields one.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import app.kotlin.checks.Intrinsics;

import app.logging.ArgumentListsKt;

import app.player2.PlayerViewModel;

import app.ui.binding.DomainUsersSectionBinding;
import app.ui.binding.SectionTitleBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.util.view.RecorderPlayerPresenter;

import views.ErrorReporter;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;
import kotlin.jvm.internal.Reflection;

public final class ItemViewHolderFactory extends LambdaBase implements Function0 {
    /**
     * Kinds 0 and 1 inflate bindings; 2 and every other value go through resolveViewModel, which
     * picks the view-model class by kind.
     */
    public final int kind;
    public final View view;

    public ItemViewHolderFactory(View view, int i) {
        super(0);
        this.kind = i;
        this.view = view;
    }

    private final Object inflateHeaderBinding() {
        // The binding is inflated with no parent, so it is not part of any view hierarchy;
        // SectionHeaderDecoration measures, lays out and draws it by hand.
        return DomainUsersSectionBinding.inflate(LayoutInflater.from(this.view.getContext()), null);
    }

    private final Object inflateSectionBinding() {
        // Inflating with a null root and attachToParent false returns the layout's root view,
        // which bind then wraps.
        return SectionTitleBinding.bind(LayoutInflater.from(this.view.getContext()).inflate(R.layout.item_unit_divider, null, false));
    }

    /**
     * Returns null when no owner is found, either from the view tree or from a hosting activity
     * that is a ViewModelStoreOwner.
     */
    public final ViewModel resolveViewModel() {
        ViewModel viewModel = null;
        switch (this.kind) {
            // Kind 2 asks the owner for a RecorderPlayerPresenter.
            case 2:
                {
                    ViewModelStoreOwner owner = null;
                    try {
                        // Any Throwable from the view-tree lookup, not only an Exception, is
                        // handled like finding no owner.
                        owner = ViewTreeViewModelStoreOwner.get(this.view);
                    } catch (Throwable unused) {
                        // falls back to the hosting activity below
                    }
                    if (owner == null) {
                        Context context = this.view.getContext();
                        Intrinsics.n(context, "context");
                        Activity activity = ErrorReporter.findActivity(context);
                        // Only an activity that is a ViewModelStoreOwner can act as owner; any other
                        // activity gives null.
                        if (activity instanceof ViewModelStoreOwner) {
                            owner = (ViewModelStoreOwner) activity;
                        } else {
                            owner = null;
                        }
                    }
                    // With no owner, the method returns null rather than creating a view model.
                    return owner != null ? ArgumentListsKt.getViewModel(owner, null, Reflection.getOrCreateKotlinClass(RecorderPlayerPresenter.class), null) : viewModel;
                }
            // Every kind other than 2, including 0 and 1 if this method is called directly,
            // resolves a PlayerViewModel.
            default:
                {
                    ViewModelStoreOwner owner = null;
                    try {
                        owner = ViewTreeViewModelStoreOwner.get(this.view);
                    } catch (Throwable unused) {
                        // falls back to the hosting activity below
                    }
                    if (owner == null) {
                        Context context = this.view.getContext();
                        Intrinsics.n(context, "context");
                        Activity activity = ErrorReporter.findActivity(context);
                        if (activity instanceof ViewModelStoreOwner) {
                            owner = (ViewModelStoreOwner) activity;
                        } else {
                            owner = null;
                        }
                    }
                    return owner != null ? ArgumentListsKt.getViewModel(owner, null, Reflection.getOrCreateKotlinClass(PlayerViewModel.class), null) : viewModel;
                }
        }
    }

    /**
     * The returned object's type depends on kind, so callers must cast it to what their kind
     * produces; SectionHeaderDecoration, for instance, casts kind 0's value to
     * DomainUsersSectionBinding.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return inflateHeaderBinding();
            case 1:
                return inflateSectionBinding();
            case 2:
                return resolveViewModel();
            default:
                return resolveViewModel();
        }
    }
}
