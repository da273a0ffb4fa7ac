package qs;

import app.profile.Profile;
import app.profile.ProfileFlags;

/**
 * The program's own helpers that its callers name as qs.k_2 (a file of top-level functions under an obfuscated
 * name); only the ones called are here.
 */
public final class k_2 {
    private k_2() {
    }

    /** Whether the profile is an administrator's: its permissions let it view the domain statistics (as the account screen reads it). */
    public static boolean F(Profile profile) {
        ProfileFlags settings = profile.getSettings();
        return settings != null && Boolean.TRUE.equals(settings.isFavorite());
    }

    /** The presenter of the suggest-an-improvement screen: a feedback report (type 2) with the user consents manager. */
    public static bug.reporting.ui.ReportPresenter e(com.instabug.bug.view.reporting.j0_2 view) {
        return new bug.reporting.ui.ReportPresenter(view, helpers.SheetHelper.getUserConsentsManager(), 2);
    }

    /** Whether the stored download is a frozen Realm object, which the downloader leaves (Realm's isFrozen, the check beside
     * isValid; guess). Not the row's isComplete: that is its supportsUrlCaching column, a hosted video's. */
    public static boolean N(app.model2.UnitProgress download) {
        return io.realm.RealmObject.isFrozen(download);
    }
}
