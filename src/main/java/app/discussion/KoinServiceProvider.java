package app.discussion;

import android.app.Application;

import config.ConfigStore;

import app.question.ui.QuestionHandlerFactory;

import gq.EventBus;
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

import injection.KoinAware;

import app.attachment.capture.KoinHolder;

/**
 * Resolves one dependency from the Koin root scope; {@link #kind} selects which type.
 */
public final class KoinServiceProvider extends LambdaBase implements Action
{
    public final KoinAware koin;
    public final int kind;

    public KoinServiceProvider(final KoinAware koin, final int kind) {
        super(0);
        this.kind = kind;
        this.koin = koin;
    }

    /**
     * Each call resolves again from the Koin root scope, with no qualifier and no parameters.
     * Whether the result is a fresh or a shared object depends on the registered definition, and
     * Koin throws if none is registered.
     */
    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final KoinAware koin = this.koin;
        switch (kind) {
            default: {
                // Reached for any kind outside 0 to 28, including negatives, and resolves the
                // Application.
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(Application.class), null);
            }
            case 28: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(ButtonContent.class), null);
            }
            case 27: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(KoinHolder.class), null);
            }
            case 26: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(Logger2.class), null);
            }
            case 25: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(HtmlRendererContract.class), null);
            }
            case 24: {
                // Kinds 4, 6, 9, 11, 12, 15 and 21 to 24 all resolve ImageLoader. They differ only
                // in which call site holds them.
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(ImageLoader.class), null);
            }
            case 23: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(ImageLoader.class), null);
            }
            case 22: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(ImageLoader.class), null);
            }
            case 21: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(ImageLoader.class), null);
            }
            case 20: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(AttachmentUploader.class), null);
            }
            case 19: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(Analytics.class), null);
            }
            case 18: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(QuestionHandlerFactory.class), null);
            }
            case 17: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(HtmlRendererContract.class), null);
            }
            case 16: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(WebViewUtil.class), null);
            }
            case 15: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(ImageLoader.class), null);
            }
            case 14: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(EventBus.class), null);
            }
            case 13: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(ConfigStore.class), null);
            }
            case 12: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(ImageLoader.class), null);
            }
            case 11: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(ImageLoader.class), null);
            }
            case 10: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(DatePrettyPrinter.class), null);
            }
            case 9: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(ImageLoader.class), null);
            }
            case 8: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(SchedulerProvider.class), null);
            }
            case 7: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(DatePrettyPrinter.class), null);
            }
            case 6: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(ImageLoader.class), null);
            }
            case 5: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(DatePrettyPrinter.class), null);
            }
            case 4: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(ImageLoader.class), null);
            }
            case 3: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(ConfigStore.class), null);
            }
            case 2: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(RatingContract.class), null);
            }
            case 1: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(KoinHolder.class), null);
            }
            case 0: {
                return koin.getKoin().registry.root.get(null, ClassReferences.getKotlinClass(ButtonContent.class), null);
            }
        }
    }
}
