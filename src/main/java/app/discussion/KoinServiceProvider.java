/*
 * Looks up one dependency from Koin's root scope each time invoke runs, with kind choosing the
 * class to request and no qualifier or parameters. Several kinds request the same type, so they
 * get whatever the root scope yields for that class; whether that is a shared or a new instance
 * depends on how the definition was registered. Kind 29 and any value without its own case request
 * the Application.
 */
package app.discussion;

import android.app.Application;

import config.ConfigStore;

import app.question.ui.QuestionHandlerFactory;

import app.event.EventBus;
import logging.Logger2;

import schedulers.SchedulerProvider;

import functions.Action;

import runtime.ClassReferences;
import lambdas.LambdaBase;

import services.Analytics;
import app.feedback.ButtonContent;
import app.feedback.DatePrettyPrinter;
import app.feedback.HtmlRendererContract;
import app.feedback.ImageLoader;
import app.feedback.RatingContract;
import app.feedback.WebViewUtil;

import app.upload.AttachmentUploader;

import org.koin.core.component.KoinComponent;

import app.attachment.capture.KoinHolder;

/**
 * Resolves one dependency from the Koin root scope; {@link #kind} selects which type.
 */
public final class KoinServiceProvider extends LambdaBase implements Action
{
    /**
     * Source of the Koin container; get is asked on every call, so no result is cached here.
     */
    public final KoinComponent koin;
    public final int kind;

    /**
     * Construction does no lookup; the component is only used to reach its Koin instance when
     * invoke runs.
     */
    public KoinServiceProvider(final KoinComponent koin, final int kind) {
        super(0);
        this.kind = kind;
        this.koin = koin;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final KoinComponent koin = this.koin;
        switch (kind) {
            default: {
                // Each branch resolves by the Kotlin class object of the requested type; Koin
                // throws if the root scope has no definition for it.
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(Application.class), null, null);
            }
            case 28: {
                // Kinds 0 and 28 both request ButtonContent, and kinds 1 and 27 both request
                // KoinHolder.
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(ButtonContent.class), null, null);
            }
            case 27: {
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(KoinHolder.class), null, null);
            }
            case 26: {
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(Logger2.class), null, null);
            }
            case 25: {
                // HtmlRendererContract is requested by kinds 17 and 25.
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(HtmlRendererContract.class), null, null);
            }
            case 24: {
                // ImageLoader is requested by kinds 4, 6, 9, 11, 12, 15, 21, 22, 23 and 24;
                // changing one of these cases leaves the others requesting ImageLoader.
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(ImageLoader.class), null, null);
            }
            case 23: {
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(ImageLoader.class), null, null);
            }
            case 22: {
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(ImageLoader.class), null, null);
            }
            case 21: {
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(ImageLoader.class), null, null);
            }
            case 20: {
                // AttachmentUploader, Analytics and QuestionHandlerFactory are each requested by
                // one kind only: 20, 19 and 18.
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(AttachmentUploader.class), null, null);
            }
            case 19: {
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(Analytics.class), null, null);
            }
            case 18: {
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(QuestionHandlerFactory.class), null, null);
            }
            case 17: {
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(HtmlRendererContract.class), null, null);
            }
            case 16: {
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(WebViewUtil.class), null, null);
            }
            case 15: {
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(ImageLoader.class), null, null);
            }
            case 14: {
                // EventBus (14), AppSettingsProvider (13), WebViewUtil (16), Logger2 (26),
                // SchedulerProvider (8), ConfigStore (3) and RatingContract (2) each have one kind
                // of their own.
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(EventBus.class), null, null);
            }
            case 13: {
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(app.navigation.AppSettingsProvider.class), null, null);
            }
            case 12: {
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(ImageLoader.class), null, null);
            }
            case 11: {
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(ImageLoader.class), null, null);
            }
            case 10: {
                // DatePrettyPrinter is requested by kinds 5, 7 and 10.
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(DatePrettyPrinter.class), null, null);
            }
            case 9: {
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(ImageLoader.class), null, null);
            }
            case 8: {
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(SchedulerProvider.class), null, null);
            }
            case 7: {
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(DatePrettyPrinter.class), null, null);
            }
            case 6: {
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(ImageLoader.class), null, null);
            }
            case 5: {
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(DatePrettyPrinter.class), null, null);
            }
            case 4: {
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(ImageLoader.class), null, null);
            }
            case 3: {
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(ConfigStore.class), null, null);
            }
            case 2: {
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(RatingContract.class), null, null);
            }
            case 1: {
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(KoinHolder.class), null, null);
            }
            case 0: {
                return koin.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.getKotlinClass(ButtonContent.class), null, null);
            }
        }
    }
}
