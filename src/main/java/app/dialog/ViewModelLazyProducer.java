/*
 * Supplies a ViewModelProvider.Factory for a fragment's view model. If the owner from
 * ownerProducer provides a default factory, that factory is used. Otherwise it falls back to the
 * fragment's own default. Both kind values take identical steps, so kind does not change the
 * result. The owner is produced again on every invoke, and a null factory from both sources fails
 * the final null check.
 */
package app.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import app.kotlin.checks.Intrinsics;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class ViewModelLazyProducer extends LambdaBase implements Function0 {
    public final int kind;
    public final Function0 ownerProducer;
    public final Fragment fragment;

    public ViewModelLazyProducer(Function0 ownerProducer, Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        Function0 ownerProducer = this.ownerProducer;

        switch (kind) {
            case 0:
                HasDefaultViewModelProviderFactory owner = null;
                // Any owner that does not implement HasDefaultViewModelProviderFactory, including
                // null, is treated as having no factory.
                Object producedOwner = ownerProducer.invoke();
                if (producedOwner instanceof HasDefaultViewModelProviderFactory) {
                    owner = (HasDefaultViewModelProviderFactory) producedOwner;
                }
                ViewModelProvider.Factory factory = owner == null ? null : owner.getDefaultViewModelProviderFactory();
                // The fragment's default factory is used only when the owner yields none, so an
                // owner's factory always takes precedence.
                if (factory == null) {
                    factory = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
                return factory;
            default:
                owner = null;
                producedOwner = ownerProducer.invoke();
                if (producedOwner instanceof HasDefaultViewModelProviderFactory) {
                    owner = (HasDefaultViewModelProviderFactory) producedOwner;
                }
                factory = owner == null ? null : owner.getDefaultViewModelProviderFactory();
                if (factory == null) {
                    factory = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
                return factory;
        }
    }


    /**
     * Returns the factory itself, so calling code can use this object as a lazy factory producer.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        ViewModelProvider.Factory factory;

        switch (kind) {
            case 0:
                factory = getViewModelFactory();
                return factory;
            default:
                factory = getViewModelFactory();
                return factory;
        }
    }
}
