package helpers;

import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;

import app.unit.model.DownloadStatusEntity;

/** What a unit's stored download status says about its content on this device. */
public final class SheetHelper {
    private SheetHelper() {
    }

    public static boolean isDownloadCompleted(DownloadStatusEntity status) {
        return status.getStatus() == UnitDownloadStatusEnum.completed;
    }

    /** The unit can be opened from what was downloaded, its content or only its data. */
    public static boolean isAvailable(DownloadStatusEntity status) {
        UnitDownloadStatusEnum value = status.getStatus();
        return value == UnitDownloadStatusEnum.completed || value == UnitDownloadStatusEnum.completed_metadata_only || value == UnitDownloadStatusEnum.completed_but_refreshing;
    }

    public static boolean hasLocalFile(DownloadStatusEntity status) {
        String path = status.getLocalPath();
        return isAvailable(status) && path != null && path.length() > 0;
    }

    private static com.instabug.bug.userConsent.b_2 userConsentsManager;

    /** The bug reports' user consents manager, one instance made on first use. */
    public static synchronized com.instabug.bug.userConsent.b_2 getUserConsentsManager() {
        if (userConsentsManager == null) {
            userConsentsManager = new com.instabug.bug.userConsent.b_2();
        }
        return userConsentsManager;
    }

    /** The presenter of the frustrating-experience report screen: ReportPresenter's frustrating-experience type (its two-argument form). */
    public static bug.reporting.ui.ReportPresenter createPresenter(com.instabug.bug.view.reporting.j0_2 view) {
        return new bug.reporting.ui.ReportPresenter(view, getUserConsentsManager());
    }

    /** The presenter of the suggest-an-improvement screen: a feedback report (type 2) with the user consents manager. */
    public static bug.reporting.ui.ReportPresenter createFeedbackPresenter(com.instabug.bug.view.reporting.j0_2 view) {
        return new bug.reporting.ui.ReportPresenter(view, getUserConsentsManager(), 2);
    }
}
