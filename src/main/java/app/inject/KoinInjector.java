package app.inject;

import app.feedback.HtmlRendererContract;
import app.feedback.ImageLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;

/**
 * Resolves one dependency of a Koin component from the root scope when first needed; the kind
 * picks which: 25 the HTML renderer, 23 and 24 the image loader.
 */
public final class KoinInjector implements Function0<Object> {
    public final KoinComponent component;
    public final int kind;

    public KoinInjector(KoinComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Class<?> type = kind == 25 ? HtmlRendererContract.class : ImageLoader.class;
        return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
