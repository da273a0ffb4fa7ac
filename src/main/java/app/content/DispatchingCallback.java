/*
 * Implements many single-method callback interfaces in one final class: the constructor stores an
 * int kind and two operands, and methods that serve several uses switch on kind and cast argument
 * and target to the types that branch needs. Its work covers building track-selection table
 * entries for a media track group, forwarding media analytics events to listeners, parsing
 * fill-in-the-gap text, producing launch URLs for web and SCORM units, reading and editing shared
 * preferences, deleting stored APM sessions, hiding views and then capturing the window into a
 * bitmap, and launching an in-app review. accept, apply, c, the two-argument invoke, onResult,
 * finish and captureScreen never read kind. A kind paired with operands of the wrong types fails
 * with ClassCastException only when the callback runs, not at construction.
 */
package app.content;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.PixelCopy;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.FlagSet;
import androidx.media3.common.VideoSize;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import media.EventCollector;

import com.google.common.collect.Ordering;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import com.google.common.collect.n0_2;
import com.instabug.chat.annotation.AnnotationLayout;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

import app.runtime.MultiTaskHandler;
import apm.log.ApmLogger;
import database.CacheDatabase;
import app.ui.animation.AppUtils;
import capture.CaptureSource;
import app.kotlin.checks.Intrinsics;
import app.common.ui.DiagnosticsJson;
import app.common.ui.Finishable;
import database.DatabaseHolder;
import di.providers.AppContainer;
import app.diagnostics.HubState;
import app.diagnostics.RensaFenListener;
import app.diagnostics.RensaFenPresenter;
import schema.ProgressDialogController;
import emitters.ResultEmitter;
import filters.ExceptionFilter;
import app.apm.experiments.ApmExperimentsStore;
import app.async.scope.MainDispatcher;
import fillin.FillInParser;
import fillinmodel.FillInGap;
import app.bugreport.TaggedHandler;
import app.logging.ArgumentListsKt;
import io.reactivex.rxjava3.internal.operators.observable.i_2;
import app.json.JsonSerializer;
import app.diagnostics2.LogImpl;
import logging.Logger2;
import app.morph.MorphViewsKt;
import app.morph.StyleApplier;
import optional.Optional;
import app.screenshot.pixelcopy.PixelCopyCallback;
import app.screenshot.pixelcopy.PixelCopyLazies;
import app.player2.HtmlSource;
import prefs.PreferenceReader;
import prefs.PreferenceWriter;
import app.question.likert.QuestionFunction;
import app.attachment.capture.RatingPresenter;
import functions.CompletionObserver;
import io.reactivex.rxjava3.functions.Consumer;
import review.ReviewClient;
import reviewinfo.ReviewToken;
import app.rx.init.ScormWebController;
import app.support.SupportUtils;
import app.rx.init.UnitInfo;
import app.velnetra.ReturningTask;
import kotlin.sequences.Sequence;
import androidx.media3.exoplayer.source.MediaLoadData;
import reactive.EmitterSource;
import app.config.FileIo;
import strings.StringUtils;
import tables.EntryFactory;
import tables.LabeledTableEntry;
import tables.SizedTableEntry;
import tables.TableConstants;
import executor.AsyncResult;
import executor.ResultListener;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlin.text.Regex;
import base.Pair2;
import app.util6.CoreHelpers;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import app.unit4.UnitViewModel;
import app.unit4.UnitWebViewState;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.json.JSONObject;

/**
 * Shared callback whose behaviour is selected by {@code kind}; {@code argument} and {@code target}
 * carry the values each variant works on.
 */
public final class DispatchingCallback implements ListenerSet.Event, ListenerSet.IterationFinishedEvent, EntryFactory, ReturningTask,
        Consumer, Finishable, com.instabug.chat.annotation.j_2, CompletionObserver, CaptureSource,
        EmitterSource, ResultListener {
    /**
     * Selects the branch in createEntries, invoke(Object), subscribe and run; a value that matches
     * no case in a switch falls to that switch's default branch.
     */
    public final int kind;
    /**
     * First operand. In most branches this is the object whose state or methods the branch uses,
     * which the null checks name "this$0".
     */
    public final Object argument;
    /**
     * Second operand, usually the value or collaborator that the branch hands to the first
     * operand.
     */
    public final Object target;

    /**
     * Stores the three values without checking them; types are checked only by the casts inside
     * each branch.
     */
    public DispatchingCallback(int kind, Object argument, Object target) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Builds one table entry per format in rowSet, in index order. indexes gives each format's
     * support value and needs at least rowSet.length elements. Kind 13 makes size-aware entries
     * flagged by a viewport pixel limit, and any other kind makes labeled entries that carry a
     * string.
     */
    @Override
    public final ImmutableList createEntries(int entryIndex, TrackGroup rowSet, int[] indexes) {
        switch (kind) {
            case 13:
                {
                    DefaultTrackSelector.Parameters spec = (DefaultTrackSelector.Parameters) argument;
                    // Per-group column indexes; entryIndex picks this group's value, so the array
                    // must be longer than entryIndex.
                    int[] columnIndexes = (int[]) target;
                    Ordering ordering = TableConstants.ordering;
                    int columnIndex = columnIndexes[entryIndex];
                    int viewportWidth = spec.viewportWidth;
                    int viewportHeight;
                    // Smallest pixel count among items that still nearly fill the viewport.
                    int maxPixels;
                    // Integer.MAX_VALUE marks an unset viewport dimension. If either is unset no
                    // pixel limit is computed, so every entry is marked within limit.
                    if (viewportWidth != Integer.MAX_VALUE
                            && (viewportHeight = spec.viewportHeight) != Integer.MAX_VALUE) {
                        maxPixels = Integer.MAX_VALUE;
                        for (int count = 0; count < rowSet.length; count++) {
                            Format item = rowSet.getFormat(count);
                            int width = item.width;
                            // Formats whose width or height is unknown or not positive cannot be
                            // fitted to the viewport and are skipped.
                            if (width > 0) {
                                int height = item.height;
                                if (height > 0) {
                                    int targetHeight;
                                    int targetWidth;
                                    // When the device may rotate and the format's orientation
                                    // differs from the viewport's, the viewport is turned around.
                                    // Example: a 1920x1080 viewport and a 720x1280 portrait format
                                    // give target width 1080 and height 1920.
                                    if (spec.viewportOrientationMayChange
                                            && (width > height) != (viewportWidth > viewportHeight)) {
                                        targetHeight = viewportWidth;
                                        targetWidth = viewportHeight;
                                    } else {
                                        targetWidth = viewportWidth;
                                        targetHeight = viewportHeight;
                                    }
                                    // Cross-multiplying compares aspect ratios without division.
                                    // When the format is at least as wide relative to the target,
                                    // it is fitted to the target width; otherwise it is fitted to
                                    // the target height.
                                    int scaledWidth = width * targetHeight;
                                    int scaledHeight = height * targetWidth;
                                    Point itemIdeal;
                                    if (scaledWidth >= scaledHeight) {
                                        int sdkInt = Util.SDK_INT;
                                        // Ceiling division, (a + b - 1) / b. Example: 1280x720 in
                                        // 1920x1080 gives scaledHeight 1382400, and 1382400 / 1280
                                        // rounds up to 1080, so the ideal size is 1920x1080.
                                        int fittedHeight = (scaledHeight + width - 1) / width;
                                        itemIdeal = new Point(targetWidth, fittedHeight);
                                    } else {
                                        int sdkInt = Util.SDK_INT;
                                        int fittedWidth = (scaledWidth + height - 1) / height;
                                        itemIdeal = new Point(fittedWidth, targetHeight);
                                    }
                                    int itemWidth = item.width;
                                    int itemPixels = itemWidth * height;
                                    // A format counts as filling the viewport if both sides reach
                                    // 98% of the ideal, truncated. The smallest such pixel count
                                    // is kept. Example: ideal 1920x1080 needs at least 1881x1058,
                                    // so a 1920x1080 format sets maxPixels to 2073600.
                                    if (itemWidth >= (int) (itemIdeal.x * 0.98F)
                                            && height >= (int) (itemIdeal.y * 0.98F) && itemPixels < maxPixels) {
                                        maxPixels = itemPixels;
                                    }
                                }
                            }
                        }
                    } else {
                        maxPixels = Integer.MAX_VALUE;
                    }
                    UnmodifiableListIterator emptyList = n0_2.b;
                    Intrinsics.checkNonnegative(4, "initialCapacity");
                    // The backing array starts with room for four entries and grows only when a
                    // fifth or later entry needs space.
                    Object[] entries = new Object[4];
                    int count = 0;
                    int size = 0;
                    while (count < rowSet.length) {
                        int pixelCount = rowSet.getFormat(count).getPixelCount();
                        // A pixel count of -1 means the format's size is unknown. Such a format is
                        // within limit only when no limit exists. Example: with maxPixels 2073600,
                        // a 3840x2160 format (8294400 pixels) is marked false.
                        boolean withinLimit = maxPixels == Integer.MAX_VALUE
                                || pixelCount != -1 && pixelCount <= maxPixels;
                        int support = indexes[count];
                        SizedTableEntry entryInfo = new SizedTableEntry(entryIndex, rowSet, count, spec, support,
                                columnIndex, withinLimit);
                        int newSize = size + 1;
                        // Grows the array when the next slot would overflow it, passing the
                        // current length and the required size to AppUtils.growCapacity.
                        if (entries.length < newSize) {
                            entries = Arrays.copyOf(entries, AppUtils.growCapacity(entries.length, newSize));
                        }
                        entries[size] = entryInfo;
                        count++;
                        size = newSize;
                    }
                    // Only the first size slots are filled, one per format, so that count is
                    // passed along with the array.
                    return n0_2.q(size, entries);
                }
            default:
                {
                    // Any other kind takes a String target, which every LabeledTableEntry of the
                    // group receives unchanged.
                    DefaultTrackSelector.Parameters spec = (DefaultTrackSelector.Parameters) argument;
                    String entryMetrics = (String) target;
                    Ordering ordering = TableConstants.ordering;
                    UnmodifiableListIterator emptyList = n0_2.b;
                    Intrinsics.checkNonnegative(4, "initialCapacity");
                    Object[] entries = new Object[4];
                    int count = 0;
                    int size = 0;
                    while (count < rowSet.length) {
                        int support = indexes[count];
                        LabeledTableEntry entryInfo = new LabeledTableEntry(entryIndex, rowSet, count, spec, support,
                                entryMetrics);
                        int newSize = size + 1;
                        if (entries.length < newSize) {
                            entries = Arrays.copyOf(entries, AppUtils.growCapacity(entries.length, newSize));
                        }
                        entries[size] = entryInfo;
                        count++;
                        size = newSize;
                    }
                    return n0_2.q(size, entries);
                }
        }
    }

    /**
     * Stores the delivered list on the hub state, closes an open progress dialog, then shows the
     * list. target must be a RensaFenPresenter, because it is cast to that class.
     */
    @Override
    public final void accept(Object value) {
        HubState hubState = (HubState) argument;
        RensaFenListener listener = (RensaFenListener) target;
        ArrayList items = hubState.items = (ArrayList) value;
        RensaFenPresenter presenter = (RensaFenPresenter) listener;
        // The dialog is touched only while the host activity exists and is not finishing.
        // showRensaFen runs either way.
        if (presenter.getHostActivity() != null && !presenter.getHostActivity().isFinishing()) {
            ProgressDialogController progressDialog = presenter.progressDialog;
            if (progressDialog != null && progressDialog.isDialogShowing()) {
                presenter.progressDialog.dismissDialog();
            }
        }
        presenter.showRensaFen(items);
    }

    /**
     * Hides the views whose ids target lists and pairs the incoming bitmap with the map returned
     * by SupportUtils.hideViews. This is the Bitmap-and-HashMap pair that captureScreen reads from
     * its argument.
     */
    @Override
    public final Object apply(Object value) {
        Activity activity = (Activity) argument;
        int[] ignoredViewsIds = (int[]) target;
        Bitmap bitmap = (Bitmap) value;
        Pair pair;
        try {
            HashMap ignoredViewsHashMap = SupportUtils.hideViews(activity, ignoredViewsIds);
            pair = new Pair<>(bitmap, ignoredViewsHashMap);
        } catch (OutOfMemoryError | Exception e) {
            Throwable exception = e;
            ExceptionFilter.report(exception.getMessage() != null ? "Something went wrong while hide Ignored Views " : "",
                    0, exception);
            // On any exception or out-of-memory error the bitmap still goes downstream, paired
            // with an empty map so consumers always get a non-null map.
            pair = new Pair<>(bitmap, new HashMap<>());
        }
        return pair;
    }

    /**
     * Replays one stored analytics event on a listener. argument is always the event time, and
     * target is the payload, if the event has one.
     */
    @Override
    public final void invoke(Object listener) {
        switch (kind) {
            case 0:
                {
                    AnalyticsListener.EventTime plugin = (AnalyticsListener.EventTime) argument;
                    MediaMetadata callback = (MediaMetadata) target;
                    ((AnalyticsListener) listener).onMediaMetadataChanged(plugin, callback);
                    return;
                }
            case 1:
                {
                    AnalyticsListener.EventTime plugin = (AnalyticsListener.EventTime) argument;
                    MediaLoadData loadInfo = (MediaLoadData) target;
                    ((AnalyticsListener) listener).onDownstreamFormatChanged(plugin, loadInfo);
                    return;
                }
            case 2:
                ((AnalyticsListener) listener).onSeekStarted((AnalyticsListener.EventTime) argument);
                return;
            case 3:
                ((AnalyticsListener) listener).onDrmSessionReleased((AnalyticsListener.EventTime) argument);
                return;
            case 4:
                {
                    AnalyticsListener.EventTime plugin = (AnalyticsListener.EventTime) argument;
                    Tracks viewData = (Tracks) target;
                    ((AnalyticsListener) listener).onTracksChanged(plugin, viewData);
                    return;
                }
            case 6:
                ((AnalyticsListener) listener).onDrmKeysRestored((AnalyticsListener.EventTime) argument);
                return;
            case 7:
                {
                    AnalyticsListener.EventTime plugin = (AnalyticsListener.EventTime) argument;
                    PlaybackException resultData = (PlaybackException) target;
                    ((AnalyticsListener) listener).onPlayerError(plugin, resultData);
                    return;
                }
            case 8:
                ((AnalyticsListener) listener).onDrmKeysRemoved((AnalyticsListener.EventTime) argument);
                return;
            case 9:
                ((AnalyticsListener) listener).onPlayerReleased((AnalyticsListener.EventTime) argument);
                return;
            case 10:
                {
                    AnalyticsListener.EventTime plugin = (AnalyticsListener.EventTime) argument;
                    PlaybackParameters stateData = (PlaybackParameters) target;
                    ((AnalyticsListener) listener).onPlaybackParametersChanged(plugin, stateData);
                    return;
                }
            case 11:
                ((AnalyticsListener) listener).onDrmKeysLoaded((AnalyticsListener.EventTime) argument);
                return;
            default:
                {
                    // Every kind without its own case, including 5 and 12, is treated as a video
                    // size change.
                    AnalyticsListener.EventTime plugin = (AnalyticsListener.EventTime) argument;
                    VideoSize frameSize = (VideoSize) target;
                    AnalyticsListener message = (AnalyticsListener) listener;
                    // The size is delivered twice, once as a VideoSize and once as separate width,
                    // height, rotation and pixel ratio values, so a listener that overrides either
                    // overload receives it.
                    message.onVideoSizeChanged(plugin, frameSize);
                    int width = frameSize.width;
                    message.onVideoSizeChanged(plugin, width, frameSize.height, frameSize.unappliedRotationDegrees,
                            frameSize.pixelWidthHeightRatio);
                    return;
                }
        }
    }

    @Override
    public final void c() {
        AnnotationLayout.a((AnnotationLayout) argument, (Runnable) target);
    }

    /**
     * Runs after one listener iteration. It wraps the flags of the events raised in that
     * iteration, together with the collector's event times, into an Events object for onEvents,
     * and target supplies the player.
     */
    @Override
    public final void invoke(Object listener, FlagSet flags) {
        EventCollector collector = (EventCollector) argument;
        Player handle = (Player) target;
        ((AnalyticsListener) listener).onEvents(handle, new AnalyticsListener.Events(flags, collector.eventTimes));
    }

    /**
     * Emits into the given emitter. Kind 25 makes a SCORM launcher URL, 26 a web unit URL, 28
     * restyles a button, and other kinds parse fill-in text. The URL branches emit Optional(null)
     * when no URL can be produced.
     */
    @Override
    public final void subscribe(i_2 emitter) throws IOException {
        switch (kind) {
            case 25:
                {
                    ScormWebController controller = (ScormWebController) argument;
                    UnitInfo unitInfo = (UnitInfo) target;
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    Logger2 log = controller.log;
                    Intrinsics.checkNotNullParameter(unitInfo, "$unitInfo");
                    File unitPathFile = unitInfo.unitPathFile;
                    // Without a unit directory the branch returns without calling the emitter.
                    if (unitPathFile != null) {
                        // A trailing slash is removed before the file name is appended, so
                        // "units/a/" and "units/a" both give "units/a/imsmanifest.xml".
                        String manifestPath = StringsKt.removeSuffix(unitPathFile.getPath().toString(), "/")
                                .concat("/imsmanifest.xml");
                        String entryFile = null;
                        // Leaving this block early keeps entryFile null, so a manifest that cannot
                        // be read or parsed ends the branch without emitting.
                        readManifest: {
                            String manifest;
                            try {
                                manifest = MainDispatcher.readText(new File(manifestPath));
                            } catch (Throwable e) {
                                ArgumentListsKt.logError(log, e, 4);
                                break readManifest;
                            }
                            String warning;
                            if (manifest.length() == 0) {
                                warning = "imsmanifest.xml is empty!";
                                ((LogImpl) log).logWarning(warning, null);
                            } else {
                                // Capture group 1 of the item pattern holds the identifierref
                                // value that names the resource to launch, and every resource
                                // element with an href is collected for the lookup.
                                String identifierRef = DiagnosticsJson.findGroup(manifest,
                                        "(?s)<item\\s+?[^\\>]+?identifierref=\\s*?[\"'](.+?)[\"'].*?>", 1, null, null,
                                        28);
                                Sequence resources = new Regex(
                                        "(?s)<resource\\s*?[^>]+?href=\\s*?[\"'](.+?)[\"'].*?>").findAll(manifest, 0);
                                String href = ScormWebController.findScoLaunchUrl(resources, identifierRef);
                                // When a reference was found but gave no href, a second lookup
                                // without the reference runs before the manifest is treated as
                                // unusable.
                                if (href == null && identifierRef != null) {
                                    href = ScormWebController.findScoLaunchUrl(resources, null);
                                }
                                // An empty href counts as missing.
                                if (href != null && href.length() != 0) {
                                    entryFile = href;
                                } else {
                                    warning = "Could not get entry filename from imsmanifest.xml.";
                                    ((LogImpl) log).logWarning(warning, null);
                                }
                            }
                        }
                        if (entryFile != null) {
                            model.UnitInfo scorm = unitInfo.scorm;
                            // Stays empty when the unit has no SCORM data, so the launcher page
                            // then has no tl_sco_data script.
                            String scoData = "";
                            if (scorm != null) {
                                String suspendData = scorm.getSuspendData();
                                String unsafeSuspendData = suspendData == null ? "" : suspendData;
                                ((JsonSerializer) controller.jsonSerialization).getClass();
                                // The suspend data keeps the quotes that JSONObject.quote adds,
                                // because the template inserts it bare after "suspend_data":. The
                                // other text fields go through escapeJsString, since the template
                                // supplies their quotes.
                                String quotedSuspendData = JSONObject.quote(unsafeSuspendData);
                                Intrinsics.checkNotNullExpressionValue(quotedSuspendData, "quote(unsafeJSVariableValue)");
                                String studentName = scorm.getStudentName();
                                if (studentName == null) {
                                    studentName = "";
                                }
                                // A missing student id becomes 0 and is written without quotes, as
                                // a number.
                                int studentId = 0;
                                Integer id = scorm.getStudentId();
                                if (id != null) {
                                    studentId = id;
                                }
                                String lessonLocation = scorm.getLessonLocation();
                                if (lessonLocation == null) {
                                    lessonLocation = "";
                                }
                                String lessonStatus = scorm.getLessonStatus();
                                if (lessonStatus == null) {
                                    lessonStatus = "";
                                }
                                String totalTime = scorm.getTotalTime();
                                if (totalTime == null) {
                                    totalTime = "";
                                }
                                // Only Boolean.TRUE gives "true"; null and false both give
                                // "false", written without quotes as a literal.
                                String objectives = Intrinsics.areEqual(scorm.getObjectives(), Boolean.TRUE) ? "true"
                                        : "false";
                                String dataFromLms = scorm.getDataFromLms();
                                if (dataFromLms == null) {
                                    dataFromLms = "";
                                }
                                String commitUrl = scorm.getCommitUrl();
                                if (commitUrl == null) {
                                    commitUrl = "";
                                }
                                // Builds a script that assigns the learner fields to the global
                                // tl_sco_data object.
                                StringBuilder builder = new StringBuilder(
                                        "\n<script>\n\t\ttl_sco_data = {\n\t\t\t\"student_name\":\"");
                                builder.append(escapeJsString(studentName));
                                builder.append("\",\n\t\t\t\"student_id\":");
                                builder.append(studentId);
                                builder.append(",\n\t\t\t\"suspend_data\":");
                                StringUtils.appendAll(builder, quotedSuspendData, ",\n\t\t\t\"lesson_location\":\"",
                                        escapeJsString(lessonLocation), "\",\n\t\t\t\"lesson_status\":\"");
                                StringUtils.appendAll(builder, escapeJsString(lessonStatus),
                                        "\",\n\t\t\t\"total_time\":\"", escapeJsString(totalTime),
                                        "\",\n\t\t\t\"objectives\":");
                                StringUtils.appendAll(builder, objectives, ",\n\t\t\t\"datafromlms\":\"",
                                        escapeJsString(dataFromLms), "\",\n\t\t\t\"commit_url\":\"");
                                scoData = android.support.v4.media.d_2.j(builder, escapeJsString(commitUrl),
                                        "\"\n\t\t}\n</script>\n");
                            }
                            // The data script comes before scorm.js, and browsers run inline and
                            // external scripts in document order, so tl_sco_data exists when
                            // scorm.js runs. The entry file is HTML-encoded because it sits inside
                            // the iframe src attribute.
                            String launcherHtml = "\n<!DOCTYPE html>\n<html lang=\\\"en\\\">\n<head>\n\t<meta charset=\"utf-8\">\n    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n  \t<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n\t<script src=\"jquery.min.js\" type=\"text/javascript\"></script>\n\t<style>\n\t* {\n\t\tmargin:0;\n\t\tpadding:0;\n\t\t-webkit-touch-callout: none;\n\t\t-webkit-user-select: none;\n\t}\n\t.container {\n\t\tpadding: 0 .5rem;\n\t}\n\n\t</style>\n</head>\n<body>\n\t"
                                    + scoData
                                    + "\n\t<script src=\"scorm.js\" type=\"text/javascript\"></script>\n\t\t<iframe src=\""
                                    + TextUtils.htmlEncode(entryFile)
                                    + "\" frameborder=\"0\" style=\"overflow:hidden;overflow-x:hidden;overflow-y:hidden;height:100%;width:100%;position:absolute;top:0px;left:0px;right:0px;bottom:0px\" height=\"100%\" width=\"100%\"></iframe>\n</body>\n";
                            URL serverBaseUrl = unitInfo.serverBaseUrl;
                            Optional result;
                            writeLauncher: {
                                // All four assets must copy into the unit directory before the
                                // launcher is written. The && stops at the first failed copy,
                                // which gives an empty result.
                                if (serverBaseUrl != null && controller.copyAssetFile(unitPathFile, "scorm.js")
                                        && controller.copyAssetFile(unitPathFile, "bootstrap.min.css")
                                        && controller.copyAssetFile(unitPathFile, "bootstrap.min.js")
                                        && controller.copyAssetFile(unitPathFile, "jquery.min.js")) {
                                    // The launcher file name is used both for the file on disk and
                                    // for the URL path under the server base.
                                    File launcherFile = Intrinsics.resolveFile(unitPathFile,
                                            "android-scorm-launcher-v1.html");
                                    try {
                                        MainDispatcher.writeText(launcherFile, launcherHtml);
                                    } catch (Throwable e) {
                                        // A failed write emits an empty Optional, not a URL to a
                                        // file that may be missing.
                                        ArgumentListsKt.logError(log, e, 6);
                                        result = new Optional(null);
                                        break writeLauncher;
                                    }
                                    URL launcherUrl = CoreHelpers.appendPath(serverBaseUrl, "android-scorm-launcher-v1.html");
                                    result = new Optional(launcherUrl);
                                } else {
                                    result = new Optional(null);
                                }
                            }
                            emitter.onNext(result);
                        }
                    }
                    return;
                }
            case 26:
                {
                    // Kind 26 resolves the URL for a web unit and mirrors each outcome in
                    // state.url.
                    app.unit4.UnitInfo unitInfo = (app.unit4.UnitInfo) argument;
                    UnitViewModel viewModel = (UnitViewModel) target;
                    Intrinsics.checkNotNullParameter(unitInfo, "$unitInfo");
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    Logger2 log = viewModel.log;
                    String html = unitInfo.html;
                    File unitPathFile = unitInfo.unitPathFile;
                    String content;
                    readLocalFile: {
                        File localFile;
                        // The local file is read only when inline HTML or the unit directory is
                        // missing and a local file exists. Otherwise the inline HTML is used as it
                        // is.
                        if ((html == null || unitPathFile == null) && (localFile = unitInfo.localFile) != null) {
                            Throwable error;
                            readFailed: {
                                try {
                                    content = MainDispatcher.readText(localFile);
                                } catch (Throwable e) {
                                    error = e;
                                    // If reading fails, content falls back to the inline HTML,
                                    // which may be null, and the error is logged.
                                    content = html;
                                    break readFailed;
                                }
                                try {
                                    // After a successful read, the file's parent folder becomes
                                    // the unit directory.
                                    unitPathFile = localFile.getParentFile();
                                    break readLocalFile;
                                } catch (Throwable e) {
                                    error = e;
                                }
                            }
                            localFile.getPath();
                            ArgumentListsKt.logError(log, error, 4);
                        } else {
                            content = html;
                        }
                    }
                    UnitWebViewState state = viewModel.state;
                    Optional result;
                    // A page can be built only with both content and a directory. Without them the
                    // branch falls back to the unit's plain URL.
                    if (content != null && unitPathFile != null) {
                        // True only for non-null, non-empty inline HTML; it tells HtmlSource.build
                        // that the content came inline rather than from the local file.
                        boolean hasInlineHtml = !(html == null || html.length() == 0);
                        HtmlSource htmlConstants = viewModel.htmlConstants;
                        Intrinsics.checkNotNullParameter(htmlConstants, "htmlConstants");
                        String page = HtmlSource.build(content, htmlConstants, hasInlineHtml);
                        String path = unitPathFile.getPath();
                        Intrinsics.checkNotNullExpressionValue(path, "unitPathFile.path");
                        String pathSeparator = File.pathSeparator;
                        Intrinsics.checkNotNullExpressionValue(pathSeparator, "pathSeparator");
                        // The built page is saved as temp.html inside the unit directory.
                        String tempPath = StringsKt.removeSuffix(path, pathSeparator).concat("/temp.html");
                        File tempFile = new File(tempPath);
                        // A failed write is logged, and a URL is still produced for the same path.
                        try {
                            unitPathFile.mkdirs();
                            MainDispatcher.writeText(tempFile, page);
                        } catch (Throwable e) {
                            tempFile.toString();
                            ArgumentListsKt.logError(log, e, 4);
                        }
                        URL serverBaseUrl = unitInfo.serverBaseUrl;
                        if (serverBaseUrl == null) {
                            URL url;
                            try {
                                String absolutePath = tempFile.getAbsolutePath();
                                String fileUri = Uri.fromFile(new File(absolutePath)).toString();
                                url = new URL(fileUri);
                            } catch (Throwable e) {
                                tempFile.toString();
                                ArgumentListsKt.logError(log, e, 4);
                                state.url = null;
                                result = new Optional(null);
                                emitter.onNext(result);
                                return;
                            }
                            state.url = url;
                            emitter.onNext(new Optional(url));
                            return;
                        }
                        try {
                            URL url = state.url = CoreHelpers.appendPath(serverBaseUrl, "/temp.html");
                            emitter.onNext(new Optional(url));
                            return;
                        } catch (Throwable e) {
                            ArgumentListsKt.logError(log, e, 4);
                            state.url = null;
                            result = new Optional(null);
                        }
                    } else {
                        // With no built page, the unit's own remote URL is used if present. If it
                        // is absent, an empty result is emitted and a message is logged.
                        URL url = unitInfo.url;
                        if (url == null) {
                            ArgumentListsKt.logMessage(log,
                                    "No HTML, local file, or remote URL provided for Web Unit. Unit info: " + unitInfo);
                            state.url = null;
                            result = new Optional(null);
                        } else {
                            state.url = url;
                            result = new Optional(url);
                        }
                    }
                    emitter.onNext(result);
                    return;
                }
            case 28:
                {
                    MorphableButton button = (MorphableButton) argument;
                    StyleApplier styleBuilder = (StyleApplier) target;
                    ColorDrawable transparentDrawable = MorphViewsKt.EMPTY_ICON;
                    Intrinsics.checkNotNullParameter(button, "$this_morphToRx");
                    Intrinsics.checkNotNullParameter(styleBuilder, "$styleBuilder");
                    // The emitter is wrapped in a QuestionFunction passed as applyStyle's third
                    // argument; this branch itself calls nothing on the emitter.
                    button.applyStyle(styleBuilder, true, new QuestionFunction(16, emitter));
                    return;
                }
            default:
                {
                    String text = (String) argument;
                    FillInParser parser = (FillInParser) target;
                    Intrinsics.checkNotNullParameter(text, "$text");
                    Intrinsics.checkNotNullParameter(parser, "this$0");
                    // Each bracketed span is one gap. The lazy match keeps "[a] and [b]" as two
                    // gaps, not one.
                    Sequence matches = new Regex("(\\[(.*?)])").findAll(text, 0);
                    ArrayList gaps = parser.gaps;
                    // Clearing first lets one parser be reused for new text without keeping old
                    // gaps.
                    gaps.clear();
                    for (Iterator iterator = matches.iterator(); iterator.hasNext();) {
                        MatchResult match = (MatchResult) iterator.next();
                        FillInGap gap = new FillInGap();
                        MatchResult matcherMatch = match;
                        gap.start = matcherMatch.getRange().getFirst();
                        // start is inclusive and end is exclusive, and text keeps the brackets.
                        // Example: "[a]" at the start of the text gives start 0, end 3 and text
                        // "[a]".
                        gap.end = matcherMatch.getRange().getLast() + 1;
                        String group = matcherMatch.getValue();
                        Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                        gap.text = group;
                        gaps.add(gap);
                    }
                    // Options shared by gaps that have a single answer.
                    ArrayList singleOptions = new ArrayList<>();
                    ArrayList optionLists = new ArrayList<>();
                    int optionIndex = 0;
                    for (FillInGap gap : (ArrayList<FillInGap>) gaps) {
                        ArrayList options = new ArrayList<>();
                        String gapText = gap.text;
                        // Drops the first and last characters, the brackets, then splits on "|".
                        // Example: "[cat|dog]" gives ["cat", "dog"]. A null text gives no options.
                        List parts = kotlin.collections.q_2.w0((Iterable) (gapText == null ? kotlin.collections.s_2.a
                                : StringsKt.split(StringsKt.dropLast(StringsKt.drop(gapText, 1), 1),
                                        new String[]{"|"}, false, 0)));
                        ArrayList gapLabels = parser.gapLabels;
                        // Options are numbered consecutively across all gaps, and the label is the
                        // number of the gap's first option. Example: "[red|blue] and [sky]" gives
                        // red 1, blue 2, sky 3 and labels "1" and "3".
                        gapLabels.add(String.valueOf(optionIndex + 1));
                        for (String part : (List<String>) parts) {
                            optionIndex++;
                            Integer number = optionIndex;
                            options.add(new Pair2(number, part));
                        }
                        // Gaps with one answer share a pool. If an equal answer text is already
                        // pooled, the gap's label is changed to the earlier option's number and
                        // nothing is added. Example: in "[sky] and [sky]" the second label changes
                        // from "2" to "1".
                        if (parts.size() == 1) {
                            Iterator iterator = singleOptions.iterator();
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (!Intrinsics.areEqual((String) ((Pair2) found).second,
                                    ((Pair2) options.get(0)).second));
                            Pair2 existing = (Pair2) found;
                            int existingIndex;
                            if (existing != null) {
                                existingIndex = ((Number) existing.first).intValue();
                            } else {
                                // 0 means no match was found; option numbers start at 1, so 0
                                // never matches a real option.
                                existingIndex = 0;
                            }
                            if (existingIndex != 0) {
                                Intrinsics.checkNotNullParameter(gapLabels, "<this>");
                                if (gapLabels.isEmpty()) {
                                    throw new NoSuchElementException("List is empty.");
                                }
                                gapLabels.remove(ArgumentListsKt.lastIndex(gapLabels));
                                gapLabels.add(String.valueOf(existingIndex));
                            } else {
                                singleOptions.add(options.get(0));
                            }
                        }
                        optionLists.add(options);
                    }
                    // Each single-answer gap's list is swapped for the shared pool, so every such
                    // gap offers all single answers as choices. The lists are shared by reference,
                    // not copied.
                    int position = 0;
                    for (List options : (ArrayList<List>) optionLists) {
                        if (options.size() == 1) {
                            options = singleOptions;
                        }
                        optionLists.set(position, options);
                        position++;
                    }
                    Iterator gapIterator = gaps.iterator();
                    int gapIndex = 0;
                    while (gapIterator.hasNext()) {
                        FillInGap gap = (FillInGap) gapIterator.next();
                        // gaps and optionLists run in parallel, so the same index pairs each gap
                        // with its options.
                        List gapOptions = (List) optionLists.get(gapIndex);
                        gap.getClass();
                        Intrinsics.checkNotNullParameter(gapOptions, "newValue");
                        gap.options = gapOptions;
                        // Starts as "-" and is replaced by the first option of greatest length;
                        // later ties do not replace it, and an empty list keeps "-".
                        gap.longestOption = "-";
                        int longest = 0;
                        for (Pair2 option : (List<Pair2>) gapOptions) {
                            int length = ((String) option.second).length();
                            if (length > longest) {
                                gap.longestOption = (String) option.second;
                                longest = length;
                            }
                        }
                        // Keeps a separate mutable list, so changes to optionsCopy do not alter
                        // options.
                        gap.optionsCopy = ArgumentListsKt.toMutableList((Iterable) gap.options);
                        gapIndex++;
                    }
                    // Emits the parser itself, now holding the gaps, then completes; only this
                    // branch of subscribe calls onComplete.
                    emitter.onNext(parser);
                    emitter.onComplete();
                    return;
                }
        }
    }

    /** Escapes a value for use inside a double-quoted JavaScript string literal. */
    private static String escapeJsString(String value) {
        // JSONObject.quote escapes quotes, backslashes and control characters and wraps the result
        // in quotes, which the substring removes. Example: He said "hi" becomes He said \"hi\".
        String quoted = JSONObject.quote(value);
        return quoted.substring(1, quoted.length() - 1);
    }

    @Override
    public final void onResult(AsyncResult task) {
        ReviewClient reviewManager = (ReviewClient) argument;
        Activity activity = (Activity) target;
        int defaultCount = RatingPresenter.DEFAULT_COUNT;
        Intrinsics.checkNotNullParameter(reviewManager, "$reviewManager");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            reviewManager.launchReview(activity, (ReviewToken) task.getResult());
        }
    }

    /**
     * Deletes the stored rows for the session ids in target and logs the count. With no database
     * holder nothing happens, and errors are logged and reported, not rethrown.
     */
    public final void finish() {
        MultiTaskHandler handler = (MultiTaskHandler) argument;
        List sessionIds = (List) target;
        handler.getClass();
        DatabaseHolder holder = FileIo.getDatabaseHolder();
        if (holder != null) {
            CacheDatabase database = holder.getDatabase();
            try {
                // The ids are passed as bind arguments, one per id, matching the IN clause that is
                // generated from the list size.
                int deleted = database.delete("apm_session_table",
                        "core_session_id IN " + MultiTaskHandler.placeholders(sessionIds.size()),
                        (String[]) sessionIds.toArray(new String[0]));
                ApmLogger logger = (ApmLogger) handler.delegate;
                StringBuilder builder = new StringBuilder().append("Deleted ").append(deleted)
                        .append(" row/s associated with session IDs: ");
                StringBuilder joined = new StringBuilder();
                Iterator iterator = sessionIds.iterator();
                // Joins the ids with commas and no trailing comma: ["a", "b"] gives "a,b", and an
                // empty list gives "".
                if (iterator.hasNext()) {
                    while (true) {
                        joined.append((CharSequence) iterator.next());
                        if (!iterator.hasNext()) {
                            break;
                        }
                        joined.append((CharSequence) ",");
                    }
                }
                String message = builder.append(joined.toString()).toString();
                logger.getClass();
                ApmLogger.logInfo(message);
            } catch (Exception e) {
                ((ApmLogger) handler.delegate).logException("Error while deleting sessions: " + e.getMessage(), e);
                ExceptionFilter.report("Error while deleting sessions: " + e.getMessage(), 0, e);
            }
        }
    }

    @Override
    public final Object run() {
        Object none = null;
        switch (kind) {
            case 16:
                {
                    ApmExperimentsStore store = (ApmExperimentsStore) argument;
                    String sessionId = (String) target;
                    Intrinsics.checkNotNullParameter(store, "this$0");
                    Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
                    Collection experiments = store.apmCore.getSessionRecords(sessionId);
                    // An empty collection is returned as null, so callers get null when the
                    // session has no records.
                    return !experiments.isEmpty() ? experiments : none;
                }
            case 22:
                {
                    Context context = (Context) argument;
                    String name = (String) target;
                    Intrinsics.checkNotNullParameter(context, "$context");
                    Intrinsics.checkNotNullParameter(name, "$name");
                    // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app.
                    SharedPreferences sharedPreferences = context.getSharedPreferences(name, 0);
                    return sharedPreferences != null ? new PreferenceReader(sharedPreferences) : none;
                }
            case 23:
                {
                    PreferenceWriter writer = (PreferenceWriter) argument;
                    String key = (String) target;
                    Intrinsics.checkNotNullParameter(writer, "this$0");
                    // The removal is only staged on the editor and takes effect when that editor
                    // is committed or applied; returning the writer allows chained calls.
                    writer.editor.remove(key);
                    return writer;
                }
            default:
                {
                    PreferenceReader reader = (PreferenceReader) argument;
                    String key = (String) target;
                    Intrinsics.checkNotNullParameter(reader, "this$0");
                    // Returns a boxed Boolean telling whether the key has a stored value.
                    return reader.preferences.contains(key);
                }
        }
    }

    /**
     * Takes the Bitmap and hidden-view map that apply produced and asks PixelCopy to copy the
     * window into that bitmap. The callback gets the activity, bitmap, receiver and map, and runs
     * on the handler from PixelCopyLazies.
     */
    @Override
    public final void captureScreen(ResultEmitter receiver) {
        Pair screenshot = (Pair) argument;
        Activity activity = (Activity) target;
        Bitmap bitmap = (Bitmap) screenshot.first;
        HashMap ignoredViews = (HashMap) screenshot.second;
        try {
            PixelCopy.request(activity.getWindow(), bitmap,
                    new PixelCopyCallback(activity, bitmap, receiver, ignoredViews),
                    (Handler) PixelCopyLazies.handlerLazy.getValue());
        } catch (OutOfMemoryError | Exception e) {
            Throwable exception = e;
            ExceptionFilter.report(exception.getMessage() != null ? "Something went wrong while capturing " : "", 0,
                    exception);
            // An error raised while starting the copy is reported and then passed to the receiver,
            // so the receiver always hears of a failure to start.
            receiver.onError(exception);
        }
    }
}
