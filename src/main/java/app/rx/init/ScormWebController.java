/*
 * Hosts a SCORM unit's page in a WebView and tracks whether the unit is complete. The constructor
 * builds the host view on a MutableContextWrapper and exposes this object to the page as Android.
 * It also binds PopUpWindowHandler and ScormLoadFunction to itself, and all of them share one
 * ScormUnitState. Progress from the page arrives through updateScormProgress and is moved to the
 * main thread. There reportCompletion turns it into a CompletionStatus on statusSubject and an
 * update sent through a UnitUpdater. setUnit recomputes the status from the unit; onCleared
 * destroys both web views.
 */
package app.rx.init;

import android.app.Application;
import android.content.MutableContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.config.FileIo;

import androidx.fragment.app.y_2;

import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ScormExtraJson;


import lazy.LazyValue;

import app.ui.base.BaseViewModel;

import util.TextTrimmer;

import logging.Logger2;

import subjects.AnswerSubject;

import schedulers.SchedulerProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

import app.question.likert.QuestionFunction;

import kotlin.collections.c0_2;
import kotlin.collections.q_2;

import app.kotlin.checks.Intrinsics;

import app.support.SupportUtils;

import app.serialization.JsonSerialization;

import app.json.JsonSerializer;


import app.attachment.capture.UnitUpdater;
import app.feedback.WebViewConfig;
import app.feedback.WebViewUtil;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import app.ui.base2.LongRunningViewModel;


import app.viewmodel.LongRunningTaskViewModel;

import app.attachment.capture.UnitUpdaterFactory;

import app.logging.ArgumentListsKt;

import app.unifiedsearch.FlagCombiner;

public final class ScormWebController extends BaseViewModel {
    public final Application application;
    public final WebViewConfig webViewConfig;
    /**
     * Started by kind 1 of ScormLoadFunction; each run goes through kind 0 to load a unit.
     */
    public final LongRunningTaskViewModel scopedLoader;
    public final WebViewUtil webViewUtil;
    /**
     * Its value is read as a UnitUpdater for server updates and may be null.
     */
    public final LazyValue completionStatusLazy;
    public final SchedulerProvider schedulers;
    public final JsonSerialization jsonSerialization;
    /**
     * Carries each pop-up request's message after PopUpWindowHandler has stored it in state.
     */
    public final AnswerSubject<Message> popUpSubject;
    public final UnitUpdaterFactory unitCompletionHelperFactory;
    /**
     * Shared with ScormLoadFunction and PopUpWindowHandler. It holds the host and pop-up web
     * views, the pending pop-up message, the unit info, the page URL and the completion status.
     */
    public final ScormUnitState state;
    public final AnswerSubject loadSubject;
    /** When the server last answered an update with the unit completed (seconds since the epoch). */
    public int timestamp;
    public final Logger2 log;
    /**
     * Emits a CompletionStatus on every refreshCompletionStatus call, but from reportCompletion
     * only on change.
     */
    public final AnswerSubject statusSubject;
    /**
     * The unit being shown; set it through setUnit so the status is refreshed.
     */
    public app.unit.model.Unit unit;

    public ScormWebController(Logger2 logger2, Application application2, JsonSerialization jsonSerialization2, UnitUpdaterFactory unitUpdaterFactory, WebViewUtil webViewUtil2, SchedulerProvider schedulerProvider) {
        Intrinsics.checkParameterNotNull(logger2, "log");
        Intrinsics.checkParameterNotNull(application2, "application");
        Intrinsics.checkParameterNotNull(jsonSerialization2, "jsonSerialization");
        Intrinsics.checkParameterNotNull(unitUpdaterFactory, "unitCompletionHelperFactory");
        Intrinsics.checkParameterNotNull(webViewUtil2, "webViewUtil");
        Intrinsics.checkParameterNotNull(schedulerProvider, "schedulers");
        this.log = logger2;
        this.application = application2;
        this.jsonSerialization = jsonSerialization2;
        this.unitCompletionHelperFactory = unitUpdaterFactory;
        this.webViewUtil = webViewUtil2;
        this.schedulers = schedulerProvider;
        // The wrapper lets the host web view's base context be swapped later without rebuilding
        // the view.
        this.state = new ScormUnitState(new MutableContextWrapper(application2));
        this.completionStatusLazy = new LazyValue(new QuestionFunction(7, this));
        WebView webView = new WebView(this.state.contextWrapper);
        // Page scripts reach the @JavascriptInterface methods, here updateScormProgress, through
        // the global Android object.
        webView.addJavascriptInterface(this, "Android");
        this.state.hostWebView = webView;
        this.loadSubject = new AnswerSubject();
        this.statusSubject = new AnswerSubject();
        this.popUpSubject = new AnswerSubject();
        // The pop-up handler, bound to this controller, decides each new-window request from pages
        // configured with this config.
        this.webViewConfig = new WebViewConfig(true, false, false, false, true, false, new PopUpWindowHandler(this), false, FlagCombiner.WEBVIEW_REJECTOR, false, true, 6366);
        // Kind 0 turns each UnitInfo into the background load stream.
        this.scopedLoader = LongRunningViewModel.flatMapTask(this, new ScormLoadFunction(this, 0));
    }

    /**
     * Copies the asset at path str to the same relative path under file. It returns true when the
     * copy finishes or when the target already exists, in which case nothing is written. Any error
     * is logged and returns false, and a partly written target is deleted. Example: an asset of
     * 2500 bytes is copied in reads of at most 1024 bytes, such as 1024, 1024 and 452.
     */
    public final boolean copyAssetFile(File file, String str) throws IOException {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = this.application.getAssets().open(str);
            File resolveFile = Intrinsics.resolveFile(file, str);
            // An already existing target file is left untouched.
            if (!resolveFile.exists()) {
                fileOutputStream = new FileOutputStream(resolveFile);
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    // read returns -1 at end of stream; only the bytes actually read are written.
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
            }
        } catch (Throwable th) {
            try {
                Logger2 logger2 = this.log;
                file.toString();
                ArgumentListsKt.logThrowable(logger2, th, 4);
            } finally {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                    // Only a target this call opened is deleted, so an already existing file is
                    // left in place.
                    Intrinsics.resolveFile(file, str).delete();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            }
            return false;
        }
        // On success both streams are closed here; an IOException from close propagates to the
        // caller.
        if (fileOutputStream != null) {
            fileOutputStream.close();
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return true;
    }

    /**
     * Derives the status from the unit alone. A null unit or status gives INCOMPLETE; mapped value
     * 1 gives COMPLETE, 2 gives FAILED and 3 to 6 give INCOMPLETE; any other value throws.
     */
    public final void refreshCompletionStatus() {
        app.unit.model.Unit currentUnit = this.unit;
        UnitCompletionStatus completionStatus = currentUnit != null ? currentUnit.getCompletionStatus() : null;
        ScormWebController.CompletionStatus status;
        switch (completionStatus == null ? -1
                : UnitCompletionStatusSwitchMap.$SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitCompletionStatus[completionStatus.ordinal()]) {
            case -1:
            case 3:
            case 4:
            case 5:
            case 6:
                status = ScormWebController.CompletionStatus.INCOMPLETE;
                break;
            case 1:
                status = ScormWebController.CompletionStatus.COMPLETE;
                break;
            case 2:
                status = ScormWebController.CompletionStatus.FAILED;
                break;
            default:
                throw new y_2(12, 0);
        }
        ScormUnitState scormUnitState = this.state;
        scormUnitState.getClass();
        Intrinsics.checkParameterNotNull(status, "<set-?>");
        scormUnitState.completionStatus = status;
        // Emitted on every call, even when the status is unchanged.
        this.statusSubject.onNext(status);
    }

    /**
     * Handles a SCORM progress report in JSON; a null unit, null text or unparsable JSON does
     * nothing. A unit already mapped to complete or failed keeps that status. Otherwise the
     * report's type decides, and completed or passed also mark the unit completed. The status is
     * emitted only on change, and then the report is sent through the UnitUpdater.
     */
    public final void reportCompletion(String str) {
        String str2;
        UnitUpdateStatus updateStatus;
        app.unit.model.Unit currentUnit = this.unit;
        if (currentUnit != null) {
            int id = currentUnit.getId();
            if (str != null) {
                ScormExtraJson scormExtraJson = null;
                try {
                    scormExtraJson = (ScormExtraJson) ((JsonSerializer) this.jsonSerialization).fromJson2(ScormExtraJson.class, str);
                } catch (Throwable unused) {
                    ArgumentListsKt.logThrowable(this.log, unused, 4);
                }
                if (scormExtraJson != null) {
                    app.unit.model.Unit unitForStatus = this.unit;
                    UnitCompletionStatus completionStatus = unitForStatus != null ? unitForStatus.getCompletionStatus() : null;
                    int mapped = completionStatus == null ? -1
                            : UnitCompletionStatusSwitchMap.$SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitCompletionStatus[completionStatus.ordinal()];
                    ScormWebController.CompletionStatus status;
                    // Example: a unit already mapped to 2 stays FAILED even when the report says
                    // passed, though the server update below still sends completed.
                    if (mapped == 1) {
                        status = ScormWebController.CompletionStatus.COMPLETE;
                    } else if (mapped == 2) {
                        status = ScormWebController.CompletionStatus.FAILED;
                    } else {
                        String scormType = scormExtraJson.getScormType();
                        if (scormType != null) {
                            // The hash only narrows the candidate and equals confirms it; a
                            // different string with the same hash gives INCOMPLETE. This match is
                            // case-sensitive, so Passed gives INCOMPLETE here.
                            switch (scormType.hashCode()) {
                                case -1402931637:
                                    if (scormType.equals("completed")) {
                                        app.unit.model.Unit completedUnit = this.unit;
                                        if (completedUnit != null) {
                                            completedUnit.setCompletionStatus(UnitCompletionStatus.completed);
                                        }
                                        status = ScormWebController.CompletionStatus.COMPLETE;
                                        break;
                                    }
                                    status = ScormWebController.CompletionStatus.INCOMPLETE;
                                    break;
                                case -1281977283:
                                    if (scormType.equals("failed")) {
                                        app.unit.model.Unit failedUnit = this.unit;
                                        if (failedUnit != null) {
                                            failedUnit.setCompletionStatus(UnitCompletionStatus.failed);
                                        }
                                        status = ScormWebController.CompletionStatus.FAILED;
                                        break;
                                    }
                                    status = ScormWebController.CompletionStatus.INCOMPLETE;
                                    break;
                                case -995381136:
                                    if (scormType.equals("passed")) {
                                        app.unit.model.Unit passedUnit = this.unit;
                                        if (passedUnit != null) {
                                            passedUnit.setCompletionStatus(UnitCompletionStatus.completed);
                                        }
                                        status = ScormWebController.CompletionStatus.COMPLETE;
                                        break;
                                    }
                                    status = ScormWebController.CompletionStatus.INCOMPLETE;
                                    break;
                                default:
                                    status = ScormWebController.CompletionStatus.INCOMPLETE;
                                    break;
                            }
                        } else {
                            status = ScormWebController.CompletionStatus.INCOMPLETE;
                        }
                    }
                    ScormUnitState scormUnitState = this.state;
                    if (status != scormUnitState.completionStatus) {
                        Intrinsics.checkParameterNotNull(status, "<set-?>");
                        scormUnitState.completionStatus = status;
                        this.statusSubject.onNext(status);
                    }
                    Integer num = this.course != null ? Integer.valueOf(this.course.getId()) : null;
                    // A null course sends course id 0.
                    int intValue = num != null ? num.intValue() : 0;
                    // The lazy value is built once, on first use; a null updater skips the server
                    // update.
                    UnitUpdater value = (UnitUpdater) this.completionStatusLazy.getValue();
                    if (value != null) {
                        UnitUpdater unitUpdater = value;
                        UnitUpdateStatus unknownStatus = UnitUpdateStatus.unknown;
                        String scormType2 = scormExtraJson.getScormType();
                        if (scormType2 != null) {
                            // Locale.ROOT keeps the lowercasing free of language-specific rules,
                            // so PASSED becomes passed on every device.
                            str2 = scormType2.toLowerCase(Locale.ROOT);
                            Intrinsics.checkValueNotNull(str2, "toLowerCase(...)");
                        } else {
                            str2 = null;
                        }
                        if (str2 == null) {
                            updateStatus = unknownStatus;
                        } else {
                            // Because the type is lowercased first, Passed and PASSED map to
                            // completed here, unlike in the switch above; unknown types send
                            // unknown.
                            switch (str2.hashCode()) {
                                case -1402931637:
                                    if (str2.equals("completed")) {
                                        updateStatus = UnitUpdateStatus.completed;
                                        break;
                                    }
                                    updateStatus = unknownStatus;
                                    break;
                                case -1281977283:
                                    if (str2.equals("failed")) {
                                        updateStatus = UnitUpdateStatus.failed;
                                        break;
                                    }
                                    updateStatus = unknownStatus;
                                    break;
                                case -995381136:
                                    if (str2.equals("passed")) {
                                        updateStatus = UnitUpdateStatus.completed;
                                        break;
                                    }
                                    updateStatus = unknownStatus;
                                    break;
                                default:
                                    updateStatus = unknownStatus;
                                    break;
                            }
                        }
                        // Sends the unit id, course id, update status and parsed report; the other
                        // arguments take their defaults.
                        updates.UnitUpdaterExtensions.updateUnit$default(unitUpdater, id, intValue, updateStatus, null, null, null, null, scormExtraJson, null, 608);
                    }
                }
            }
        }
    }

    /**
     * Destroys both web views and clears their fields, so nothing in state points at a destroyed
     * view.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        WebView webView = this.state.hostWebView;
        if (webView != null) {
            this.webViewUtil.getClass();
            androidhelpers.ViewHelpers.B(webView);
            webView.destroy();
            this.state.hostWebView = null;
        }
        WebView webView2 = this.state.popUpWebView;
        if (webView2 != null) {
            this.webViewUtil.destroyWebView(webView2);
            this.state.popUpWebView = null;
        }
    }

    @Override
    public final app.unit.model.Unit getUnit() {
        return this.unit;
    }

    /**
     * Refreshing here keeps statusSubject and state in step with the new unit.
     */
    @Override
    public final void setUnit(app.unit.model.Unit unit2) {
        this.unit = unit2;
        refreshCompletionStatus();
    }

    /** The host page is the app's launcher page (scorm.js, with its commit), not the server's one of compatibility mode. */
    public final boolean getUsesHTML5() {
        UnitInfo unitInfo = state.unitInfo;
        return unitInfo != null && !unitInfo.compatibilityMode;
    }

    /** The URL the unit's page opens (Optional), as the refresh of kind 1 of ScormLoadFunction finds it. */
    public final Object getUnitAvailabilityStates(UnitInfo unitInfo) {
        return new ScormLoadFunction(this, 1).invoke(new RefreshParams(unitInfo));
    }

    /** Keeps the page's URL and sets the host web view up for it (kind 2 of ScormLoadFunction). */
    public final void startFlow(Object url) {
        new ScormLoadFunction(this, 2).invoke(url);
    }

    /**
     * Called by the page on a WebView background thread. Posting to the main looper runs
     * reportCompletion, and so the state and subject updates, on the main thread.
     */
    @JavascriptInterface
    public final void updateScormProgress(String str) {
        new Handler(Looper.getMainLooper()).post(() -> reportCompletion(str));
    }

    /**
     * Returns group 1 of the first match whose whole text contains adlcp:scormtype="sco", or whose
     * group 1 contains str, both ignoring case; it returns null when no match does. Example: with
     * str null, a match without the sco attribute is skipped and a sco resource's group 1 is
     * returned.
     */
    public static String findScoLaunchUrl(Sequence<MatchResult> matchSequence, String str) {
        for (MatchResult match : SequencesKt.toList(matchSequence)) {
            // Group values start with the whole match, so a size of 1 or less means there is no
            // group 1.
            if (match.getGroupValues().size() <= 1) {
                continue;
            }
            String str2 = match.getGroupValues().get(1);
            String group = match.getValue();
            Intrinsics.checkValueNotNull(group, "group(...)");
            if (!StringsKt.contains(group, "adlcp:scormtype=\"sco\"", true) && (str == null || !StringsKt.contains(str2, str, true))) {
                continue;
            }
            return str2;
        }
        return null;
    }

    /** How the SCORM content reports its unit: still running, completed or failed. */
    public enum CompletionStatus {
        INCOMPLETE,
        COMPLETE,
        FAILED
    }
}
