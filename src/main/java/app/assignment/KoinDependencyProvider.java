/*
 * Resolves one dependency from the Koin container reached through a ComponentCallbacks, as a
 * no-argument function whose kind picks the class. Creating the provider resolves nothing; the
 * lookup runs again on each call to f. Several kinds ask for the same class and so return whatever
 * Koin gives for it. Logger2 is resolved for kinds 3, 4, 7 and 15, WebViewUtil for 5, 9, 18 and
 * 20, and HtmlSource for 1 and 17. KoinHolder is resolved for 2 and 13, ButtonContent for 14 and
 * 16, and UnitErrorMessages for 6 and 19.
 */
package app.assignment;

import android.content.ComponentCallbacks;

import app.player2.HtmlSource;

import app.unit2.UnitErrorMessages;


import crash.CrashLog;
import platform.FileUtil;
import logging.Logger2;

import app.download.AppConfig;

import qs.y_2;

import app.feedback.ButtonContent;
import app.feedback.FeedbackHelper;
import app.feedback.HtmlRendererContract;
import app.feedback.WebViewUtil;

import app.upload.AttachmentUploader;

import app.attachment.capture.KoinHolder;

public final class KoinDependencyProvider extends qs.m_2 implements ps.a_2 {
    // Selects which dependency is resolved from Koin
    public final int kind;
    /**
     * Used only to reach the Koin container, and kept for the provider's whole lifetime, so the
     * component stays referenced for as long as the provider does.
     */
    public final ComponentCallbacks callbacks;

    public KoinDependencyProvider(ComponentCallbacks componentCallbacks, int i) {
        super(0);
        this.kind = i;
        this.callbacks = componentCallbacks;
    }

    /**
     * A given kind always requests the same class. Whether repeated calls return one shared
     * instance depends on how that class is defined in Koin.
     */
    @Override
    public final Object f() {
        switch (this.kind) {
            case 0:
                return app.kotlin.checks.Intrinsics.getKoin(this.callbacks).get(null, y_2.a(AttachmentUploader.class), null);
            case 1:
                return app.kotlin.checks.Intrinsics.getKoin(this.callbacks).get(null, y_2.a(HtmlSource.class), null);
            case 2:
                return app.kotlin.checks.Intrinsics.getKoin(this.callbacks).get(null, y_2.a(KoinHolder.class), null);
            case 3:
                return app.kotlin.checks.Intrinsics.getKoin(this.callbacks).get(null, y_2.a(Logger2.class), null);
            case 4:
                return app.kotlin.checks.Intrinsics.getKoin(this.callbacks).get(null, y_2.a(Logger2.class), null);
            case 5:
                return app.kotlin.checks.Intrinsics.getKoin(this.callbacks).get(null, y_2.a(WebViewUtil.class), null);
            case 6:
                return app.kotlin.checks.Intrinsics.getKoin(this.callbacks).get(null, y_2.a(UnitErrorMessages.class), null);
            case 7:
                return app.kotlin.checks.Intrinsics.getKoin(this.callbacks).get(null, y_2.a(Logger2.class), null);
            case 8:
                return app.kotlin.checks.Intrinsics.getKoin(this.callbacks).get(null, y_2.a(FileUtil.class), null);
            case 9:
                return app.kotlin.checks.Intrinsics.getKoin(this.callbacks).get(null, y_2.a(WebViewUtil.class), null);
            case 10:
                return app.kotlin.checks.Intrinsics.getKoin(this.callbacks).get(null, y_2.a(AppConfig.class), null);
            case 11:
                return app.kotlin.checks.Intrinsics.getKoin(this.callbacks).get(null, y_2.a(CrashLog.class), null);
            case 12:
                return app.kotlin.checks.Intrinsics.getKoin(this.callbacks).get(null, y_2.a(FeedbackHelper.class), null);
            case 13:
                return app.kotlin.checks.Intrinsics.getKoin(this.callbacks).get(null, y_2.a(KoinHolder.class), null);
            case 14:
                return app.kotlin.checks.Intrinsics.getKoin(this.callbacks).get(null, y_2.a(ButtonContent.class), null);
            case 15:
                return app.kotlin.checks.Intrinsics.getKoin(this.callbacks).get(null, y_2.a(Logger2.class), null);
            case 16:
                return app.kotlin.checks.Intrinsics.getKoin(this.callbacks).get(null, y_2.a(ButtonContent.class), null);
            case 17:
                return app.kotlin.checks.Intrinsics.getKoin(this.callbacks).get(null, y_2.a(HtmlSource.class), null);
            case 18:
                return app.kotlin.checks.Intrinsics.getKoin(this.callbacks).get(null, y_2.a(WebViewUtil.class), null);
            case 19:
                return app.kotlin.checks.Intrinsics.getKoin(this.callbacks).get(null, y_2.a(UnitErrorMessages.class), null);
            case 20:
                return app.kotlin.checks.Intrinsics.getKoin(this.callbacks).get(null, y_2.a(WebViewUtil.class), null);
            case 21:
                return app.kotlin.checks.Intrinsics.getKoin(this.callbacks).get(null, y_2.a(HtmlRendererContract.class), null);
            // Kinds above 21, and negative kinds, all resolve DependencyConfig.
            default:
                return app.kotlin.checks.Intrinsics.getKoin(this.callbacks).get(null, y_2.a(DependencyConfig.class), null);
        }
    }
}
