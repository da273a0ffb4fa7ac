/*
 * Gathers unrelated SDK helpers in one class: static getters and setters over the preference store
 * held by InstabugTaskHandler, readers of InstabugState2 fields, APK zip scanning for native
 * libraries, emoji-aware backspace, gesture shape recognition, crash incident assembly and
 * subtitle decoder selection. Instance behaviour is chosen by the int kind, which create, get, c
 * and getCacheProvider switch on, so one class acts as several factories. Preference helpers
 * follow one pattern: they do nothing, or return a default, when InstabugTaskHandler.getInstance()
 * is null or its store is null. Lazily built components are kept in static AppUtils fields and
 * built under the FileIo class lock, with a second check inside the lock.
 */
package app.instabug;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.InputConnection;

import androidx.emoji2.text.EmojiSpan;
import androidx.emoji2.text.w_2;

import androidx.media3.common.Format;

import crash.CrashUserData;
import model.FeaturesJson;

import com.google.crypto.tink.shaded.protobuf.e0_2;
import com.instabug.bug.l_2;
import com.instabug.chat.annotation.recognition.e_2;
import com.instabug.chat.annotation.recognition.g;
import com.instabug.library.Feature;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.d0_2;
import com.instabug.library.t_2;
import com.instabug.library.model.Attachment;

import crash.metadata.CrashInfo;

import di.providers.AppContainer;
import core.CoreServices;

import prefs.PreferenceReader;

import sync.SyncConfig;

import app.jobs.ConfigProvider;
import app.jobs.ReproScreenshotsCache;

import app.config.ConfigListener;
import app.config.FileIo;
import com.instabug.library.util.threading.ThreadPools;
import app.callbacks.AppUtils;
import app.util5.InstabugUtils;
import app.util4.LibraryLogger;
import app.anr2.TraceFileFilter;
import app.runtime.MultiTaskHandler;
import app.tracing.TaskDispatcher;
import app.screen.ScreenMetricsTracker;
import app.metrics.ZeroTimeCapture;
import app.milatia.NativeMilaTiaHandler;
import app.flow.store.AppFlowEndRecorder;
import app.rx.factory.Observables;
import app.velnetra.ReturningTask;
import featureflags.ApmConfigurationProvider;
import featureflags.FeatureFlagsCache;
import featureflags.ConfigHandler;
import apm.flow.FlowBackgroundUpdater;
import apm.flow.FlowHandler;
import apm.log.ApmLogger;
import attachments.AttachmentHelper;
import chatsettings.ChatSettings;
import core.SurveyFetchHandler;
import strings.StringUtils;
import mappers.ValueMapper;
import recognition.shapes.PathNormalizer;
import recognition.shapes.ShapeCandidate;
import recognition.shapes.ShapeFeatures;
import recognition.shapes.ShapeRecognizer;
import remoteconfig.RemoteConfigParser;
import remoteconfig.AppFlowConfig;
import remoteconfig.ConfigTarget;
import app.common.ui.DiagnosticsJson;
import repro.ReproSettings;
import settings.ConfigHolder;
import app.dispatch3.TypedHandler;
import drawing.ServiceProvider;
import base.Pair2;
import ui.ViewUtils;
import ui.trace.MilaTiaProvider;
import app.dispatch2.TraceTaskHandler;
import webview.trace.WebViewTraceConfig;
import api.ValueSupplier;
import logging.IBGLogger;
import logging.InstabugLog;
import tasks.CallableTask;
import cues.Sink;
import producers.Producer;
import producers.ProducerWrapper;
import apm.UiLoadingMetric;
import webvtt.WebVttDecoder;
import vtt.VttSubtitleDecoder;
import pgs.PgsSubtitleDecoder;
import tx3g.Tx3gDecoder;
import ssa.SsaDecoder;
import cea.Cea608Decoder;
import androidx.media3.extractor.text.cea.Cea708Decoder;
import subrip.SubRipDecoder;
import ttml.TtmlDecoder;
import cues.CuesDecoder;
import androidx.media3.extractor.text.SubtitleDecoder;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;

/**
 * SDK-wide static façade and lazy component holder.
 */
public class InstabugSdkHelper implements
        Sink,
        e0_2,
        CallableTask,
        ConfigListener,
        Producer,
        ValueSupplier,
        ReturningTask {

    /**
     * Set only by getDefaultInstance, which builds a kind 0 instance on its first call while
     * holding the class lock.
     */
    public static InstabugSdkHelper defaultInstance;
    /**
     * Set only by getSecondaryInstance, which builds a kind 28 instance on its first call.
     */
    public static InstabugSdkHelper secondaryInstance;

    /**
     * Chooses the branch taken by create, get, c and getCacheProvider; a kind with no case falls
     * to that switch's default, so for example kind 3 makes c return a MessageDigest.
     */
    public int kind;

    /**
     * Stores the kind as given, with no range check; 0, 14, 16 and 28 are among the kinds this
     * class builds itself.
     */
    public InstabugSdkHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Uses {@code first} as the kind when it is one of the supported values,
     * otherwise kind 3. {@code second} is ignored.
     */
    public InstabugSdkHelper(int first, int second) {
        // Example: (21, 5) yields kind 21, while (14, 5) yields kind 3 because 14 is not one of
        // the seven listed values.
        this(((first == 12) || (first == 15) || (first == 20)
                || (first == 21) || (first == 23) || (first == 25)
                || (first == 27)) ? first : 3);
    }

    /**
     * Like the other preference getters here, returns its default (0) when there is no handler,
     * when its primary store is null, or when the key was never written.
     */
    public static int getLastMigrationVersion() {
        InstabugTaskHandler sp = InstabugTaskHandler.getInstance();
        int version = 0;
        if (sp != null) {
            // The loosely typed primary field is cast to SharedPreferences; every primary-store
            // helper in this class uses the same cast.
            SharedPreferences prefs = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
            if (prefs != null) {
                version = prefs.getInt("last_migration_version", 0);
            }
        }
        return version;
    }

    /**
     * Falls back to "13.3.0" both when no store exists and when the key is missing.
     * markSdkVersionSet writes this same string, so the value alone does not show whether anything
     * was stored.
     */
    public static String getSdkVersion() {
        InstabugTaskHandler sp = InstabugTaskHandler.getInstance();
        String version = "13.3.0";
        if (sp != null) {
            SharedPreferences prefs = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
            if (prefs != null) {
                version = prefs.getString("ib_sdk_version", "13.3.0");
            }
        }
        return version;
    }

    /**
     * Reads the same primaryColor field as getPrimaryColor.
     */
    public static int getPrimaryConfigValue() {
        return InstabugState2.getInstance().primaryColor;
    }

    /**
     * Returns the invocationListener field of InstabugState2 as it is, possibly null.
     */
    public static t_2 getConfigModel() {
        return InstabugState2.getInstance().invocationListener;
    }

    /**
     * Counts written by incrementSessionsCount; 0 when nothing is stored or no store is available.
     */
    public static int getSessionsCount() {
        InstabugTaskHandler sp = InstabugTaskHandler.getInstance();
        int count = 0;
        if (sp != null) {
            SharedPreferences prefs = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
            if (prefs != null) {
                count = prefs.getInt("ib_sessions_count", 0);
            }
        }
        return count;
    }

    /** A session started: one more in the SDK's sessions count (read by getSessionsCount). */
    public static void incrementSessionsCount() {
        if (InstabugTaskHandler.getInstance() != null) {
            SharedPreferences sharedPreferences = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
            if (sharedPreferences != null) {
                // Read-modify-write: the current count from getSessionsCount plus one, so 4
                // becomes 5. apply updates the in-memory map at once and writes to disk in the
                // background, so a later getSessionsCount in the same process already sees 5.
                sharedPreferences.edit()
                        .putInt("ib_sessions_count", getSessionsCount() + 1)
                        .apply();
            }
        }
    }

    /**
     * Unlike the other getters, this reads the "instabug" preference file through AppContainer.
     * When the reader is null or the key is absent, the empty JSON object "{}" goes to
     * ViewUtils.parseSyncConfig.
     */
    public static SyncConfig getSyncConfigurations(Context context) {
        PreferenceReader sp = AppContainer.getSharedPreferences(context, "instabug");
        return ViewUtils.parseSyncConfig(
                sp != null
                        ? sp.getString("ib_sessions_sync_configurations", "{}")
                        : "{}");
    }

    /**
     * Collects the distinct directory names that hold libName under lib/ in the base APK and every
     * split APK. Example: entries lib/arm64-v8a/libx.so and lib/x86/libx.so with libName libx.so
     * give arm64-v8a and x86.
     */
    public static String[] findNativeLibNames(Context context, String libName) {
        // The group matches one path segment of non-separator characters, and matches() needs the
        // whole entry name to fit, so lib/a/b/libx.so is not counted. On Android the separator is
        // '/', as in zip entry names.
        Pattern pattern = Pattern.compile(
                "lib" + File.separatorChar
                        + "([^\\" + File.separatorChar + "]*)"
                        + File.separatorChar + libName);
        HashSet<String> names = new HashSet<>();
        for (String path : getApkPaths(context)) {
            ZipFile zip;
            try {
                // An APK that cannot be opened is skipped with no log entry, and the scan goes on
                // with the next path.
                zip = new ZipFile(new File(path), ZipFile.OPEN_READ);
            } catch (IOException ignored) {
                continue;
            }
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                Matcher matcher = pattern.matcher(entry.getName());
                if (matcher.matches()) {
                    names.add(matcher.group(1));
                }
            }
            // Close errors are swallowed by closeQuietly.
            closeQuietly(zip);
        }
        // The HashSet drops names found in several APKs. The array order is not defined, and the
        // array is empty when nothing matched.
        return names.toArray(new String[names.size()]);
    }

    /**
     * Joins messageList with a comma and a space: items a, b, c give "a, b, c"; a null or empty
     * list gives an empty result.
     */
    public static String getJoinedList() {
        StringBuilder builder = new StringBuilder();
        ArrayList<String> items = InstabugState2.getInstance().messageList;
        if (items != null && items.size() > 0) {
            int count = items.size();
            for (int i = 0; i < count; i++) {
                builder.append(items.get(i));
                // No separator follows the last item, so a single item comes back unchanged.
                if (i != count - 1) {
                    builder.append(", ");
                }
            }
        }
        return builder.toString();
    }

    /**
     * Returns the colorTheme field of InstabugState2; run() returns this same value.
     */
    public static InstabugColorTheme getColorTheme() {
        return InstabugState2.getInstance().colorTheme;
    }

    /**
     * Deletes any EmojiSpan text surrounding the cursor whose text
     * intersects with the given backspace parameters.
     * <p>
     * Only acts when there is a cursor without a selection; the EmojiSpans are
     * looked up in the range defined by the beforeLength and afterLength parameters.
     *
     * @return true if text was deleted, false otherwise.
     */
    public static boolean deleteSpanText(
            InputConnection ic, Editable text,
            int beforeLength, int afterLength, boolean inCodePoints) {
        // Negative lengths are rejected here, so the offset helpers below never see a negative
        // count.
        if (text == null || ic == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        final int selectionStart = Selection.getSelectionStart(text);
        final int selectionEnd = Selection.getSelectionEnd(text);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            // no cursor, or text is selected
            return false;
        }
        int start;
        int end;
        // In code-point mode a surrogate pair counts as one unit. If either helper finds a broken
        // pair it returns -1, and the whole call returns false without deleting.
        if (inCodePoints) {
            start = getOffsetBefore(text, selectionStart, Math.max(beforeLength, 0));
            end = getOffsetAfter(text, selectionEnd, Math.max(afterLength, 0));
            if (start == -1 || end == -1) {
                return false;
            }
        } else {
            // In char mode the range is clamped to the text: cursor 3, beforeLength 5 and
            // afterLength 2 in a text of length 4 give start 0 and end 4.
            start = Math.max(selectionStart - beforeLength, 0);
            end = Math.min(selectionEnd + afterLength, text.length());
        }

        // Spans are looked up over the requested range; with none found the method returns false
        // and the text is untouched.
        final EmojiSpan[] spans = text.getSpans(start, end, EmojiSpan.class);
        if (spans != null && spans.length > 0) {
            // range should include the entire span of text
            int deleteStart = start;
            int deleteEnd = end;
            // Each span widens the delete range to cover it fully: a request for [5, 6] that
            // overlaps a span at [3, 7] becomes [3, 7], so an emoji is never cut in half.
            for (EmojiSpan span : spans) {
                final int spanStart = text.getSpanStart(span);
                final int spanEnd = text.getSpanEnd(span);
                deleteStart = Math.min(spanStart, deleteStart);
                deleteEnd = Math.max(spanEnd, deleteEnd);
            }
            // Clamped after widening, so span bounds cannot push the range outside the text.
            deleteStart = Math.max(deleteStart, 0);
            deleteEnd = Math.min(deleteEnd, text.length());

            // delete the whole range inside one batch edit
            ic.beginBatchEdit();
            // The delete goes straight to the Editable; the batch edit around it groups the change
            // for the InputConnection.
            text.delete(deleteStart, deleteEnd);
            ic.endBatchEdit();
            return true;
        }
        return false;
    }

    /**
     * Index that lies the given number of code points before {@code from},
     * 0 when the start is reached, or -1 for invalid input or a broken surrogate pair.
     */
    private static int getOffsetBefore(CharSequence text, int from, int codePoints) {
        int length = text.length();
        // from may equal the length, a cursor at the very end, but may not exceed it.
        if (from < 0 || length < from || codePoints < 0) {
            return -1;
        }
        int index = from;
        int remaining = codePoints;
        // Set after a low surrogate is read while moving left; the char before it must then be a
        // high surrogate for the pair to count as one code point.
        boolean waitingHighSurrogate = false;
        while (true) {
            // Example: "a" followed by one surrogate pair (length 3), from 3, codePoints 1: index
            // 2 is a low surrogate, so waiting is set; index 1 is a high surrogate, remaining
            // drops to 0 and 1 is returned.
            if (remaining == 0) {
                return index;
            }
            index--;
            if (index < 0) {
                // Running past the start in the middle of a pair is a broken pair. Otherwise fewer
                // code points than asked is accepted and 0 is returned, so a beforeLength longer
                // than the text reaches the start.
                return waitingHighSurrogate ? -1 : 0;
            }
            char c = text.charAt(index);
            if (waitingHighSurrogate) {
                if (!Character.isHighSurrogate(c)) {
                    return -1;
                }
                waitingHighSurrogate = false;
                remaining--;
                continue;
            }
            if (!Character.isSurrogate(c)) {
                remaining--;
                continue;
            }
            // Moving left, a high surrogate met before any low half has no partner on its right,
            // so the text is malformed.
            if (Character.isHighSurrogate(c)) {
                return -1;
            }
            waitingHighSurrogate = true;
        }
    }

    /**
     * Index that lies the given number of code points after {@code from},
     * the text length when the end is reached, or -1 for invalid input or a broken surrogate pair.
     */
    private static int getOffsetAfter(CharSequence text, int from, int codePoints) {
        int length = text.length();
        if (from < 0 || length < from || codePoints < 0) {
            return -1;
        }
        int index = from;
        int remaining = codePoints;
        // Set after a high surrogate is read while moving right; the next char must be a low
        // surrogate to finish the code point.
        boolean waitingLowSurrogate = false;
        while (true) {
            // Example: a surrogate pair then "b" (length 3), from 0, codePoints 1: index 0 is
            // high, so index becomes 1 and waiting is set; index 1 is low, remaining becomes 0 and
            // 2 is returned, just past the pair.
            if (remaining == 0) {
                return index;
            }
            if (index >= length) {
                // Reaching the end in the middle of a pair is a broken pair. Otherwise the length
                // is returned even when fewer code points were available.
                return waitingLowSurrogate ? -1 : length;
            }
            char c = text.charAt(index);
            if (waitingLowSurrogate) {
                if (!Character.isLowSurrogate(c)) {
                    return -1;
                }
                remaining--;
                index++;
                waitingLowSurrogate = false;
                continue;
            }
            if (!Character.isSurrogate(c)) {
                remaining--;
                index++;
                continue;
            }
            // A low surrogate with no high surrogate before it is malformed.
            if (Character.isLowSurrogate(c)) {
                return -1;
            }
            index++;
            waitingLowSurrogate = true;
        }
    }

    /**
     * Defaults to true: notifications count as enabled until setPushNotificationsEnabled stores
     * false under ib_pn.
     */
    public static boolean isPushNotificationsEnabled() {
        InstabugTaskHandler sp = InstabugTaskHandler.getInstance();
        boolean enabled = true;
        if (sp != null) {
            SharedPreferences prefs = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
            if (prefs != null) {
                enabled = prefs.getBoolean("ib_pn", true);
            }
        }
        return enabled;
    }

    /**
     * Returns chatEnabled from InstabugState2.
     */
    public static boolean isEnabledFlag() {
        return InstabugState2.getInstance().chatEnabled;
    }

    /**
     * Uses the handler's own getBoolean rather than the primary store. The result is false when
     * there is no handler or saveFeatureState never saved the key.
     */
    public static boolean isFeatureEnabled(String key) {
        return InstabugTaskHandler.getInstance() != null
                && InstabugTaskHandler.getInstance().getBoolean(key, false);
    }

    /**
     * True only after markSdkVersionSet has stored the flag.
     */
    public static boolean isSdkVersionSet() {
        InstabugTaskHandler sp = InstabugTaskHandler.getInstance();
        boolean set = false;
        if (sp != null) {
            SharedPreferences prefs = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
            if (prefs != null) {
                set = prefs.getBoolean("ib_is_sdk_version_set", false);
            }
        }
        return set;
    }

    /** Whether a screen recording is under way (its recorder started and not yet stopped). */
    public boolean isScreenRecordingRunning() {
        return app.screenrecording.RecordingExecutor.isRecording();
    }

    /** Whether screenshots may be taken through MediaProjection instead of from the window. */
    public boolean isMediaProjectionEnabled() {
        return InstabugState2.getInstance().mediaProjectionEnabled;
    }

    /**
     * This and the next getter return flags held in memory by InstabugState2, not values from the
     * preference store.
     */
    public static boolean isLoggingEnabled() {
        return InstabugState2.getInstance().debugEnabled;
    }

    public static boolean isReplayEnabled() {
        return InstabugState2.getInstance().replayEnabled;
    }

    /**
     * Writes through the editor from getSecondary: the put goes to one call's result and apply to
     * a second call's, which relies on both calls yielding the same editor. Nothing happens
     * without a handler or editor.
     */
    public static void setCustomTracesCount(int count) {
        if (InstabugTaskHandler.getInstance() != null) {
            InstabugTaskHandler handler = InstabugTaskHandler.getInstance();
            SharedPreferences.Editor editor = (SharedPreferences.Editor) handler.getSecondary();
            if (editor != null) {
                editor.putInt("ib_custom_traces_count", count);
                ((SharedPreferences.Editor) handler.getSecondary()).apply();
            }
        }
    }

    /**
     * Two separate edits, each applied: first the version "13.3.0" read by getSdkVersion, then the
     * flag read by isSdkVersionSet.
     */
    public static void markSdkVersionSet() {
        if (InstabugTaskHandler.getInstance() != null) {
            InstabugTaskHandler handler = InstabugTaskHandler.getInstance();
            SharedPreferences prefs = (SharedPreferences) handler.primary;
            if (prefs != null) {
                prefs.edit().putString("ib_sdk_version", "13.3.0").apply();
                ((SharedPreferences) handler.primary).edit().putBoolean("ib_is_sdk_version_set", true).apply();
            }
        }
    }

    /**
     * Same secondary-editor pattern as setCustomTracesCount; a null email is handed to putString
     * as it is.
     */
    public static void setEnteredEmail(String email) {
        if (InstabugTaskHandler.getInstance() != null) {
            InstabugTaskHandler handler = InstabugTaskHandler.getInstance();
            SharedPreferences.Editor editor = (SharedPreferences.Editor) handler.getSecondary();
            if (editor != null) {
                editor.putString("entered_email", email);
                ((SharedPreferences.Editor) handler.getSecondary()).apply();
            }
        }
    }

    /**
     * Logs the new state, then stores it through the handler's putBoolean, where isFeatureEnabled
     * and getFeatureState read it. With no handler, neither the log nor the write happens.
     */
    public static void saveFeatureState(String feature, boolean enabled) {
        if (InstabugTaskHandler.getInstance() != null) {
            InstabugLog.debug("IBG-Core", "Saving feature: " + feature
                    + " enabled state to " + enabled);
            InstabugTaskHandler.getInstance().putBoolean(feature, enabled);
        }
    }

    /**
     * toJson runs before anything is written, so a JSONException reaches the caller and the old
     * cache stays. getFeaturesCache reads the string back.
     */
    public static void saveFeaturesCache(FeaturesJson features) throws JSONException {
        if (InstabugTaskHandler.getInstance() != null) {
            SharedPreferences sp = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
            if (sp != null) {
                sp.edit()
                        .putString("ib_features_cache", features.toJson())
                        .apply();
            }
        }
    }

    /**
     * Decides whether a drawn gesture is an oval, a rectangle, an arrow, a line or none of these.
     * It returns the type with its rotation, and for ovals and rectangles the match offset as the
     * score. Each shape is matched against templates and the best score wins, subject to hit and
     * miss ratio limits.
     */
    public static ShapeCandidate recognizeShape(Path gesture) {
        ShapeCandidate result = new ShapeCandidate();

        // The recognizer holds the gesture; each findBestMatch also leaves the winning template
        // path in templatePath.
        ShapeRecognizer detector = new ShapeRecognizer(gesture);

        ShapeFeatures oval = detector.findBestMatch(e_2.OVAL);
        // Read right after the oval search, so this is the oval template; each arrow match below
        // is scored against it as its second argument.
        Path ovalPath = detector.templatePath;

        ArrayList<ShapeFeatures> arrowAnalysis = new ArrayList<>();
        // Arrow template inside a 28-unit box: a shaft from (0, 14) to (28, 14), so the angle is
        // atan2(0, 28) = 0 degrees.
        PointF start = new PointF(0, 14);
        PointF end = new PointF(28, 14);
        float angle = (float) Math.toDegrees(Math.atan2(end.y - start.y, end.x - start.x));
        // The two head points come from rotatePoint with distance 9 at the angle plus 225 and plus
        // 135 degrees about the tip; the path then draws the head strokes through them.
        PointF tip1 = InstabugUtils.rotatePoint(9, angle + 225, end);
        PointF tip2 = InstabugUtils.rotatePoint(9, angle + 135, end);
        Path raw = new Path();
        raw.moveTo(start.x, start.y);
        raw.lineTo(end.x, end.y);
        raw.moveTo(tip1.x, tip1.y);
        raw.lineTo(end.x, end.y);
        raw.lineTo(tip2.x, tip2.y);
        // Tries 36 rotations, 0 to 350 in steps of 10, about the box centre (14, 14). Each
        // result's list index is rotation / 10, which the opposite-direction lookup below relies
        // on.
        for (int a = 0; a < 360; a += 10) {
            Path stePath = new Path(raw);
            Matrix matrix = new Matrix();
            matrix.postRotate(a, 14, 14);
            stePath.transform(matrix);
            // Each rotated copy is normalized before it is matched.
            stePath = PathNormalizer.normalize(stePath);
            ShapeFeatures result2 = detector.match(stePath, ovalPath);
            result2.rotation = a;
            arrowAnalysis.add(result2);
        }
        // Picks the highest result under the natural ordering of ShapeFeatures.
        ShapeFeatures arrow = Collections.max(arrowAnalysis);
        // The best rotation is kept when it is near horizontal (0 to 20, 160 to 200, 340 to 360),
        // or when the side with more points agrees with it: above 180 with top, below 180 with
        // bottom. A tie between bottomCount and topCount counts as top.
        if (!((arrow.rotation >= 0 && arrow.rotation <= 20)
                || (arrow.rotation <= 360 && arrow.rotation >= 340)
                || (arrow.rotation >= 160 && arrow.rotation <= 200)
                || (arrow.rotation > 180 && (arrow.bottomCount > arrow.topCount ? g.a.BOTTOM : g.a.TOP) == g.a.TOP)
                || (arrow.rotation < 180 && (arrow.bottomCount > arrow.topCount ? g.a.BOTTOM : g.a.TOP) == g.a.BOTTOM)
        )) {
            // Otherwise the opposite direction is taken: rotation 90 with more top points gives
            // index (90 + 180) / 10 = 27, the 270 degree entry, and rotation 250 gives (250 - 180)
            // / 10 = 7. Indices reached here stay within 0 to 35.
            int oppositeRotation = ((arrow.rotation >= 180)
                    ? (arrow.rotation - 180) / 10
                    : (arrow.rotation + 180) / 10);
            arrow = arrowAnalysis.get(oppositeRotation);
            for (ShapeFeatures item : arrowAnalysis) {
                float it = item.score;
            }
            arrowAnalysis.size();
        }

        // The rectangle search runs only after the arrow loop, so the oval template read earlier
        // is still the one used for arrows.
        ShapeFeatures rect = detector.findBestMatch(e_2.RECT);
        // The arrow wins only by beating both other scores strictly; on a tie the rectangle or
        // oval branch decides.
        if (arrow.score > rect.score && arrow.score > oval.score) {
            // An arrow is rejected as NONE when more than half the points hit or miss, or when its
            // length is 100 or more.
            if ((arrow.hitRatio > 0.5f || arrow.missRatio > 0.5f) || arrow.length >= 100) {
                result.type = e_2.NONE;
            } else {
                // A line has balanced sides: top 40, bottom 35, right 20, left 25 give differences
                // 5 and 5, both under 10, so LINE. A difference of 10 or more on either axis gives
                // ARROW. This branch does not set result.score.
                result.type = (Math.abs(arrow.topCount - arrow.bottomCount) < 10 && Math.abs(arrow.rightCount - arrow.leftCount) < 10) ? e_2.LINE : e_2.ARROW;
                result.rotation = arrow.rotation;
            }
        } else if (rect.score > oval.score) {
            if (rect.hitRatio > 0.5f || rect.missRatio > 0.5f) {
                result.type = e_2.NONE;
            } else {
                result.type = e_2.RECT;
                result.rotation = rect.rotation;
                // For rectangles and ovals the returned score is the match offset, not the match
                // score.
                result.score = rect.offset;
            }
        } else {
            if (oval.hitRatio > 0.5f || oval.missRatio > 0.5f) {
                // too much pixels missed or hit
                result.type = e_2.NONE;
            } else {
                result.type = e_2.OVAL;
                result.rotation = oval.rotation;
                result.score = oval.offset;
            }
        }
        return result;
    }

    /**
     * Stores the value read by isPushNotificationsEnabled.
     */
    public static void setPushNotificationsEnabled(boolean enabled) {
        if (InstabugTaskHandler.getInstance() != null) {
            SharedPreferences  sp = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
            if (sp != null) {
                sp.edit()
                        .putBoolean("ib_pn", enabled)
                        .apply();
            }
        }
    }

    /**
     * Returns early when there is no handler; otherwise uses the same secondary-editor pattern as
     * setCustomTracesCount.
     */
    public static void setLastAppVersion(String appVersion) {
        if (InstabugTaskHandler.getInstance() == null) {
            return;
        }
        InstabugTaskHandler handler = InstabugTaskHandler.getInstance();
        SharedPreferences.Editor editor = (SharedPreferences.Editor) handler.getSecondary();
        if (editor != null) {
            editor.putString("instabug_last_app_version", appVersion);
            ((SharedPreferences.Editor) handler.getSecondary()).apply();
        }
    }

    /**
     * Stored as a long; nothing happens when the handler or its primary store is missing.
     */
    public static void setLastContactedAt(long lastContactedAt) {
        if (InstabugTaskHandler.getInstance() != null) {
            SharedPreferences  sharedPreferences = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
            if (sharedPreferences != null) {
                sharedPreferences.edit()
                        .putLong("last_contacted_at", lastContactedAt)
                        .apply();
            }
        }
    }

    /**
     * Makes sure cacheDir/bg_anr/trace-bl.txt exists and returns it. An existing file is returned
     * as it is, not emptied, and an IOException from createNewFile reaches the caller.
     */
    public File getCacheFile(File cacheDir) throws IOException {
        File dir = getAnrDir(cacheDir);
        // anrDir only records whether the directory already existed, for the check below.
        File anrDir = dir.exists() ? dir : null;

        if (anrDir == null) {
            dir.mkdirs();
        }
        String blTraceFileName = "trace-bl.txt";
        File traceFile = new File(dir.getAbsolutePath() + File.separator + blTraceFileName);
        boolean f = traceFile.exists();
        File traceFile2 = f ? traceFile : null;
        if (traceFile2 == null) {
            traceFile.createNewFile();
        }
        return traceFile;
    }

    /**
     * Stores ib_logging_settings. A null value clears the key, because SharedPreferences treats
     * putString with null as a removal.
     */
    public static void setLoggingSettings(String loggingSettings) {
        if (InstabugTaskHandler.getInstance() != null) {
            InstabugTaskHandler handler = InstabugTaskHandler.getInstance();
            SharedPreferences  sharedPreferences = (SharedPreferences) handler.primary;
            if (sharedPreferences != null) {
                if (loggingSettings == null) {
                    sharedPreferences.edit().remove("ib_logging_settings");
                }
                ((SharedPreferences) handler.primary).edit().putString("ib_logging_settings", loggingSettings).apply();
            }
        }
    }


    /**
     * Returns the APM background updater for kind 10, otherwise the cached
     * component held by {@link AppUtils#listenerRef}.
     */
    public FlowHandler getCacheProvider() {
        // Kinds 10 and 11 both reach this method from create; only kind 10 gets the APM background
        // updater.
        return (kind == 10
                ? InstabugSdkHelper.getCachedApmBackgroundUpdater()
                : InstabugSdkHelper.getCachedSessionStore());
    }

    /**
     * Lazy singleton for the APM background updater, backed by a
     * {@link WeakReference} and created under the {@link FileIo} class lock.
     */
    private static FlowHandler getCachedApmBackgroundUpdater() {
        // Checked once without the lock and again inside it, so only one thread builds the
        // updater, and later calls skip the lock while it is alive.
        Reference ref = AppUtils.handlerRef;
        Object value;
        // value is assigned inside the condition, so a live cached updater is returned with no
        // locking.
        if (ref == null || (value = ref.get()) == null) {
            synchronized (FileIo.class) {
                Reference ref2 = AppUtils.handlerRef;
                if (ref2 == null || (value = ref2.get()) == null) {
                    AppFlowEndRecorder apm = AppUtils.getAppFlowEndRecorder();
                    ConfigTarget settings;
                    FlowBackgroundUpdater updater;
                    // No updater is built unless both the flow recorder and the APM configuration
                    // exist. In that case null is returned and nothing is cached, so the next call
                    // tries again.
                    if (apm != null && (settings = AppUtils.getApmConfiguration()) != null) {
                        updater = new FlowBackgroundUpdater(apm, settings, 1);
                    } else {
                        updater = null;
                    }
                    if (updater != null) {
                        // Held only weakly: once nothing else holds the updater it may be
                        // collected, and a later call builds a new one.
                        AppUtils.handlerRef = new WeakReference<>(updater);
                    }
                    value = updater;
                }
            }
        }
        return (FlowHandler) value;
    }

    @Override
    public Object create() {
        // Factory switch on kind: 9 the persistence component, 10 and 11 through getCacheProvider,
        // 13 a pair of remote config parsers, 18 a new handler per call, any other kind FileIo's
        // default component.
        switch (kind) {
            case 9:
                return AppUtils.getPersistenceComponent();
            case 10:
                return getCacheProvider();
            case 11:
                return getCacheProvider();
            case 13: {
                // [0] wraps the web-view trace handler, [1] the flow configuration handler
                ConfigHandler[] handlers = new ConfigHandler[2];
                // handlers[0] is null when no web-view trace configuration is available.
                WebViewTraceConfig webTrace = FileIo.getWebViewTrace();
                handlers[0] = webTrace != null ? new RemoteConfigParser(webTrace) : null;
                AppFlowConfig flowConfigHandler = AppUtils.flowConfigHandler;
                // Same double-checked build as the cached updaters, but kept in a plain static
                // field, so once built it lasts for the process.
                if (flowConfigHandler == null) {
                    synchronized (FileIo.class) {
                        flowConfigHandler = AppUtils.flowConfigHandler;
                        if (flowConfigHandler == null) {
                            // Without preferences nothing is built or cached and handlers[1] stays
                            // null; the returned array always has length 2, with either slot
                            // possibly null.
                            PreferenceReader store = FileIo.getPreferences();
                            if (store != null) {
                                FeatureFlagsCache configurationProvider = FileIo.getApmConfigurationProvider();
                                // The provider's limits are passed as a separate constructor
                                // argument along with the provider itself.
                                SurveyFetchHandler coreServices = configurationProvider.limits;
                                flowConfigHandler = new AppFlowConfig(configurationProvider, coreServices, new TypedHandler(store));
                            } else {
                                flowConfigHandler = null;
                            }
                            if (flowConfigHandler != null) {
                                AppUtils.flowConfigHandler = flowConfigHandler;
                            }
                        }
                    }
                }
                handlers[1] = flowConfigHandler != null ? new RemoteConfigParser(flowConfigHandler) : null;
                return handlers;
            }
            case 18: {
                // Kind 18 builds a new handler on every call from an executor named
                // ui-traces-ordered-executor, the trace cache, the APM configuration and the APM
                // logger.
                Executor executor = ThreadPools.getSingleThreadExecutor("ui-traces-ordered-executor");
                TraceTaskHandler cache = MilaTiaProvider.getMilaTiaCache();
                FeatureFlagsCache configurationProvider = FileIo.getApmConfigurationProvider();
                ApmLogger logger = FileIo.getApmLogger();
                ServiceProvider timeSource = new ServiceProvider(20);
                return new NativeMilaTiaHandler(executor, cache, configurationProvider, logger, timeSource);
            }
            default:
                return FileIo.getDefaultComponent();
        }
    }

    @Override
    public Object get() {
        // Kind 16 builds the UI loading metric handler. Every other kind builds a
        // ScreenMetricsTracker whose first argument is a kind 16 instance, whose own get builds
        // that handler.
        switch (kind) {
            case 16: {
                // From API level 29 the platform recorder is Observables(14); below it, a kind 14
                // instance of this class.
                Producer platformRecorder = Build.VERSION.SDK_INT >= 29
                        ? new Observables(14)
                        : new InstabugSdkHelper(14);
                FileIo.getApmLogger();
                return new loading.UiLoadingMetricHandler(ProducerWrapper.unsetMarks(), new ProducerWrapper(platformRecorder));
            }
            default:
                // Both the shared TaskDispatcher.getInstance() and a new kind 12 TaskDispatcher
                // are passed in.
                return new ScreenMetricsTracker(
                        new InstabugSdkHelper(16),
                        TaskDispatcher.getInstance(),
                        new TaskDispatcher(12));
        }
    }

    @Override
    public UiLoadingMetric buildMetrics(w_2[] marks) {
        // One shared ZeroTimeCapture replaces every null mark. The caller's array is changed in
        // place before the length check, so even a rejected array comes back with no nulls.
        ZeroTimeCapture missingMark = new ZeroTimeCapture();
        for (int i = 0, count = marks.length; i < count; i++) {
            if (marks[i] == null) {
                marks[i] = missingMark;
            }
        }

        // Exactly 11 marks are needed, and only indices 1, 4, 7, 9 and 10 are read.
        if (marks.length != 11) {
            return null;
        }

        UiLoadingMetric metrics = new UiLoadingMetric();
        // Start timestamps come from c(). Durations are differences of b(), converted from
        // nanoseconds to microseconds.
        metrics.startTimestamp = marks[1].c();
        // The total runs from mark 1 to mark 10, or to mark 9 when mark 10 is a ZeroTimeCapture or
        // not later than mark 9. Example: b values of 1,000,000, 6,000,000 and 8,000,000 at marks
        // 1, 9 and 10 give 7,000 microseconds; with mark 10 at 5,000,000 it is 5,000.
        long totalApm = TimeUnit.NANOSECONDS.toMicros(
                ((marks[10] instanceof ZeroTimeCapture)
                        || marks[10].b() <= marks[9].b())
                        ? (marks[9].b() - marks[1].b())
                        : (marks[10].b() - marks[1].b())
        );
        metrics.durationMicro = totalApm;

        // Phase durations run from mark 1 to 4, 4 to 7 and 7 to 9, each stored with its phase's
        // start timestamp under the matching _st key.
        long onCreate = TimeUnit.NANOSECONDS.toMicros(
                marks[4].b() - marks[1].b());
        metrics.addMetric(onCreate, "ac_on_c_mus");
        metrics.addMetric(marks[1].c(), "ac_on_c_mus_st");

        long onStart = TimeUnit.NANOSECONDS.toMicros(
                marks[7].b() - marks[4].b());
        metrics.addMetric(onStart, "ac_on_st_mus");
        metrics.addMetric(marks[4].c(), "ac_on_st_mus_st");

        long onResume = TimeUnit.NANOSECONDS.toMicros(
                marks[9].b() - marks[7].b());
        metrics.addMetric(onResume, "ac_on_r_mus");
        metrics.addMetric(marks[7].c(), "ac_on_r_mus_st");

        // Only a real mark 10 adds esl_mus: with the example above it is 2,000 microseconds, and a
        // mark 10 at or before mark 9 gives 0.
        if (!(marks[10] instanceof ZeroTimeCapture)) {
            long eslCost = TimeUnit.NANOSECONDS.toMicros(
                    marks[10].b() > marks[9].b()
                            ? marks[10].b() - marks[9].b()
                            : 0L);

            metrics.addMetric(eslCost, "esl_mus");
            // The start timestamp is added only for a non-zero cost, so a cost of 0 stores esl_mus
            // alone.
            if (eslCost != 0) {
                metrics.addMetric(marks[9].c(), "esl_mus_st");
            }
        }

        return metrics;
    }

    @Override
    public Object c(String algorithm, Provider provider)
            throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Kind 7 returns a Cipher and every other kind a MessageDigest. A null provider uses the
        // standard provider lookup, and lookup failures are thrown to the caller.
        switch (kind) {
            case 7:
                return provider != null
                        ? Cipher.getInstance(algorithm, provider)
                        : Cipher.getInstance(algorithm);
            default:
                return provider != null
                        ? MessageDigest.getInstance(algorithm, provider)
                        : MessageDigest.getInstance(algorithm);
        }
    }

    @Override
    public Object run() {
        // Builds the default instance if it is not there yet, then returns the color theme.
        getDefaultInstance();
        return getColorTheme();
    }

    /**
     * Returns the lazily created instance of kind 28.
     */
    public static InstabugSdkHelper getSecondaryInstance() {
        // Unlike getDefaultInstance, this method takes no lock.
        if (secondaryInstance == null) {
            secondaryInstance = new InstabugSdkHelper(28);
        }
        return secondaryInstance;
    }

    /**
     * Returns the lazily created instance of kind 0.
     */
    public static synchronized InstabugSdkHelper getDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new InstabugSdkHelper(0);
        }
        return defaultInstance;
    }


    /**
     * Lazy singleton backed by {@link AppUtils#listenerRef}, created under the
     * {@link FileIo} class lock.
     */
    private static FlowHandler getCachedSessionStore() {
        // Checked without the lock, then again under the FileIo class lock, so only one thread
        // creates the component.
        Reference ref = AppUtils.listenerRef;
        Object result;
        if (ref == null || (result = ref.get()) == null) {
            synchronized (FileIo.class) {
                Reference refAgain = AppUtils.listenerRef;
                if (refAgain == null || (result = refAgain.get()) == null) {
                    result = AppUtils.createAnnouncementComponent();
                    // A null component is not cached, so each call retries creation until one
                    // comes back; a created one is held only weakly.
                    if (result != null) {
                        AppUtils.listenerRef = new WeakReference<>(result);
                    }
                }
            }
        }

        // The cast expects createAnnouncementComponent to yield a FlowHandler; a null result is
        // returned as null.
        return (FlowHandler) result;
    }

    /**
     * Records the Repro interactions of the incident's user data when the
     * matching configuration allows it.
     */
    public static void addReproInteractions(CrashInfo crashInfo) {
        // Any Throwable, a null incident included, is logged and not rethrown, so the caller goes
        // on.
        try {
            CrashUserData crashUserData = crashInfo.userData;
            if (crashUserData != null) {
                // Handled incidents follow ConfigHolder's default configuration and unhandled ones
                // ReproSettings' provider; addReproScreenshotsAttachment makes the same choice.
                ConfigProvider settings = crashInfo.handled
                        ? ConfigHolder.getDefault()
                        : ReproSettings.getConfigProvider();
                // Nothing is recorded without user data or while isRecording is false.
                if (settings.isRecording()) {
                    crashUserData.recordInteractions();
                }
            }
        } catch (Throwable t) {
            StringUtils.logError(t,
                    new StringBuilder("Error while updating Repro interactions in crash incident: "), 0, t);
        }
    }

    /**
     * Adds the Repro screenshots as a visual user steps attachment to the
     * incident when the matching configuration allows it.
     */
    public static void addReproScreenshotsAttachment(CrashInfo crashInfo, Context context) {
        try {
            ConfigProvider settings = crashInfo.handled
                    ? ConfigHolder.getDefault()
                    : ReproSettings.getConfigProvider();
            // Needs both the capture setting and a screenshots directory; otherwise nothing is
            // attached.
            if (settings.getCaptureHandle()) {
                File directory = ((ReproScreenshotsCache) CoreServices.getReproScreenshotsCache()).getDirectory();
                if (directory != null) {
                    // first holds the screenshot path string and second a Boolean marking it as
                    // temporary; a null path ends the method with no attachment.
                    Pair2 attachmentInfo = AttachmentHelper.createScreenshotAttachment(
                            context,
                            crashInfo.id,
                            crashInfo.getReportFile(context),
                            directory);
                    Object screenshotPath = attachmentInfo.first;
                    if (screenshotPath == null) {
                        return;
                    }
                    Uri uri = Uri.parse((String) screenshotPath);
                    Attachment.Type type = Attachment.Type.VISUAL_USER_STEPS;
                    // Unboxing second throws if it is null; the catch below logs that like any
                    // other failure.
                    boolean isTemp = (Boolean) attachmentInfo.second;
                    crashInfo.attachments.addAttachment(uri, type, isTemp);
                    return;
                }
            }
        } catch (Throwable t) {
            StringUtils.logError(t,
                    new StringBuilder("Error while adding Repro screenshots attachment to crash incident: "), 0, t);
        }
    }


    /**
     * Creates a crash incident for the given user data, optionally adding the
     * Repro interactions and screenshots.
     */
    public static CrashInfo createCrashIncident(CrashUserData crashUserData,
                                                Context context,
                                                boolean handled,
                                                boolean withAttachments) {
        // The id is the current time in milliseconds as a decimal string, for example 1234 ms
        // gives "1234".
        String crashId = "" + System.currentTimeMillis();
        l_2 activity = DiagnosticsJson.createReport();
        CrashInfo incident = new CrashInfo(crashId, activity);
        // userData and handled are set before the Repro helpers run, since both helpers read them.
        incident.userData = crashUserData;
        incident.reportType = 0;
        incident.handled = handled;
        if (withAttachments) {
            addReproInteractions(incident);
            addReproScreenshotsAttachment(incident, context);
        }
        return incident;
    }

    /**
     * Returns null, not an empty value, when no UUID is stored or the store is unavailable.
     */
    public String getUuid() {
        InstabugTaskHandler sp = InstabugTaskHandler.getInstance();
        String uuid = null;
        if (sp != null) {
            SharedPreferences prefs = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
            if (prefs != null) {
                uuid = prefs.getString("ib_uuid", null);
            }
        }
        return uuid;
    }

    /**
     * Stores the flag in the primary store; nothing happens without a handler or store.
     */
    public static void setShouldMakeUuidMigrationRequest(boolean shouldMake) {
        if (InstabugTaskHandler.getInstance() != null) {
            SharedPreferences  sp = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
            if (sp != null) {
                sp.edit()
                        .putBoolean("ib_should_make_uuid_migration_request", shouldMake)
                        .apply();
            }
        }
    }

    /**
     * Only ever writes false to should_show_onboarding.
     */
    public static void markOnboardingShown() {
        if (InstabugTaskHandler.getInstance() != null) {
            SharedPreferences  sp = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
            if (sp != null) {
                sp.edit()
                        .putBoolean("should_show_onboarding", false)
                        .apply();
            }
        }
    }

    public String getUserData() {
        String userData = "";
        // Stored data is returned only when the feature state for USER_DATA is ENABLED and a
        // handler exists; otherwise the result stays empty.
        if (d0_2.h().f("USER_DATA") == Feature.State.ENABLED
                && InstabugTaskHandler.getInstance() != null) {
            SharedPreferences prefs = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
            if (prefs != null) {
                userData = prefs.getString("ib_user_data", "");
            }
        }
        return userData;
    }

    /**
     * Maps the stored boolean to a Feature.State. defaultEnabled covers both a missing key and a
     * missing handler: (key, true) with no handler gives ENABLED.
     */
    public static Feature.State getFeatureState(String key, boolean defaultEnabled) {
        if (InstabugTaskHandler.getInstance() != null) {
            return InstabugTaskHandler.getInstance().getBoolean(key, defaultEnabled)
                    ? Feature.State.ENABLED
                    : Feature.State.DISABLED;
        }
        return defaultEnabled ? Feature.State.ENABLED : Feature.State.DISABLED;
    }

    /**
     * Returns null without a handler. With one, a new FeaturesJson is filled from the cached
     * string, or given null when the store or key is missing.
     */
    public static FeaturesJson getFeaturesCache() {
        InstabugTaskHandler sp = InstabugTaskHandler.getInstance();
        if (sp != null) {
            InstabugTaskHandler handler = InstabugTaskHandler.getInstance();
            FeaturesJson features = new FeaturesJson();
            SharedPreferences prefs = (SharedPreferences) handler.primary;
            features.fromJson(prefs != null ? prefs.getString("ib_features_cache", null) : null);
            return features;
        }
        return null;
    }

    /**
     * A missing value gives Date(0), the epoch.
     */
    public static Date getFirstRunAt() {
        InstabugTaskHandler sp = InstabugTaskHandler.getInstance();
        if (sp != null) {
            SharedPreferences prefs = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
            return new Date(prefs != null ? prefs.getLong("ib_first_run_at", 0L) : 0L);
        }
        return new Date(0L);
    }

    /**
     * Order of choice: the locale set in InstabugState2; else the context's first configured
     * locale (API 24 and up) or its legacy locale field; Locale.getDefault() only when context is
     * null.
     */
    public static Locale getLocale(Context context) {
        Locale locale = InstabugState2.getInstance().locale;
        // A locale taken from the context is returned directly and not stored back into
        // InstabugState2.
        if (locale == null) {
            if (Build.VERSION.SDK_INT >= 24) {
                if (context != null) {
                    return context.getResources().getConfiguration().getLocales().get(0);
                }
            } else if (context != null) {
                return context.getResources().getConfiguration().locale;
            }
            locale = Locale.getDefault();
        }
        return locale;
    }

    /**
     * True when no ChatSettings or preferences exist, or when last_sort_by_action is 0; any other
     * stored value gives false.
     */
    public static boolean isDefaultSortOrder() {
        ChatSettings settings = ChatSettings.getInstance();
        if (settings == null) {
            return true;
        }
        PreferenceReader prefs = ChatSettings.getInstance().preferences;
        return (prefs == null ? 0 : prefs.getInt("last_sort_by_action", 0)) == 0;
    }

    /** The SDK's primary colour (links and highlights). */
    public static int getPrimaryColor() {
        return InstabugState2.getInstance().primaryColor;
    }

    /**
     * Value held in InstabugState2, without the manifest override applied by the Context overload.
     */
    public static int getPlatform() {
        return InstabugState2.getInstance().platform;
    }

    /**
     * Returns the platform, overridden by the "com.instabug.library.ibg_platform"
     * manifest meta-data entry when present.
     */
    public static int getPlatform(Context context) {
        // Starts from the in-memory platform; a manifest entry, if present, is mapped together
        // with it.
        int platform = getPlatform();
        if (context != null) {
            // getInstance is called outside the try, so only failures after it are caught.
            InstabugConfig metadata = InstabugConfig.getInstance(context);
            try {
                BaseBundle metaData = metadata.metaData;
                if (metaData != null) {
                    String value = metaData.getString("com.instabug.library.ibg_platform");
                    if (value != null) {
                        ValueMapper mapper = new ValueMapper(7);
                        Integer current = platform;
                        // ValueMapper kind 7 turns the string and the current value into a Number;
                        // a failure there is logged and leaves platform unchanged.
                        platform = ((Number) mapper.map(new Pair2(value, current))).intValue();
                    }
                }
            } catch (Exception e) {
                IBGLogger.error("Error while reading ibg_platform from Android Manifest", "IBG-Core", e);
            }
        }
        return platform;
    }

    /**
     * Returns the appToken field of InstabugState2.
     */
    public String getVersionName() {
        return InstabugState2.getInstance().appToken;
    }

    /**
     * Returns the configString field of InstabugState2.
     */
    public String getConfigString() {
        return InstabugState2.getInstance().configString;
    }

    /**
     * Returns the signatures of the named package; NameNotFoundException reaches the caller.
     */
    public Signature[] getPackageSignatures(PackageManager pm, String packageName)
            throws PackageManager.NameNotFoundException {
        PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return pi.signatures;
    }

    /**
     * Always throws, whatever the input.
     */
    public ProviderInfo getProviderInfoLegacy(ResolveInfo info) {
        throw new IllegalStateException("Unable to get provider info prior to API 19");
    }

    /**
     * Always an empty immutable list; both arguments are ignored.
     */
    public List getEmptyResolveList(PackageManager pm, Intent intent) {
        return Collections.emptyList();
    }

    /**
     * Accepts twelve MIME types, exactly those createSubtitleDecoder has cases for; a null type
     * gives false.
     */
    public boolean isSubtitleMime(Format format) {
        String sampleMimeType = format.sampleMimeType;
        return "text/vtt".equals(sampleMimeType) || "text/x-ssa".equals(sampleMimeType) || "application/ttml+xml".equals(sampleMimeType) || "application/x-mp4-vtt".equals(sampleMimeType) || "application/x-subrip".equals(sampleMimeType) || "application/x-quicktime-tx3g".equals(sampleMimeType) || "application/cea-608".equals(sampleMimeType) || "application/x-mp4-cea-608".equals(sampleMimeType) || "application/cea-708".equals(sampleMimeType) || "application/dvbsubs".equals(sampleMimeType) || "application/pgs".equals(sampleMimeType) || "text/x-exoplayer-cues".equals(sampleMimeType);
    }

    /**
     * Checking isSubtitleMime first means this does not throw for a non-null format.
     */
    public SubtitleDecoder createSubtitleDecoder(Format format) {
        String sampleMimeType = format.sampleMimeType;
        if (sampleMimeType != null) {
            // The accessibility channel goes only to the CEA-608 and CEA-708 decoders, and the
            // initialization data to four of the decoders.
            int channel = format.accessibilityChannel;
            List initData = format.initializationData;
            switch (sampleMimeType) {
                case "application/dvbsubs":
                    return new VttSubtitleDecoder(initData);
                case "application/pgs":
                    return new PgsSubtitleDecoder();
                case "application/x-mp4-vtt":
                    return new VttSubtitleDecoder();
                case "text/vtt":
                    return new WebVttDecoder();
                case "application/x-quicktime-tx3g":
                    return new Tx3gDecoder(initData);
                case "text/x-ssa":
                    return new SsaDecoder(initData);
                case "application/x-mp4-cea-608":
                case "application/cea-608":
                    // Both 608 MIME types share one decoder class, which also receives the MIME
                    // type.
                    return new Cea608Decoder(channel, sampleMimeType);
                case "text/x-exoplayer-cues":
                    return new CuesDecoder();
                case "application/cea-708":
                    return new Cea708Decoder(channel, initData);
                case "application/x-subrip":
                    return new SubRipDecoder();
                case "application/ttml+xml":
                    return new TtmlDecoder();
                default:
                    break;
            }
        }

        // Reached for a null type and for any type outside the switch.
        throw new IllegalArgumentException(
                "Attempted to create decoder for unsupported MIME type: " + sampleMimeType);
    }

    /**
     * Builds the path root/bg_anr without touching the file system.
     */
    public File getAnrDir(File root) {
        return new File(root.getAbsolutePath() + File.separator + "bg_anr");
    }

    /**
     * Two-level search: the greatest entry of sessionDir accepted by TraceFileFilter(2), then the
     * greatest file inside it accepted by TraceFileFilter(0). Greatest means by File's natural
     * order, a lexicographic comparison of paths.
     */
    public File findLatestFile(File sessionDir) {
        File[] sessionFiles = sessionDir.listFiles(new TraceFileFilter(2));
        File latestDir = sessionFiles != null ? (File) kotlin.collections.ArraysKt.maxOrNull(sessionFiles) : null;
        // Null when listing fails or nothing matches at either level.
        if (latestDir == null) return null;
        File[] traceFiles = latestDir.listFiles(new TraceFileFilter(0));
        File found = traceFiles != null ? (File) kotlin.collections.ArraysKt.maxOrNull(traceFiles) : null;
        return found;
    }


    /**
     * The base APK comes first, then the split APKs in the order given: two splits give an array
     * of length 3.
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String sourceApk = appInfo.sourceDir;
        String[] splits = appInfo.splitSourceDirs;
        String[] paths;
        if (splits == null || splits.length == 0) {
            paths = new String[]{sourceApk};
        } else {
            paths = new String[1 + splits.length];
            paths[0] = sourceApk;
            System.arraycopy(splits, 0, paths, 1, splits.length);
        }

        return paths;
    }

    /**
     * Returns the first entry lib/<name>/<fileName> found, trying APKs in getApkPaths order and
     * libNames in array order within each APK. The open ZipFile goes to the returned
     * MultiTaskHandler and stays open; null when no APK matches.
     */
    public static MultiTaskHandler findNativeLibEntry(Context context, String[] libNames, String fileName, LibraryLogger logger) {
        String[] paths = getApkPaths(context);
        for (String path : paths) {
            int i = 0;
            ZipFile zip = null;
            // try opening the APK up to five times
            while (i++ < 5) {
                try {
                    zip = new ZipFile(new File(path), ZipFile.OPEN_READ);
                    break;
                } catch (IOException ignored) {
                }
            }
            // An APK that failed all five opens is skipped.
            if (zip != null) {
                i = 0;
                while (i++ < 5) {
                    for (String libName : libNames) {
                        // The entry path uses the platform separator, '/' on Android, as zip entry
                        // names do.
                        String entryPath = "lib" + File.separatorChar + libName + File.separatorChar + fileName;
                        LibraryLogger.debug("Looking for %s in APK %s...", entryPath, path);
                        ZipEntry foundEntry = zip.getEntry(entryPath);
                        if (foundEntry != null) {
                            // The zip is handed over inside the handler rather than closed, so the
                            // handler owns it from here.
                            return new MultiTaskHandler(4, zip, foundEntry);
                        }
                    }
                }
                // No match in this APK: its zip is closed, ignoring close errors, before the next
                // APK is tried.
                try {
                    zip.close();
                } catch (IOException ignored) {
                }
            }
        }

        return null;
    }

    /**
     * Null is ignored and an IOException from close is dropped; other exceptions still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }

    }
}
