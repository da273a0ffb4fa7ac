/*
 * A zero-argument function that, each time it is invoked, looks up one dependency in the Koin root
 * scope of the component it was given; the index fixed at construction picks which type is
 * resolved. Nothing is cached here, so every invoke repeats the lookup and returns what the root
 * scope's definition yields, typed only as Object. Several indices map to the same type, and any
 * index outside 0 to 28 falls through to ImageLoader.
 */
package app.navigation;

import lambdas.LambdaBase;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;

import app.navigation.child.ChildRouterManager;
import app.download.AppConfig;

import app.player2.HtmlSource;
import app.event.EventBus;
import logging.Logger2;
import schedulers.SchedulerProvider;
import app.attachment.capture.WeakRefHolder;

import app.feedback.ButtonContent;
import app.feedback.DatePrettyPrinter;
import feedback.FeedbackCache;
import feedback.FeedbackDraft;
import feedback.FeedbackRepository;
import feedback.FeedbackSettings;
import app.feedback.HtmlRendererContract;
import app.feedback.ImageLoader;
import app.feedback.RatingContract;

public final class KoinResolver extends LambdaBase implements Function0{

    /**
     * The container is fetched from this component inside invoke, not in the constructor, so
     * building the function does not touch Koin.
     */
    public final KoinComponent koinScope;
    /**
     * Selects the resolved type; it never changes after construction, so one instance always
     * resolves the same type.
     */
    public final int index;

    public KoinResolver(KoinComponent koinScope, int index){
        super(0);
        this.index = index;
        this.koinScope = koinScope;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        // Each case calls get with a null qualifier and null parameters, so only the unqualified
        // definition of the class is used; if none is registered, Koin throws rather than
        // returning null.
        switch (index){
            // Indices 0, 12, 14, 23 and 27 all resolve DatePrettyPrinter; they return the same
            // object when its definition is a singleton and fresh ones when it is a factory.
            case 0: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(DatePrettyPrinter.class), null, null);
                    break;

            // Indices 1, 16 and 24 resolve AppConfig, the same type NavigationQueue receives and
            // casts to CourseListConfig.
            case 1: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
                    break;

            // Indices 2 and 3 both resolve Logger2.
            case 2: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
                    break;

            case 3: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
                    break;

            // Indices 4, 5 and 11 resolve three separate feedback types (cache, repository and
            // draft); 17 and 21 both resolve FeedbackSettings.
            case 4: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(FeedbackCache.class), null, null);
                    break;

            case 5: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(FeedbackRepository.class), null, null);
                    break;

            // Indices 6 and 25 both resolve ButtonContent, and 7 and 28 both resolve
            // RatingContract.
            case 6: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(ButtonContent.class), null, null);
                    break;

            case 7: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(RatingContract.class), null, null);
                    break;

            // Indices 8, 9, 10, 15, 19 and 20 each resolve a type that no other index uses.
            case 8: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
                    break;

            case 9: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(HtmlSource.class), null, null);
                    break;

            case 10: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(WeakRefHolder.class), null, null);
                    break;

            case 11: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(FeedbackDraft.class), null, null);
                    break;

            case 12: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(DatePrettyPrinter.class), null, null);
                    break;

            // Indices 13, 18 and 26 resolve ImageLoader, the same type the default branch returns.
            case 13: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, null);
                    break;

            case 14: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(DatePrettyPrinter.class), null, null);
                    break;

            case 15: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null);
                    break;

            case 16: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
                    break;

            case 17: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(FeedbackSettings.class), null, null);
                    break;

            case 18: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, null);
                    break;

            case 19: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(HtmlRendererContract.class), null, null);
                    break;

            case 20: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
                    break;

            case 21: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(FeedbackSettings.class), null, null);
                    break;

            // Resolves AppSettingsProvider, the same type AppThemeInitializer reads the appearance mode
            // from.
            case 22: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(AppSettingsProvider.class), null, null);
                    break;

            case 23: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(DatePrettyPrinter.class), null, null);
                    break;

            case 24: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
                    break;

            case 25: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(ButtonContent.class), null, null);
                    break;

            case 26: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, null);
                    break;

            case 27: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(DatePrettyPrinter.class), null, null);
                    break;

            case 28: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(RatingContract.class), null, null);
                    break;

            // Any other index, negative or above 28, lands here and resolves ImageLoader, so an
            // index out of range still returns an object instead of failing.
            default: result = this.koinScope.getKoin().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, null);
                    break;
        }

        // The caller must cast this Object to the type its index selects.
        return result;

    }
}
