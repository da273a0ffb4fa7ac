/*
 * Zero-argument provider that looks up one dependency from the scope tied to a ComponentCallbacks,
 * such as an activity or fragment. caseId alone picks the class requested, and each call performs
 * a new lookup. Several IDs request the same class: StorageConfig is asked for by 5, 7, 8 and 16,
 * AppConfig by 2, 9 and 17, and LocalDatabase by 0, 22 and 27. Any value outside 0 to 28 falls
 * through to AppConfig.
 */
package app.navigation3;

import android.content.ComponentCallbacks;

import app.attachment.capture.KoinHolder;
import app.download.AppConfig;
import app.feedback.ButtonContent;
import app.feedback.FeedbackConfig;
import app.feedback.HtmlRendererContract;
import app.feedback.RatingContract;
import app.feedback.StorageConfig;
import app.feedback.ThumbnailService;
import app.kotlin.checks.Intrinsics;
import app.navigation.CourseAccessMessages;
import app.navigation.child.ChildRouterManager;

import functions.Producer;

import logging.Logger2;

import runtime.ClassReferences;
import lambdas.LambdaBase;

import storage.LocalDatabase;

public final class DependencyProvider extends LambdaBase implements Producer {
    /**
     * Fixed at construction; the only thing it changes is which class invoke requests.
     */
    public final int caseId;
    /**
     * The component whose scope every lookup goes through; it is kept for the provider's lifetime.
     */
    public final ComponentCallbacks callbacks;

    public DependencyProvider(ComponentCallbacks componentCallbacks, int i) {
        // Arity 0 matches Producer.invoke taking no arguments.
        super(0);
        this.caseId = i;
        this.callbacks = componentCallbacks;
    }

    // Resolves the dependency selected by caseId from the scope of the given component.
    @Override // functions.Producer
    public final Object invoke() {
        // All branches have the same shape and pass null as the first and last arguments to get;
        // only the class reference differs.
        switch (this.caseId) {
            case 0:
                // For example, caseId 0 resolves LocalDatabase.
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(LocalDatabase.class), null);
            case 1:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(RatingContract.class), null);
            case 2:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(AppConfig.class), null);
            case 3:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(ThumbnailService.class), null);
            case 4:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(ChildRouterManager.class), null);
            case 5:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(StorageConfig.class), null);
            case 6:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(HtmlRendererContract.class), null);
            case 7:
                // Cases 7 and 8 request the same class as case 5 and follow the same path.
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(StorageConfig.class), null);
            case 8:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(StorageConfig.class), null);
            case 9:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(AppConfig.class), null);
            case 10:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(RatingContract.class), null);
            case 11:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(ButtonContent.class), null);
            case 12:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(KoinHolder.class), null);
            case 13:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(FeedbackConfig.class), null);
            case 14:
                // Cases 14 and 15 both request Logger2.
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(Logger2.class), null);
            case 15:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(Logger2.class), null);
            case 16:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(StorageConfig.class), null);
            case 17:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(AppConfig.class), null);
            case 18:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(ButtonContent.class), null);
            case 19:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(CourseAccessMessages.class), null);
            case 20:
                // Cases 12, 20 and 28 all request KoinHolder.
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(KoinHolder.class), null);
            case 21:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(RatingContract.class), null);
            case 22:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(LocalDatabase.class), null);
            case 23:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(CourseAccessMessages.class), null);
            case 24:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(ButtonContent.class), null);
            case 25:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(FeedbackConfig.class), null);
            case 26:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(RatingContract.class), null);
            case 27:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(LocalDatabase.class), null);
            case 28:
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(KoinHolder.class), null);
            default:
                // Reached for 29 and above and for negative values, which all resolve AppConfig.
                return Intrinsics.scopeOf(this.callbacks).get(null, ClassReferences.getKotlinClass(AppConfig.class), null);
        }
    }
}
