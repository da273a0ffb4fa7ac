/*
 * Static helpers that do not depend on each other much: HTML and span handling for text views, a
 * probe of MP4 atom headers over media3 extractor input, screenshot capture, permission and app-op
 * checks, version and domain comparisons, dp conversion, and creation of storage folders that each
 * get a .nomedia marker. normalizeDomain relies on matchesBaseUrl. clearSpanStyles relies on
 * removeSpansMatching. getAutoRecordingDir and getSubDir resolve their paths under
 * getInternalInstabugDir. The class itself is abstract, with onFailure and onResult, so subclasses
 * serve as result callbacks.
 */
package app.util3;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.hardware.display.DisplayManager;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.y_2;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.courses.Category;

import app.ui.binding.CourseCategoryBinding;

import com.engineeringacademy.android.R;

import buffer.ResultWrapper;

import media.SourceAccessException;
import media.SourceFormatException;
import media.SourceIoException;
import media.SourceOpenException;
import media.SourceReadException;
import media.SourceStateException;
import media.SpanPredicate;

import androidx.media3.extractor.ExtractorInput;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import app.feedback.HtmlRendererContract;

import app.sequences.SequenceOps;

import strings.GroupValueList;
import strings.MatcherMatch;
import strings.RegexPattern;
import strings.StringOps;

import app.attachment.capture.HtmlRenderer;
import app.attachment.capture.TextViewImageGetter;

import logging.InstabugLog;

import workers.Worker;

import appops.AppOpsHelper23;
import appops.AppOpsHelper29;

import backup.Backup;
import app.instabug.InstabugSdkHelper;
import app.instabug.InstabugState2;
import app.runtime.MultiTaskHandler;
import app.kotlin.checks.Intrinsics;
import app.support.SupportUtils;
import app.ui.animation.AppUtils;
import app.tracing.TaskDispatcher;
import app.ixdador.MilaTiaEndParams;
import app.content.DispatchingCallback;
import apm.log.ApmLogger;
import drawing.ServiceProvider;
import app.milatia.cache.MilaTiaCacheModel;
import io.TitledEntity;
import records.TitledRecord;
import spans.TextSpanHolder;
import prefs.SettingValue;
import base.Pair2;
import reactive.ScreenshotTask;
import io.reactivex.rxjava3.core.Scheduler;
import tasks.ResultTask;
import tasks.ChainedTask;
import schedulers.SchedulerPool;
import threads.ThreadPools;
import errors.ErrorInfo;
import binders.ActivityBinder;
import coroutines.CoroutineUtils;
import strings.StringUtils;
import androidx.collection.ArraySet;
import html.HtmlApi24;
import kotlin.jvm.functions.Function0;

public abstract class CommonUtils {
    public static final Worker primaryWorker = new Worker(0);
    public static final Worker secondaryWorker = new Worker(19);
    public static final Worker tertiaryWorker = new Worker(20);
    public static final Worker quaternaryWorker = new Worker(21);
    /**
     * Extra brand values that probeMp4Format also accepts; with no entries, only its two built-in
     * brand tests can succeed.
     */
    public static final int[] emptyIntArray = {};

    /**
     * When bit 16 of defaultsMask is set, the given callback is replaced by null; for example,
     * mask 16 drops it and mask 0 keeps it. The contract must be an HtmlRenderer, or the cast
     * throws ClassCastException.
     */
    public static void bindText(HtmlRendererContract htmlRendererContract, String str, TextView textView, boolean enabled, LifecycleCoroutineScope owner, Function0 callback, int defaultsMask) {
        Function0 resolvedCallback = (defaultsMask & 16) != 0 ? null : callback;
        ((HtmlRenderer) htmlRendererContract).render(str, textView, enabled, owner, resolvedCallback, null);
    }

    /**
     * Maps the integer codes 3, 5, 9, 14, 15 and 16 to blend modes; for example, 14 gives
     * MULTIPLY.
     */
    public static PorterDuff.Mode toPorterDuffMode(int value, PorterDuff.Mode mode) {
        if (value == 3) {
            return PorterDuff.Mode.SRC_OVER;
        }
        if (value == 5) {
            return PorterDuff.Mode.SRC_IN;
        }
        if (value == 9) {
            return PorterDuff.Mode.SRC_ATOP;
        }
        if (value == 14) {
            return PorterDuff.Mode.MULTIPLY;
        }
        if (value == 15) {
            return PorterDuff.Mode.SCREEN;
        }
        // Any other code, such as 7, returns the caller's fallback mode unchanged, which may be
        // null.
        if (value != 16) {
            return mode;
        }
        return PorterDuff.Mode.ADD;
    }

    public static void clearSpanStyles(TextSpanHolder textSpanHolder) {
        // Both fields are reset to their lowest representable values, which scaleValue treats as
        // "unset" (-Float.MAX_VALUE).
        textSpanHolder.scaleFactor = -3.4028235E38f;
        textSpanHolder.priority = Integer.MIN_VALUE;
        CharSequence charSequence = textSpanHolder.text;
        if (charSequence instanceof Spanned) {
            // Spanned text may be read-only, so it is copied into a SpannableString first;
            // otherwise the cast below would fail and spans could not be removed.
            if (!(charSequence instanceof Spannable)) {
                textSpanHolder.text = SpannableString.valueOf(charSequence);
            }
            Spannable spannable = (Spannable) textSpanHolder.text;
            spannable.getClass();
            removeSpansMatching(spannable, new SpanPredicate(3));
        }
    }

    public static void removeSpansMatching(Spannable spannable, SpanPredicate predicate) {
        int length = spannable.length();
        // getSpans returns a fresh array, so removing spans inside the loop does not disturb the
        // iteration.
        for (Object obj : spannable.getSpans(0, length, Object.class)) {
            if (predicate.apply(obj)) {
                spannable.removeSpan(obj);
            }
        }
    }

    /**
     * Returns -Float.MAX_VALUE for unset input or an unknown type. Type 0 scales by innerSize,
     * type 1 by outerSize, and type 2 returns the value as is; for example, 0.5 with type 1 and
     * outerSize 200 gives 100.
     */
    public static float scaleValue(float value, int type, int outerSize, int innerSize) {
        float result = -3.4028235E38f;
        if (value == -3.4028235E38f) {
            return result;
        }
        if (type != 0) {
            if (type != 1) {
                result = type != 2 ? result : value;
                return result;
            }
            return outerSize * value;
        }
        return innerSize * value;
    }

    // Peeks the leading atoms of the input and reports whether a compatible file type was found
    // and whether the stream's fragmentation matches the expected one.
    public static boolean probeMp4Format(ExtractorInput input, boolean fragmented, boolean acceptHeic) throws SourceAccessException, SourceReadException, SourceOpenException, SourceFormatException, SourceStateException, SourceIoException, EOFException, InterruptedIOException, IOException {
        boolean isFragmented;
        long searchLimit;
        long inputLength = input.getLength();
        // The search window is the input length when it is known and at most 4096 bytes, and 4096
        // otherwise.
        if (inputLength != -1 && inputLength <= 4096) {
            searchLimit = inputLength;
        } else {
            searchLimit = 4096;
        }
        int bytesToSearch = (int) searchLimit;
        // A single 64-byte buffer is reused; reset sizes it for each header or payload peek, so
        // each read starts from offset 0.
        ResultWrapper resultWrapper = new ResultWrapper(64);
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        while (true) {
            int headerSize = 16;
            if (bytesSearched >= bytesToSearch) {
                isFragmented = false;
                break;
            }
            resultWrapper.reset(8);
            // With allowEndOfInput true, a clean end of input returns false instead of throwing,
            // so the probe stops as non-fragmented.
            if (!input.peekFully(resultWrapper.data, 0, 8, true)) {
                isFragmented = false;
                break;
            }
            long atomSize = resultWrapper.readUnsignedInt();
            int atomType = resultWrapper.readInt();
            // A size of 1 means the real size follows as a 64-bit value after the type, so the
            // header becomes 16 bytes.
            if (atomSize == 1) {
                input.peekFully(resultWrapper.data, 8, 8);
                resultWrapper.setPosition(16);
                atomSize = resultWrapper.readUnsignedLongToLong();
            } else {
                // A size of 0 means the atom runs to the end of input; its size is the remaining
                // bytes plus the 8 header bytes already peeked, and it stays 0 when the length is
                // unknown.
                if (atomSize == 0) {
                    long endPosition = input.getLength();
                    if (endPosition != -1) {
                        atomSize = (endPosition - input.getPeekPosition()) + 8;
                    }
                }
                headerSize = 8;
            }
            long headerLength = headerSize;
            // A size smaller than its own header is malformed, so the input is rejected outright.
            if (atomSize < headerLength) {
                return false;
            }
            bytesSearched += headerSize;
            if (atomType != 1836019574) {
                // Either of these two types marks the stream as fragmented and ends the scan.
                if (atomType == 1836019558 || atomType == 1836475768) {
                    isFragmented = true;
                    break;
                }
                // An atom that reaches past the window ends the scan without reading its payload.
                if ((bytesSearched + atomSize) - headerLength >= bytesToSearch) {
                    isFragmented = false;
                    break;
                }
                int payloadSize = (int) (atomSize - headerLength);
                bytesSearched += payloadSize;
                // For this type, the payload is read as a list of 4-byte brands. A payload of 16
                // bytes gives 4 entries: entries 0, 2 and 3 are tested, and entry 1 is skipped.
                if (atomType == 1718909296) {
                    if (payloadSize < 8) {
                        return false;
                    }
                    resultWrapper.reset(payloadSize);
                    input.peekFully(resultWrapper.data, 0, payloadSize);
                    int brandCount = payloadSize / 4;
                    for (int brandIndex = 0; brandIndex < brandCount; brandIndex++) {
                        if (brandIndex == 1) {
                            resultWrapper.skipBytes(4);
                            continue;
                        }
                        int brand = resultWrapper.readInt();
                        boolean compatible = true;
                        // A brand passes if its top 24 bits equal 3368816, or if it equals
                        // 1751476579 while acceptHeic is true.
                        if ((brand >>> 8) != 3368816 && (brand != 1751476579 || !acceptHeic)) {
                            compatible = false;
                            for (int index = 0; index < emptyIntArray.length; index++) {
                                if (emptyIntArray[index] == brand) {
                                    compatible = true;
                                    break;
                                }
                            }
                        }
                        if (compatible) {
                            foundGoodFileType = true;
                            break;
                        }
                    }
                    // If this atom has no compatible brand, the whole probe fails at once,
                    // whatever follows.
                    if (!foundGoodFileType) {
                        return false;
                    }
                } else if (payloadSize != 0) {
                    // Other payloads are skipped by moving only the peek position; the read
                    // position of the input is left unchanged.
                    input.advancePeekPosition(payloadSize);
                }
            } else {
                // This type is not skipped: its children are scanned in place, so the window grows
                // by its size, clamped to the known length. For example, a 1000-byte atom turns a
                // 4096 window into 5096.
                bytesToSearch += (int) atomSize;
                if (inputLength != -1 && bytesToSearch > inputLength) {
                    bytesToSearch = (int) inputLength;
                }
            }
        }
        // Success needs both a compatible brand and a fragmentation state equal to the one the
        // caller expects.
        return foundGoodFileType && fragmented == isFragmented;
    }

    public static TitledRecord toItemModel(TitledEntity titledEntity) {
        TitledRecord titledRecord = new TitledRecord();
        titledRecord.itemId = titledEntity.getId();
        titledRecord.itemTitle = titledEntity.getTitle();
        // The record's description is filled from the entity's name, not from a description field.
        titledRecord.itemDescription = titledEntity.getName();
        return titledRecord;
    }

    /**
     * Subclasses receive either the failure or the result of a MultiTaskHandler run through these
     * two callbacks.
     */
    public abstract void onFailure(Throwable throwable);

    public abstract void onResult(MultiTaskHandler multiTaskHandler);

    /**
     * A null input yields the four-character text "null". For example, maxLength 3 turns "abcdef"
     * into "abc".
     */
    public static String truncate(int maxLength, String str) {
        if (str == null) {
            return "null";
        }
        return str.length() > maxLength ? str.substring(0, maxLength) : str;
    }

    public static final MilaTiaEndParams buildScreenInfo(Activity activity, ServiceProvider deviceStateProvider, long time) {
        Intrinsics.checkParameter(activity, "<this>");
        Intrinsics.checkParameter(deviceStateProvider, "deviceStateProvider");
        String activityName = AppUtils.getActivityName(activity);
        String classPackageName = SupportUtils.getClassPackageName(activity.getClass());
        // Queries the display with id 0 through DisplayManager, not the activity's own window
        // display.
        Display display = ((DisplayManager) activity.getSystemService("display")).getDisplay(0);
        // The refresh rate is truncated, so 59.94 Hz becomes 59; 60 is used when that display is
        // absent.
        int refreshRate = display != null ? (int) display.getRefreshRate() : 60;
        return new MilaTiaEndParams(refreshRate, time, activityName, classPackageName);
    }

    public static final SettingValue createFromPair(Pair2 pair) {
        // The pair's first element must be a String, or the cast throws ClassCastException.
        return new SettingValue((String) pair.first, pair.second);
    }

    public static ScreenshotTask captureScreenshot(Activity activity, int[] viewIds) {
        ScreenshotTask resultTask;
        // Windows marked FLAG_SECURE are never captured; the call throws instead of returning a
        // task.
        if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0) {
            InstabugSdkHelper.getDefaultInstance().getClass();
            InstabugState2.getInstance();
            throw new y_2("FLAG_SECURE is enabled for activity " + activity.getClass().getName() + " . Not capturing screenshot.", 7);
        }
        // On API 26 and later, capture becomes an asynchronous chain: a task subscribed on the
        // background scheduler and observed on the main thread, followed by a callback and a
        // flatMap observed back on the background scheduler.
        if (Build.VERSION.SDK_INT >= 26) {
            Scheduler scheduler = SchedulerPool.background;
            ChainedTask chainedTask = new ChainedTask(new ResultTask(0, new TaskDispatcher(22, activity)).subscribeOn(scheduler).observeOn(ThreadPools.mainThread()), new DispatchingCallback(20, activity, viewIds), 1);
            resultTask = chainedTask.observeOn(scheduler).flatMap(new ActivityBinder(28, activity));
        } else {
            View decorView = activity.getWindow().getDecorView();
            ArrayList screenshots = CoroutineUtils.findViews(activity, viewIds);
            Bitmap bitmap;

            try {
                // At 4 bytes per pixel, a 1080 by 1920 view needs 8,294,400 bytes. ARGB_8888 is
                // used only while that is below available memory; otherwise the 2-byte RGB_565
                // format is used.
                long requiredBytes = decorView.getWidth() * decorView.getHeight() * 4;
                ActivityManager activityManager = (ActivityManager) activity.getSystemService("activity");
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                if (requiredBytes < memoryInfo.availMem) {
                    bitmap = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.ARGB_8888);
                } else {
                    bitmap = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.RGB_565);
                }

            } catch (IllegalArgumentException | OutOfMemoryError e) {
                Throwable th = e;
                // A zero-sized decor view makes createBitmap throw IllegalArgumentException. That
                // failure, like running out of memory, is logged and returned as a failed task
                // (code 2) rather than thrown.
                InstabugLog.logError("", th.getMessage() != null ? th.getMessage() : "error while capturing screenshot", th);
                return new ResultTask(2, new ErrorInfo(1, th));
            }
            if (screenshots.size() > 1) {
                // Keeps only the first found view, so at most one entry reaches the chained step.
                while (screenshots.size() > 1) {
                    screenshots.remove(screenshots.size() - 1);
                }
            }

            resultTask = new ResultTask(1, screenshots).flatMap(new com.instabug.bug.h_2(4, bitmap, viewIds, activity));
        }
        return resultTask;
    }

    public static final void logMilaTiaStart(ApmLogger apmLogger, String screenName) {
        Intrinsics.checkParameter(apmLogger, "<this>");
        apmLogger.logDebugAndInfo("Started Auto UI Trace for screen with name \"" + screenName + "\".");
    }

    public static final void logMilaTiaEnd(ApmLogger apmLogger, String screenName, MilaTiaCacheModel milaTiaCacheModel) {
        // The cached durations are read as microseconds, and each conversion truncates; for
        // example, 2,500,000 gives 2 seconds.
        TimeUnit timeUnit = TimeUnit.MICROSECONDS;
        Intrinsics.checkParameter(apmLogger, "<this>");
        Intrinsics.checkParameter(screenName, "screenName");
        apmLogger.logDebugAndInfo("Ended Auto UI Trace for screen with name \"" + screenName + "\".\nTotal duration: " + timeUnit.toSeconds(milaTiaCacheModel.duration) + " seconds\nTotal hang duration: " + timeUnit.toMillis(milaTiaCacheModel.majorHangDuration + milaTiaCacheModel.minorHangDuration) + "");
    }

    public static final void setCategoryText(CourseCategoryBinding courseCategoryBinding, Category category) {
        Intrinsics.checkParameter(courseCategoryBinding, "<this>");
        String str = category != null ? category.categoryName : null;
        // A missing category or name falls back to the generic category string, and to null text
        // if the root view has no context.
        if (str == null) {
            Context context = courseCategoryBinding.root.getContext();
            str = context != null ? context.getString(R.string.course_category_generic) : null;
        }
        courseCategoryBinding.courseCategoryText.setText(str);
    }

    /**
     * Returns 0 when granted, -1 when the permission itself is denied, and -2 when the permission
     * is granted but its app op is not allowed.
     */
    public static int checkAppPermission(Context context, String str) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int permission = context.checkPermission(str, myPid, myUid);
        if (permission == -1) {
            return permission;
        }
        // Permissions with no app op, and every permission below API 23, count as granted once the
        // plain permission check passes.
        String op = Build.VERSION.SDK_INT >= 23 ? AppOpsHelper23.permissionToOp(str) : null;
        if (op == null) {
            return 0;
        }
        // With no package name, the first package registered for this uid stands in, and a uid
        // with no packages is denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int currentUid = android.os.Process.myUid();
        // When the uid or package differs from this app's own, the op is noted as a proxy
        // operation instead of only checked.
        if (!(currentUid == myUid && Intrinsics.areEqual(context.getPackageName(), packageName))) {
            return AppOpsHelper23.noteProxyOpNoThrow(AppOpsHelper23.getSystemService(context, AppOpsManager.class), op, packageName) != 0 ? -2 : 0;
        }
        // On API 29 and later, the op is first checked for the calling uid; only if that passes is
        // it checked again for this app's uid and its op package name.
        if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOpsManager = AppOpsHelper29.getAppOpsManager(context);
            int mode = AppOpsHelper29.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(), packageName);
            if (mode == 0) {
                mode = AppOpsHelper29.checkOpNoThrow(appOpsManager, op, myUid, AppOpsHelper29.getOpPackageName(context));
            }
            if (mode != 0) {
                return -2;
            }
        } else if (Build.VERSION.SDK_INT >= 23 && AppOpsHelper23.noteProxyOpNoThrow(AppOpsHelper23.getSystemService(context, AppOpsManager.class), op, packageName) != 0) {
            return -2;
        }
        return 0;
    }

    public static final String normalizeDomain(String restApiBaseURL, String domain) {
        Intrinsics.checkParameter(restApiBaseURL, "restApiBaseURL");
        Intrinsics.checkParameter(domain, "domain");
        Locale locale = Locale.ROOT;
        // Lowercasing with Locale.ROOT keeps the result independent of the device language.
        String lowerCase = domain.toLowerCase(locale);
        Intrinsics.checkExpression(lowerCase, "toLowerCase(...)");
        // Both scheme prefixes are removed case-insensitively, wherever they occur in the text.
        String host = StringOps.replace(StringOps.replace(lowerCase, "https://", "", true), "http://", "", true);
        if (matchesBaseUrl(restApiBaseURL, host)) {
            return host;
        }
        // When the host does not match the base URL, group 2 of the first regex match is returned
        // if it captured anything, and the stripped host otherwise.
        MatcherMatch match = (MatcherMatch) SequenceOps.firstOrNull(new RegexPattern("").findAll(0, host));
        if (match != null) {
            GroupValueList groupValues = (GroupValueList) match.getGroupValues();
            if (((String) groupValues.get(2)) != null) {
                return (String) groupValues.get(2);
            }
        }
        return host;
    }

    public static List mergeLists(ArrayList arrayList, ArrayList otherList) {
        // A null list returns the other list object itself, not a copy, and both being null yields
        // null.
        if (arrayList == null) {
            return otherList;
        }
        if (otherList == null) {
            return arrayList;
        }
        // The ArraySet removes duplicates within and across the two lists, so each distinct
        // element appears once in the result.
        ArraySet set = new ArraySet(arrayList.size() + otherList.size());
        set.addAll(arrayList);
        set.addAll(otherList);
        return new ArrayList(set);
    }

    /**
     * Compares dot-separated numeric parts one at a time, and a missing part counts as 0. "1.2"
     * equals "1.2.0", and "1.10" is greater than "1.9". A non-numeric part throws
     * NumberFormatException.
     */
    public static int compareVersions(String str, String other) {
        String[] parts = str.split("\\.");
        String[] otherParts = other.split("\\.");
        int index = 0;
        while (true) {
            if (index >= parts.length && index >= otherParts.length) {
                return 0;
            }
            if (index < parts.length && index < otherParts.length) {
                if (Integer.parseInt(parts[index]) < Integer.parseInt(otherParts[index])) {
                    return -1;
                }
                if (Integer.parseInt(parts[index]) > Integer.parseInt(otherParts[index])) {
                    return 1;
                }
            } else if (index < parts.length) {
                if (Integer.parseInt(parts[index]) != 0) {
                    return 1;
                }
            } else if (index < otherParts.length && Integer.parseInt(otherParts[index]) != 0) {
                return -1;
            }
            index++;
        }
    }

    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            // Without a context, the dp value is returned truncated and unscaled.
            return (int) dp;
        }
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; at density 2.75, 10 dp gives 27.5, truncated to
        // 27.
        return (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory; the results
     * of each delete are ignored.
     */
    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null && listFiles.length > 0) {
                for (File child : listFiles) {
                    deleteRecursively(child);
                }
            }
        }
        file.delete();
    }

    public static float dpToPxFloat(int dp, Context context) {
        return TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    public static String trimAndTruncate(int maxLength, String str) {
        if (str == null) {
            return str;
        }
        // The length test uses the trimmed text, but short enough input is returned untrimmed. For
        // example, "  ab  " with maxLength 3 comes back unchanged.
        if (str.trim().length() <= maxLength) {
            return str;
        }
        return str.trim().substring(0, maxLength) + "";
    }

    /**
     * The first argument wins even if the second is non-null; both null throws
     * NullPointerException.
     */
    public static Object firstNonNull(Serializable serializable, Object obj) {
        if (serializable != null) {
            return serializable;
        }
        if (obj == null) {
            throw new NullPointerException("Both parameters are null");
        }
        return obj;
    }

    // Rounds toward negative infinity for values above -16384.
    public static int roundToInt(float value) {
        // For example, 2.7 becomes 16386.7, which truncates to 16386 and gives 2; -2.3 becomes
        // 16381.7, which truncates to 16381 and gives -3.
        return ((int) (value + 16384.0)) - 16384;
    }

    public static Spanned fromHtmlCompat(String str, int flags) {
        if (Build.VERSION.SDK_INT >= 24) {
            return HtmlApi24.fromHtml(str, flags);
        }
        // Below API 24 the flags are ignored.
        return Html.fromHtml(str);
    }

    public static Spanned fromHtmlWithGetter(String str, TextViewImageGetter textViewImageGetter) {
        if (Build.VERSION.SDK_INT >= 24) {
            // On API 24 and later a fixed flag value is used, and on both paths no tag handler is
            // given.
            return HtmlApi24.fromHtmlWithImageGetter(str, 63, textViewImageGetter, null);
        }
        return Html.fromHtml(str, textViewImageGetter, null);
    }

    public static File getExternalInstabugDir(Context context) {
        // With no context, a shared one is used when available; otherwise the method returns null.
        if (context == null && com.instabug.library.h_2.f()) {
            context = com.instabug.library.h_2.c();
        }
        if (context == null) {
            return null;
        }
        String absolutePath;
        // External storage is used only when its files dir exists and its state is mounted,
        // falling back to internal files.
        if (context.getExternalFilesDir(null) != null && Environment.getExternalStorageState().equals("mounted")) {
            try {
                absolutePath = context.getExternalFilesDir(null).getAbsolutePath();
            } catch (NullPointerException e) {
                // The second getExternalFilesDir call can still return null, so a
                // NullPointerException also falls back to internal storage.
                absolutePath = context.getFilesDir().getAbsolutePath();
            }
        } else {
            absolutePath = context.getFilesDir().getAbsolutePath();
        }
        File dir = new File(StringUtils.concat(absolutePath, "/instabug/"));
        if (!dir.exists()) {
            dir.mkdirs();
            // The .nomedia marker tells the media scanner to skip the folder. It is written only
            // when the folder is first created, and a failure to write it is only printed.
            File noMediaFile = new File(dir, ".nomedia");
            try {
                noMediaFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return dir;
    }

    public static File getInternalInstabugDir(Context context) {
        if (context == null && com.instabug.library.h_2.f()) {
            context = com.instabug.library.h_2.c();
        }
        if (context == null) {
            return null;
        }
        File file = new File(StringUtils.concat(context.getFilesDir().getAbsolutePath(), "/instabug/"));
        if (!file.exists()) {
            file.mkdirs();
            File noMediaFile = new File(file, ".nomedia");
            try {
                noMediaFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public static File createAutoRecordingFile(Context context) {
        // The name is built from the current time, formatted with an English locale so the digits
        // do not depend on the device language.
        return new File(getAutoRecordingDir(context), "auto-recording-" + new SimpleDateFormat("", Locale.ENGLISH).format(new Date()) + "");
    }

    public static File getAutoRecordingDir(Context context) {
        // Resolved under the internal folder, so a null context behaves as in
        // getInternalInstabugDir.
        File file = new File(getInternalInstabugDir(context) + "/auto_recording/");
        if (!file.exists()) {
            file.mkdirs();
            File noMediaFile = new File(file, ".nomedia");
            try {
                noMediaFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public static File getSubDir(Context context, String str) {
        // The given name becomes one folder level under the internal folder, and it gets its own
        // .nomedia marker on first creation.
        File file = new File(getInternalInstabugDir(context) + "/" + str + "/");
        if (!file.exists()) {
            file.mkdirs();
            File noMediaFile = new File(file, ".nomedia");
            try {
                noMediaFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * A shallow copy: the elements are shared with the source list, and null input yields null.
     */
    public static ArrayList copyListItems(ArrayList arrayList) {
        if (arrayList == null) {
            return null;
        }
        ArrayList copy = new ArrayList(arrayList.size());
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            copy.add(iterator.next());
        }
        return copy;
    }

    public static final boolean isAppInForeground(Context context) {
        Intrinsics.checkParameter(context, "context");
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = null;
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        }
        // Checks running services, not activities; the result is true only if some listed service
        // runs in the foreground.
        List<ActivityManager.RunningServiceInfo> runningServices = activityManager != null ? activityManager.getRunningServices(Integer.MAX_VALUE) : null;
        if (runningServices != null && !runningServices.isEmpty()) {
            Iterator<ActivityManager.RunningServiceInfo> iterator = runningServices.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().foreground) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public static final boolean matchesBaseUrl(String restApiBaseURL, String url) {
        Intrinsics.checkParameter(restApiBaseURL, "restApiBaseURL");
        Intrinsics.checkParameter(url, "url");
        String lowerCase = url.toLowerCase(Locale.ROOT);
        Intrinsics.checkExpression(lowerCase, "toLowerCase(...)");
        // The base URL is compiled as a regular expression anchored at the end, so a match means
        // the lowercased URL ends with it.
        String patternText = "" + restApiBaseURL + "$";
        Intrinsics.checkParameter(patternText, "pattern");
        Pattern compile = Pattern.compile(patternText);
        Intrinsics.checkExpression(compile, "compile(...)");
        return compile.matcher(lowerCase).find();
    }

    /**
     * Matches the app version as text against a condition: "equal", "not_equal", "contains" and
     * "not_contains"; any other operator, or a missing version, does not match.
     */
    public static boolean matchesCondition(conditions.Condition condition, String appVersion) {
        String value = condition.value;
        // The comparisons are case-sensitive.
        if (appVersion == null || value == null || condition.operator == null) {
            return false;
        }
        switch (condition.operator) {
            case "equal":
                return appVersion.equals(value);
            case "not_equal":
                return !appVersion.equals(value);
            case "contains":
                return appVersion.contains(value);
            case "not_contains":
                return !appVersion.contains(value);
            default:
                return false;
        }
    }

    /** The service with that number, as the program registered it (util.StringUtils' numbers). */
    public static Object resolve(int number) {
        return util.StringUtils.resolve(number);
    }

    public static String concat(Object first, Object second) {
        // String.valueOf lets a null first argument print as "null", and a null second argument is
        // appended the same way.
        return String.valueOf(first) + second;
    }
}
