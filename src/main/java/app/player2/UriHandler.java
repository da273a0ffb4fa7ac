/*
 * Base class for link handlers. Subclasses implement handleUri and return whether the link was
 * handled. Each instance builds koinLazy in its constructor, and IntentUriHandler reads that value
 * as its Logger2. getKoin resolves through ExceptionFilter.scopeOf.
 */
package app.player2;

import app.attachment.capture.DependencyResolver;
import app.support.util.SupportHelpers;

import org.koin.core.component.KoinComponent;

import filters.ExceptionFilter;

import org.koin.core.Koin;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

public abstract class UriHandler implements KoinComponent {

    public final Lazy koinLazy;

    public UriHandler() {
        super();

        this.koinLazy = SupportHelpers.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyResolver(this, 11));
    }

    @Override
    public final Koin getKoin() {
        return ExceptionFilter.scopeOf(this);
    }

    public abstract boolean handleUri(String uri);
}
