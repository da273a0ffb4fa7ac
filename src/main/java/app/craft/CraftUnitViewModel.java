/*
 * Runs a craft unit shown in a WebView and tracks whether the unit is complete. The constructor
 * builds the state and a WebView on a context wrapper over the application, and exposes the view
 * model to page script as "Android". setUnit sets the first status from the unit. Page script then
 * calls updateCraftProgress, which works out a new status, pushes changes to completionSubject and
 * sends an update through the updater that unitFlow gives. loadUrl turns state.url into a URL to
 * load, and onCleared destroys the WebView.
 */
package app.craft;

import android.app.Application;
import android.content.MutableContextWrapper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.y_2;

import app.attachment.capture.UnitUpdater;
import app.attachment.capture.UnitUpdaterFactory;
import app.config.FileIo;
import app.feedback.UnitUpdaterContract;
import app.feedback.WebViewUtil;
import app.json.JsonSerializer;
import logging.Logger2;
import app.player2.HtmlSource;
import app.question.likert.QuestionFunction;
import schedulers.SchedulerProvider;
import app.serialization.JsonSerialization;
import app.ui.base.BaseViewModel;
import app.unit.model.Unit;
import util.TextTrimmer;
import app.webview.WebViewSetup;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;
import com.ixnolor.android.core.platform.data.entities.generated.unit.CraftExtraJson;
import es.l_2;
import java.util.Locale;
import app.kotlin.checks.Intrinsics;
import org.koin.core.component.KoinComponent;

public final class CraftUnitViewModel extends BaseViewModel implements KoinComponent {
    public final Application application;
    public Unit unit;
    public final JsonSerialization json;
    public final CraftUnitState state;
    public final UnitUpdaterFactory unitCompletionHelperFactory;
    public final WebViewUtil webViewUtil;
    public final l_2 unitFlow;
    /**
     * Receives every status that setUnit assigns and every changed status that updateCraftProgress
     * resolves; completionUpdates hands this subject out.
     */
    public final gr.d_2 completionSubject;
    /** When the server last answered an update with the unit completed (seconds since the epoch). */
    public int timestamp;

    public CraftUnitViewModel(final Logger2 logger, final JsonSerialization json, final SchedulerProvider schedulerProvider, final WebViewUtil webViewUtil, final HtmlSource htmlSource, final Application application, final UnitUpdaterFactory unitCompletionHelperFactory) {
        Intrinsics.o(logger, "log");
        Intrinsics.o(json, "json");
        Intrinsics.o(schedulerProvider, "schedulers");
        Intrinsics.o(webViewUtil, "webViewUtil");
        Intrinsics.o(htmlSource, "htmlConstants");
        Intrinsics.o(application, "application");
        Intrinsics.o(unitCompletionHelperFactory, "unitCompletionHelperFactory");
        this.json = json;
        this.webViewUtil = webViewUtil;
        this.application = application;
        this.unitCompletionHelperFactory = unitCompletionHelperFactory;
        // The WebView's context is a MutableContextWrapper over the application; the wrapper is
        // kept in state and counts toward its equality and hash.
        this.state = new CraftUnitState(new MutableContextWrapper(application));
        this.unitFlow = new l_2(new QuestionFunction(6, this));
        this.completionSubject = new gr.d_2();
        final WebView webView = new WebView(this.state.contextWrapper);
        // Registered under the name "Android" before any loadUrl, so the first page loaded can
        // already call updateCraftProgress; calls arrive on a WebView background thread, not the
        // main thread.
        webView.addJavascriptInterface(this, "Android");
        this.state.webView = webView;
    }

    // releases the shared WebView
    @Override
    public final void onCleared() {
        super.onCleared();
        final CraftUnitState state = this.state;
        final WebView webView = state.webView;
        // Returns early once the WebView is gone, so a second call does nothing.
        if (webView == null) {
            return;
        }
        ((WebViewSetup) this.webViewUtil).destroyWebView(webView);
        // With the field nulled, CraftWebLoader finds no WebView and skips loading.
        state.webView = null;
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return lb.b_2.Y(this);
    }

    @Override
    public final Unit getUnit() {
        return this.unit;
    }

    @Override
    public final void setUnit(final Unit unit) {
        this.unit = unit;
        UnitCompletionStatus unitCompletionStatus;
        if (unit != null) {
            unitCompletionStatus = unit.getCompletionStatus();
        }
        else {
            unitCompletionStatus = null;
        }
        CraftUnitViewModel.CompletionStatus completionStatus;
        // A null status gives -1; otherwise the value goes through UnitStatusSwitchMap: completed
        // gives 1 and COMPLETE, failed gives 2 and FAILED, and incomplete, pending, not_attempted
        // and unknown give 3 to 6 and INCOMPLETE.
        switch (unitCompletionStatus == null ? -1
                : UnitStatusSwitchMap.$SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitCompletionStatus[unitCompletionStatus.ordinal()]) {
            case -1:
            case 3:
            case 4:
            case 5:
            case 6:
                completionStatus = CraftUnitViewModel.CompletionStatus.INCOMPLETE;
                break;
            case 1:
                completionStatus = CraftUnitViewModel.CompletionStatus.COMPLETE;
                break;
            case 2:
                completionStatus = CraftUnitViewModel.CompletionStatus.FAILED;
                break;
            // Any other label, such as 0 for a constant the table left unfilled, ends here and
            // throws.
            default:
                throw new y_2(12, 0);
        }
        this.state.completionStatus = completionStatus;
        // Unlike updateCraftProgress, this emits every time, even when the status is unchanged.
        this.completionSubject.onNext(completionStatus);
    }

    /**
     * Called by page script with a JSON string; it does nothing when there is no unit, no string,
     * or a payload that parses to null.
     */
    @JavascriptInterface
    public final void updateCraftProgress(final String s) {
        final Unit unit = this.unit;
        if (unit != null) {
            final int id = unit.getId();
            // The course id comes from the course field, or 0 when there is no course.
            final Integer courseId = this.course != null ? Integer.valueOf(this.course.getId()) : null;
            int resolvedCourseId;
            if (courseId != null) {
                resolvedCourseId = courseId;
            }
            else {
                resolvedCourseId = 0;
            }
            if (s == null) {
                return;
            }
            final CraftExtraJson extras = (CraftExtraJson)((JsonSerializer)this.json).fromJson2(CraftExtraJson.class, s);
            if (extras == null) {
                return;
            }
            final Unit unit2 = this.unit;
            UnitCompletionStatus unitCompletionStatus;
            if (unit2 != null) {
                unitCompletionStatus = unit2.getCompletionStatus();
            }
            else {
                unitCompletionStatus = null;
            }
            CraftUnitViewModel.CompletionStatus completionStatus;
            resolve: {
                // A unit already completed or failed keeps that status whatever the payload says,
                // so a later report cannot undo it.
                if (unitCompletionStatus != UnitCompletionStatus.completed) {
                    if (unitCompletionStatus != UnitCompletionStatus.failed) {
                        // the web content reports "completed", "passed" or "failed"
                        final String status = extras.getCode();
                        if (status != null) {
                            // Dispatches on the string's hash, then confirms with equals, so
                            // matching is exact and case-sensitive: "completed" and "passed" both
                            // mark the unit completed and give COMPLETE, "failed" marks it failed
                            // and gives FAILED, and any other code gives INCOMPLETE.
                            final int hashCode = status.hashCode();
                            if (hashCode != -1402931637) {
                                if (hashCode != -1281977283) {
                                    if (hashCode != -995381136 || !status.equals("passed")) {
                                        completionStatus = CraftUnitViewModel.CompletionStatus.INCOMPLETE;
                                        break resolve;
                                    }
                                }
                                else {
                                    if (!status.equals("failed")) {
                                        completionStatus = CraftUnitViewModel.CompletionStatus.INCOMPLETE;
                                        break resolve;
                                    }
                                    final Unit unit3 = this.unit;
                                    if (unit3 != null) {
                                        unit3.setCompletionStatus(UnitCompletionStatus.failed);
                                    }
                                    completionStatus = CraftUnitViewModel.CompletionStatus.FAILED;
                                    break resolve;
                                }
                            }
                            else if (!status.equals("completed")) {
                                completionStatus = CraftUnitViewModel.CompletionStatus.INCOMPLETE;
                                break resolve;
                            }
                            final Unit unit4 = this.unit;
                            if (unit4 != null) {
                                unit4.setCompletionStatus(UnitCompletionStatus.completed);
                            }
                            completionStatus = CraftUnitViewModel.CompletionStatus.COMPLETE;
                        }
                        else {
                            completionStatus = CraftUnitViewModel.CompletionStatus.INCOMPLETE;
                        }
                    }
                    else {
                        completionStatus = CraftUnitViewModel.CompletionStatus.FAILED;
                    }
                }
                else {
                    completionStatus = CraftUnitViewModel.CompletionStatus.COMPLETE;
                }
            }
            final CraftUnitState state = this.state;
            // Emits only on a change, so repeated reports of the same status reach subscribers
            // once.
            if (completionStatus != state.completionStatus) {
                state.completionStatus = completionStatus;
                this.completionSubject.onNext(completionStatus);
            }
            final UnitUpdaterContract unitUpdateTarget = (UnitUpdaterContract)this.unitFlow.getValue();
            // With no updater, no update is sent, but the local status above has already been set.
            if (unitUpdateTarget == null) {
                return;
            }
            final UnitUpdater unitUpdater = (UnitUpdater)unitUpdateTarget;
            String status2 = null;
            final String status = extras.getCode();
            if (status != null) {
                // Locale.ROOT keeps the lowercasing independent of the device locale.
                status2 = status.toLowerCase(Locale.ROOT);
                Intrinsics.n(status2, "toLowerCase(...)");
            }
            // The update goes out on every call, whether the status changed or not, with the
            // payload attached. Only a code that lowercases to "completed" is sent as completed,
            // so "Completed" is sent as completed even though the case-sensitive match above did
            // not accept it, while "passed" and "failed" are sent as unknown.
            updates.UnitUpdaterExtensions.updateUnit$default(unitUpdater, id, resolvedCourseId, Intrinsics.f(status2, "completed") ? UnitUpdateStatus.completed : UnitUpdateStatus.unknown, null, null, null, null, null, extras, 352);
        }
    }

    /** The craft page to load (an empty Optional when the unit has none): state.url, a path read as a file. */
    public final io.reactivex.rxjava3.core.Observable loadUrl() {
        // fromCallable runs the body on each subscription, so state.url is read at that moment;
        // RxJava allows no null items, so a missing address becomes an empty Optional.
        return io.reactivex.rxjava3.core.Observable.fromCallable(() -> {
            String url = this.state.url;
            if (url == null) {
                return new optional.Optional(null);
            }
            // A string containing "://" is parsed as a URL and anything else is treated as a file
            // path, so "/sdcard/a/index.html" becomes a file: URL; a malformed URL throws inside
            // the callable and reaches subscribers as an error.
            return new optional.Optional(url.contains("://") ? new java.net.URL(url) : new java.io.File(url).toURI().toURL());
        });
    }

    /** The completion status each time the craft content changes it. */
    public final io.reactivex.rxjava3.core.Observable completionUpdates() {
        return this.completionSubject;
    }

    /** How the craft content reports its unit: still running, completed or failed. */
    public enum CompletionStatus {
        INCOMPLETE,
        COMPLETE,
        FAILED
    }
}
