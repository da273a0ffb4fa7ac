/*
 * A grab bag of static helpers. They cover PointF geometry, reading Android XML attributes,
 * building and comparing elliptic-curve parameters, running tasks on another executor, guarding
 * and logging calls by SDK state, and parsing config JSON into preferences. They also read and
 * write announcement and survey rows in a cache database, set up bug-report types and options,
 * dispatch key events on platforms before API 28, look up ViewPager2 fragments, group course
 * items, and add a locale request parameter. The only shared state is the static reflection
 * caches; the key-dispatch ones fill lazily on first use, and the media3 ones fill only when
 * initVideoEffectBuilders runs. Each database helper opens the database from DatabaseHolder and
 * closes it itself.
 */
package app.util5;

import app.bugreport.BugReportState;
import app.callbacks.AppUtils;
import app.config.FileIo;
import androidx.core.content.res.ComplexColorCompat;
import androidx.core.content.res.ComplexColors;
import androidx.core.view.ViewCompat;
import app.jobs.MapConsumer;
import app.kotlin.checks.Intrinsics;
import app.logs.LockObject;
import app.modal.ModalFlags;
import app.modal.ModalPreferences;
import app.runtime.MultiTaskHandler;
import app.velnetra.SdkDisabledException;
import app.velnetra.SdkNotBuiltException;
import app.velnetra.ReturningTask;
import app.velnetra.SafeRunnable;
import app.velnetra.ThrowingTask;
import app.ui.binding.SectionTitleBinding;
import app.unit.model.AccessDeniedState;
import app.unit.model.AvailabilityState;
import app.unit.model.CourseRule;
import app.unit.model.LearningPathCourse;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.i3_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import announcements.Announcement;
import announcement.AnnouncementItem;

import bugconfig.ConfigurationsProvider;

import lanvalin.LanvaLinManager;

import com.instabug.all.R;

import consent.ConsentRepository;

import crash.CrashUserData;

import filters.ExceptionFilter;

import drawing.ServiceProvider;

import helpers.SheetHelper;

import app.identity.UserIdentity;

import keyevents.KeyEventHandler;
import keyevents.UnhandledKeyEventTracker;
import viewcompat.ViewStateMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import matching.ConsentChecker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import base.Pair2;

import database.DatabaseHolder;

import prefs.PreferenceWriter;
import prefs.PreferenceReader;

import reports.ReportState;
import reports.UserIdEntry;

import results.TaskResult;

import section.SectionHeader;

import database.CacheDatabase;

import logging.InstabugLog;
import kotlin.reflect.KProperty;

import surveymodels.UserInteraction;
import surveymodels.Targeting;

import tasks.TaskFuture;

import app.instabug.InstabugSdkHelper;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Every member shown is static, so the class is used without an instance even though it is
 * abstract and declares MapConsumer.
 */
public abstract class InstabugUtils implements MapConsumer {
    /** The fragment a ViewPager2's fragment adapter shows at that position (tagged "f" and its item id), if it was added. */
    public static androidx.fragment.app.Fragment findPagerFragment(androidx.viewpager2.widget.ViewPager2 pager, int position, androidx.fragment.app.FragmentManager fm) {
        // The tag is built from the adapter's item id for the position, not from the position
        // itself. A pager without an adapter throws here, and a fragment that was never added
        // yields null.
        return fm.findFragmentByTag("f" + pager.getAdapter().getItemId(position));
    }

    /**
     * Caches for dispatchKeyEventCompat. Each boolean records that its reflective lookup was
     * attempted, so a failed lookup leaves the Method or Field null and is not retried on later
     * key events.
     */
    public static Method onMenuKeyEventMethod;
    public static boolean menuKeyMethodLookedUp;
    public static Field dialogOnKeyListenerField;
    public static boolean dialogKeyFieldLookedUp;
    public static final int defaultFlags = 0;
    public static final LockObject defaultInstance = new LockObject(0);
    /**
     * Reflection handles for media3 effect builders. They stay null until initVideoEffectBuilders
     * runs and are not read by any method in this class.
     */
    public static Constructor scaleBuilderConstructor;
    public static Method setRotationDegreesMethod;
    public static Method buildScaleMethod;
    public static Constructor factoryBuilderConstructor;
    public static Method factoryBuildMethod;
    public static MultiTaskHandler userConsentRepository;


    /**
     * Returns a new point halfway between the inputs and leaves both inputs unchanged; for
     * example, (0,0) and (4,2) give (2,1).
     */
    public static PointF midpoint(PointF first, PointF second) {
        PointF outPoint = new PointF();
        outPoint.x = (first.x + second.x) / 2.0f;
        outPoint.y = (first.y + second.y) / 2.0f;
        return outPoint;
    }

    /**
     * Rotates the point in place about the pivot by the angle in degrees, using the standard
     * rotation matrix on the offset from the pivot. With y pointing down on screen, a positive
     * angle turns the point clockwise visually. For example, pivot (0,0), point (1,0) and 90
     * degrees give roughly (0,1), where x is a tiny float residue rather than exactly zero.
     */
    public static void rotatePointAround(float pivotX, float pivotY, float rotationAngleDegrees, PointF point) {
        double rotationAngleRadians = rotationAngleDegrees * 3.141592653589793 / 180.0;
        double sinAngle = Math.sin(rotationAngleRadians);
        double cosAngle = Math.cos(rotationAngleRadians);
        float xDelta = point.x - pivotX;
        float yDelta = point.y - pivotY;
        point.x = ((float) ((cosAngle * ((double) xDelta)) - (sinAngle * ((double) yDelta)))) + pivotX;
        point.y = pivotY + ((float) ((cosAngle * ((double) yDelta)) + (sinAngle * ((double) xDelta))));
    }

    /**
     * Despite the name, this rotates nothing: it places outPoint at polar coordinates (radius,
     * angle) measured from center and overwrites both of its fields. For example, radius 10, angle
     * 0 and center (5,5) give (15,5), while angle 90 gives about (5,15).
     */
    public static void rotatePointInto(float radius, float angleDegrees, PointF center, PointF outPoint) {
        double rotationAngleRadians = angleDegrees * 3.141592653589793 / 180.0;
        outPoint.x = (((float) (Math.cos(rotationAngleRadians) * ((double) radius))) + center.x);
        outPoint.y = (((float) (Math.sin(rotationAngleRadians) * ((double) radius))) + center.y);
    }

    /**
     * Allocating variant of rotatePointInto that returns a fresh point instead of writing into a
     * caller-supplied one.
     */
    public static PointF rotatePoint(float radius, float angleDegrees, PointF center) {
        PointF outPoint = new PointF();
        rotatePointInto(radius, angleDegrees, center, outPoint);
        return outPoint;
    }

    // Looks up the media3 effect builders by reflection, only when not cached yet.
    public static void initVideoEffectBuilders() throws ClassNotFoundException, NoSuchMethodException {
        // Each builder group is looked up only while one of its handles is still null. A missing
        // media3 class or method propagates as ClassNotFoundException or NoSuchMethodException,
        // and handles already assigned before the failure stay set.
        if (scaleBuilderConstructor == null || setRotationDegreesMethod == null || buildScaleMethod == null) {
            Class<?> cls = Class.forName("androidx.media3.effect.ScaleAndRotateTransformation$Builder");
            scaleBuilderConstructor = cls.getConstructor();
            setRotationDegreesMethod = cls.getMethod("setRotationDegrees", new Class[]{Float.TYPE});
            buildScaleMethod = cls.getMethod("build");
        }
        // The factory builder is resolved independently, so a failure here still leaves the
        // scale-and-rotate handles from the block above cached.
        if (factoryBuilderConstructor == null || factoryBuildMethod == null) {
            Class<?> cls2 = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
            factoryBuilderConstructor = cls2.getConstructor();
            factoryBuildMethod = cls2.getMethod("build");
        }
    }

    /**
     * Perpendicular distance from point to the infinite line through lineStart and lineEnd, not to
     * the segment. The result is the 2D cross product of (point - start) and (end - start),
     * divided by the segment length. For example, start (0,0), end (4,0) and point (1,3) give a
     * cross of 1*0 - 3*4 = -12 and a length of 4, so the distance is 3. Identical endpoints give
     * 0/0, which is NaN.
     */
    public static double distanceToLine(PointF lineStart, PointF lineEnd, PointF point) {
        double[] start = new double[2];
        start[0] = (double) lineStart.x;
        start[1] = (double) lineStart.y;
        double[] end = new double[2];
        end[0] = (double) lineEnd.x;
        end[1] = (double) lineEnd.y;
        // The sign of the cross product tells which side of the line the point lies on; Math.abs
        // below discards that sign.
        double cross = ((((double) point.x) - start[0]) * (end[1] - start[1])) - ((((double) point.y) - start[1]) * (end[0] - start[0]));
        return Math.abs(cross / Math.sqrt(Math.pow(end[0] - start[0], 2.0d) + Math.pow(end[1] - start[1], 2.0d)));
    }

    public static boolean hasAttribute(XmlPullParser xmlPullParser, String name) {
        // Presence is checked only in the android: namespace, so an unprefixed or app-namespace
        // attribute of the same name counts as absent.
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    public static String readStringAttr(TypedArray typedArray, XmlResourceParser xmlResourceParser, String name, int attrIndex) {
        // An absent attribute yields null rather than whatever the TypedArray holds at that index,
        // such as a style default.
        return !hasAttribute(xmlResourceParser, name) ? null : typedArray.getString(attrIndex);
    }

    /**
     * Resolves a color attribute as a literal color or an inflated color resource. An absent
     * attribute, or one whose resource fails to inflate, yields a ComplexColor made from color 0.
     */
    public static ComplexColorCompat readComplexColor(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String name, int attrIndex) {
        int resId;
        ComplexColorCompat stateViewAction;
        if (hasAttribute(xmlPullParser, name)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(attrIndex, typedValue);
            // TypedValue types 28 to 31 are the platform's range of inline color ints (argb8,
            // rgb8, argb4, rgb4). Any value outside that range is treated as a resource reference
            // to inflate.
            if (typedValue.type < 28 || typedValue.type > 31) {
                Resources resources = typedArray.getResources();
                resId = typedArray.getResourceId(attrIndex, 0);
                stateViewAction = null;
                try {
                    stateViewAction = ComplexColorCompat.inflate(resources, resId, theme);
                } catch (Exception exception) {
                    // Inflation errors are logged and swallowed, so a null result falls through to
                    // the color-0 fallback below instead of being thrown.
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", exception);
                }
                if (stateViewAction != null) {
                    return stateViewAction;
                }
            } else {
                resId = typedValue.data;
                return ComplexColors.fromColor(resId);
            }
        }
        resId = 0;
        stateViewAction = ComplexColors.fromColor(resId);
        return stateViewAction;
    }

    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] attributeSetArray) {
        // With a theme, obtainStyledAttributes resolves theme attribute references but applies no
        // default style attribute or style resource. Without a theme, only the raw resource values
        // are read. The caller owns the returned TypedArray and must recycle it.
        return theme == null ? resources.obtainAttributes(attributeSet, attributeSetArray) : theme.obtainStyledAttributes(attributeSet, attributeSetArray, 0, 0);
    }

    public static float readFloatAttr(TypedArray typedArray, XmlPullParser xmlPullParser, String name, int attrIndex, float defaultValue) {
        // The default is used both when the android: attribute is absent and, through getFloat,
        // when the value at the index cannot be read as a float.
        return !hasAttribute(xmlPullParser, name) ? defaultValue : typedArray.getFloat(attrIndex, defaultValue);
    }

    public static int readIntAttr(TypedArray typedArray, XmlPullParser xmlPullParser, String name, int attrIndex, int defaultValue) {
        return !hasAttribute(xmlPullParser, name) ? defaultValue : typedArray.getInt(attrIndex, defaultValue);
    }

    public static boolean isFromSource(MotionEvent motionEvent, int input) {
        // Every bit set in input must also be set in the event's source, not just any one of them.
        // For example, source 0b0110 matches input 0b0010 but not input 0b1010.
        return (motionEvent.getSource() & input) == input;
    }

    /**
     * Builds a prime-field curve with coefficient a fixed to p - 3 and cofactor fixed to 1. Prime
     * and order are parsed as decimal strings, while b and the generator coordinates are parsed as
     * hex. Any string that does not fit its radix throws NumberFormatException.
     */
    public static ECParameterSpec buildEcParameterSpec(String prime, String order, String coefficientB, String generatorX, String generatorY) {
        BigInteger bigInteger = new BigInteger(prime);
        BigInteger bigInteger2 = new BigInteger(order);
        BigInteger bigInteger3 = new BigInteger(coefficientB, 16);
        BigInteger bigInteger4 = new BigInteger(generatorX, 16);
        EllipticCurve ellipticCurve = new EllipticCurve(new ECFieldFp(bigInteger), bigInteger.subtract(new BigInteger("3")), bigInteger3);
        return new ECParameterSpec(ellipticCurve,
                new ECPoint(bigInteger4, new BigInteger(generatorY, 16)), bigInteger2, 1);
    }

    public static boolean equalSpecs(ECParameterSpec left, ECParameterSpec right) {
        // EllipticCurve, ECPoint and BigInteger compare by value, so two separately built specs
        // with the same numbers are equal. The cofactor is a primitive int and is compared
        // directly.
        return left.getCurve().equals(right.getCurve())
                && left.getGenerator().equals(right.getGenerator())
                && left.getOrder().equals(right.getOrder())
                && left.getCofactor() == right.getCofactor();
    }

    public static void executeOnBackground(final ThrowingTask block, final String label) {
        // The block is wrapped in a SafeRunnable that carries the label, then handed to the object
        // returned by d_2.a() without waiting for it to run.
        com.instabug.library.util.threading.d_2.a().execute(new SafeRunnable(block, label, 1));
    }

    public static Object runOnBackgroundAndReturn(final ReturningTask block, final Serializable arg, final String label) {
        // The check goes by thread name only and merely logs a threading violation. The task is
        // still submitted and the caller still waits for its result.
        if (Thread.currentThread().getName().equals("main")) {
            InstabugLog.error("IBG-Core",
                    String.format("Threading violation: {%s} should only be called from a background thread, but was called from main thread.", label));
        }
        // executeAndGet returns the wrapped task's value to the caller, and arg travels with the
        // block inside the h_2 wrapper.
        return com.instabug.library.util.threading.d_2.a().executeAndGet(new com.instabug.bug.h_2(block, label, arg, 2));
    }

    public static void ensureSdkEnabled() {
        // Throws unchecked when h_2.g() reports false, so callers guard an API entry point by
        // calling this first and catching SdkDisabledException.
        if (!com.instabug.library.h_2.g()) {
            throw new SdkDisabledException();
        }
    }

    public static void ensureSdkBuilt() {
        // Same guard as ensureSdkEnabled, keyed on h_2.f() and throwing SdkNotBuiltException.
        if (!com.instabug.library.h_2.f()) {
            throw new SdkNotBuiltException();
        }
    }

    /**
     * The action name is placed inside braces in the warning so the offending API can be
     * identified in logcat.
     */
    public static void logDisabled(final String action) {
        InstabugLog.warn("IBG-Core", String.format("Instabug API {%s} was called while the SDK is disabled. To enable it, please call Instabug.enable().", action));
    }

    public static void logNotBuilt(final String action) {
        InstabugLog.warn("IBG-Core", String.format("Instabug API {%s} was called before the SDK is built. To build it, please call Instabug.Builder().build().", action));
    }

    public static void logExecutionError(String action, Exception exception) {
        // Only the exception's message is logged, not its stack trace, and a null message appears
        // as the text "null".
        InstabugLog.warn("IBG-Core", String.format("Instabug failed to execute {%s}", action) + " due to" + exception.getMessage());
    }

    public static void applyUserConsentConfig(final JSONObject body) {
        // A missing "user_consent" key counts as enabled. This matches the default that
        // addUserConsent reads back from the same preference key.
        boolean optBoolean = body.optBoolean("user_consent", true);
        SharedPreferences.Editor editor = ConfigurationsProvider.getEditor();
        // Without an editor, or if putBoolean returns no editor, the flag is not persisted. The
        // consent limit below is still applied either way.
        if (editor != null) {
            SharedPreferences.Editor updatedEditor = ((PreferenceWriter) editor).putBoolean("user_consent", optBoolean);
            if (updatedEditor != null) {
                updatedEditor.apply();
            }
        }
        // A missing limit becomes 6. The value is stored through a delegated property, and
        // PROPERTIES[0] must be the KProperty for that delegate.
        int optInt = body.optInt("user_consent_limit", 6);
        ConfigurationsProvider.userConsentLimit.setValue(optInt, ConfigurationsProvider.PROPERTIES[0]);
    }

    public static final boolean isDefaultValue(final AvailabilityState state) {
        // True only when the state equals AccessDeniedState.INSTANCE; any other state, including
        // null, gives false.
        return Intrinsics.areEqual(state, AccessDeniedState.INSTANCE);
    }

    public static final boolean isGranted(final AvailabilityState state) {
        // True only when the state equals AccessDeniedState.AVAILABLE.
        return Intrinsics.areEqual(state, AccessDeniedState.AVAILABLE);
    }

    public static void parseProactiveReportingConfig(final JSONObject configObject) {
        final JSONObject bugsObject = configObject.optJSONObject("bugs");
        // If either "bugs" or its "proactive_reporting" object is missing, no preference is
        // touched and earlier values stay in place.
        final JSONObject proactiveReportingObject = bugsObject != null ? bugsObject.optJSONObject("proactive_reporting") : null;
        if (proactiveReportingObject != null) {
            // The indices 0 to 3 into properties must stay in step with the order of the delegated
            // preferences in ModalPreferences. Each setValue passes the KProperty of the delegate
            // it writes.
            final KProperty[] properties = ModalPreferences.properties;
            boolean optBoolean = proactiveReportingObject.optBoolean("enabled", ((Boolean) ModalFlags.enabled.second).booleanValue());
            ModalPreferences.proactiveReportingBe.setValue(optBoolean, properties[0]);
            boolean optBoolean2 = proactiveReportingObject.optBoolean("drop_state_logs", ((Boolean) ModalFlags.dropStateLogs.second).booleanValue());
            ModalPreferences.shouldDropLogs.setValue(optBoolean2, properties[1]);
            final Pair2 modalsGapPair = ModalFlags.gapBetweenModalsSeconds;
            // For the two gap settings, each ModalFlags pair supplies both the JSON key (first)
            // and the default in seconds (second). A missing key therefore keeps the built-in
            // default rather than the previously stored value.
            long optLong = proactiveReportingObject.optLong((String) modalsGapPair.first, ((Number) modalsGapPair.second).longValue());
            ModalPreferences.modalsGapBe.setValue(optLong, properties[2]);
            final Pair2 detectionGapPair = ModalFlags.modalDelayAfterDetectionSeconds;
            long optLong2 = proactiveReportingObject.optLong((String) detectionGapPair.first, ((Number) detectionGapPair.second).longValue());
            ModalPreferences.detectionGapBe.setValue(optLong2, properties[3]);
        }
    }

    /**
     * Returns every announcement row whose surveyState equals the ready-to-send state, each mapped
     * to an Announcement. An empty table, a null cursor, or a failure caught below each yield an
     * empty list, never null.
     */
    public static ArrayList getReadyToSendAnnouncements() {
        CacheDatabase database = null;
        Cursor query = null;
        ArrayList list;
        try {
            database = DatabaseHolder.getInstance().getDatabase();
            query = database.query("announcement_table", null, "surveyState=? ", new String[]{com.instabug.survey.common.models.f_2.READY_TO_SEND.toString()}, null);
            if (query == null) {
                list = new ArrayList();
            } else {
                // Column indices are resolved once before the loop so each row only reads by
                // index.
                final int columnIndex = query.getColumnIndex("announcement_id");
                final int columnIndex2 = query.getColumnIndex("announcement_type");
                final int columnIndex3 = query.getColumnIndex("announcement_title");
                final int columnIndex4 = query.getColumnIndex("conditions_operator");
                final int columnIndex5 = query.getColumnIndex("answered");
                final int columnIndex6 = query.getColumnIndex("dismissed_at");
                final int columnIndex7 = query.getColumnIndex("shown_at");
                final int columnIndex8 = query.getColumnIndex("isCancelled");
                final int columnIndex9 = query.getColumnIndex("eventIndex");
                final int columnIndex10 = query.getColumnIndex("isAlreadyShown");
                final int columnIndex11 = query.getColumnIndex("paused");
                final int columnIndex12 = query.getColumnIndex("targetAudiences");
                final int columnIndex13 = query.getColumnIndex("announcement");
                final int columnIndex14 = query.getColumnIndex("announceAssetsStatus");
                final int columnIndex15 = query.getColumnIndex("supportedLocales");
                final int columnIndex16 = query.getColumnIndex("isLocalized");
                final int columnIndex17 = query.getColumnIndex("currentLocale");
                if (query.moveToFirst()) {
                    list = new ArrayList();
                    do {
                        final long long1 = query.getLong(columnIndex);
                        final String string = query.getString(columnIndex3);
                        final int int1 = query.getInt(columnIndex2);
                        final String string2 = query.getString(columnIndex4);
                        final int int2 = query.getInt(columnIndex5);
                        final int int3 = query.getInt(columnIndex6);
                        final int int4 = query.getInt(columnIndex7);
                        final int int5 = query.getInt(columnIndex8);
                        final int int6 = query.getInt(columnIndex9);
                        final int int7 = query.getInt(columnIndex10);
                        final int int8 = query.getInt(columnIndex11);
                        final String string3 = query.getString(columnIndex12);
                        final String string4 = query.getString(columnIndex13);
                        final int int9 = query.getInt(columnIndex14);
                        final String string5 = query.getString(columnIndex15);
                        final int int10 = query.getInt(columnIndex16);
                        final String string6 = query.getString(columnIndex17);
                        final Announcement announcement = new Announcement();
                        announcement.id = long1;
                        announcement.type = int1;
                        announcement.title = string;
                        announcement.userInteraction.targeting.conditionsOperator = string2;
                        // Integer flag columns are stored as 0 or 1; only exactly 1 maps to true.
                        announcement.userInteraction.answered = (int2 == 1);
                        announcement.userInteraction.dismissedAt = int3;
                        announcement.userInteraction.shownAt = int4;
                        announcement.userInteraction.cancelled = (int5 == 1);
                        announcement.userInteraction.eventIndex = int6;
                        announcement.userInteraction.alreadyShown = (int7 == 1);
                        announcement.paused = (int8 == 1);
                        // The announcement and supportedLocales columns hold JSON array text. A
                        // null or malformed value throws JSONException, which drops the whole list
                        // to empty in the catch below rather than skipping just that row.
                        announcement.items = AnnouncementItem.fromJson(new JSONArray(string4));
                        announcement.assetsStatus = int9;
                        announcement.localization.parseSupportedLocales(new JSONArray(string5));
                        announcement.localization.currentLocale = string6;
                        announcement.localization.localized = (int10 == 1);
                        // A fresh Targeting is parsed from targetAudiences and replaces the one
                        // whose conditionsOperator was set a few lines above. The operator
                        // assigned there therefore does not survive unless the parse restores it.
                        final Targeting targeting = new Targeting();
                        targeting.parse(string3);
                        announcement.userInteraction.targeting = targeting;
                        list.add(announcement);
                    } while (query.moveToNext());
                    InstabugLog.debug("IBG-Surveys", list.size() + " announcements have been retrieved from DB");
                } else {
                    query.close();
                    list = new ArrayList();
                }
                query.close();
            }
        } catch (final Exception | OutOfMemoryError exception) {
            ExceptionFilter.report("announcement conversion failed due to " + exception.getMessage(), 0, exception);
            list = new ArrayList();
            if (query != null) {
                query.close();
            }
            // When the failure happened before the database was obtained there is nothing to
            // close. Otherwise control falls through to close it below.
            if (database == null) {
                return list;
            }
        } catch (final Throwable throwable) {
            // Other failures close the cursor and propagate without closing the database.
            if (query != null) {
                query.close();
            }
            throw throwable;
        }
        // The database is closed on the success path and after a caught failure; the cursor has
        // already been closed on both paths.
        database.close();
        return list;
    }

    /**
     * Returns the announcement with the given id, or null when there is no such row or the
     * conversion fails. Only the first matching row is read.
     */
    public static Announcement getAnnouncementById(long announcementId) {
        CacheDatabase cacheDatabase = DatabaseHolder.getInstance().getDatabase();
        Cursor query = cacheDatabase.query("announcement_table", null, "announcement_id=? ", new String[]{String.valueOf(announcementId)}, null);
        // A null cursor still closes the database before returning null.
        if (query == null) {
            cacheDatabase.close();
            return null;
        }
        int announcementIdColumn = query.getColumnIndex("announcement_id");
        int announcementTypeColumn = query.getColumnIndex("announcement_type");
        int announcementTitleColumn = query.getColumnIndex("announcement_title");
        int conditionsOperatorColumn = query.getColumnIndex("conditions_operator");
        int answeredColumn = query.getColumnIndex("answered");
        int dismissedAtColumn = query.getColumnIndex("dismissed_at");
        int shownAtColumn = query.getColumnIndex("shown_at");
        int cancelledColumn = query.getColumnIndex("isCancelled");
        int eventIndexColumn = query.getColumnIndex("eventIndex");
        int alreadyShownColumn = query.getColumnIndex("isAlreadyShown");
        int pausedColumn = query.getColumnIndex("paused");
        int targetAudiencesColumn = query.getColumnIndex("targetAudiences");
        int announcementColumn = query.getColumnIndex("announcement");
        int announceAssetsStatusColumn = query.getColumnIndex("announceAssetsStatus");
        int supportedLocalesColumn = query.getColumnIndex("supportedLocales");
        int isLocalizedColumn = query.getColumnIndex("isLocalized");
        int currentLocaleColumn = query.getColumnIndex("currentLocale");
        Announcement result = null;
        try {
            if (query.moveToFirst()) {
                long lastId = query.getLong(announcementIdColumn);
                String title = query.getString(announcementTitleColumn);
                int type = query.getInt(announcementTypeColumn);
                String conditionsOperator = query.getString(conditionsOperatorColumn);
                int answered = query.getInt(answeredColumn);
                int dismissedAt = query.getInt(dismissedAtColumn);
                int shownAt = query.getInt(shownAtColumn);
                int cancelled = query.getInt(cancelledColumn);
                int eventIndex = query.getInt(eventIndexColumn);
                int alreadyShown = query.getInt(alreadyShownColumn);
                int paused = query.getInt(pausedColumn);
                String targetAudiences = query.getString(targetAudiencesColumn);
                String announcement = query.getString(announcementColumn);
                int announceAssetsStatus = query.getInt(announceAssetsStatusColumn);
                String supportedLocales = query.getString(supportedLocalesColumn);
                int isLocalized = query.getInt(isLocalizedColumn);
                String currentLocale = query.getString(currentLocaleColumn);
                Announcement audience = new Announcement();
                audience.id = lastId;
                audience.type = type;
                audience.title = title;
                audience.userInteraction.targeting.conditionsOperator = conditionsOperator;
                audience.userInteraction.answered = (answered == 1);
                audience.userInteraction.dismissedAt = dismissedAt;
                audience.userInteraction.shownAt = shownAt;
                audience.userInteraction.cancelled = (cancelled == 1);
                audience.userInteraction.eventIndex = eventIndex;
                audience.userInteraction.alreadyShown = (alreadyShown == 1);
                audience.paused = (paused == 1);
                // The same JSON parsing as getReadyToSendAnnouncements applies: bad announcement
                // or locale JSON is reported and the method returns null.
                audience.items = AnnouncementItem.fromJson(new JSONArray(announcement));
                audience.assetsStatus = announceAssetsStatus;
                audience.localization.parseSupportedLocales(new JSONArray(supportedLocales));
                audience.localization.currentLocale = currentLocale;
                audience.localization.localized = (isLocalized == 1);
                Targeting targeting = new Targeting();
                targeting.parse(targetAudiences);
                audience.userInteraction.targeting = targeting;
                result = audience;
            } else {
                query.close();
            }
        } catch (Exception e) {
            ExceptionFilter.report("announcement conversion failed due to " + e.getMessage(), 0, e);
        } catch (OutOfMemoryError error) {
            ExceptionFilter.report("announcement conversion failed due to " + error.getMessage(), 0, error);
        } catch (Throwable throwable) {
            // Other failures close the cursor and propagate without closing the database.
            query.close();
            throw throwable;
        }
        // Reached after a caught Exception or OutOfMemoryError as well, so the cursor and database
        // are closed on every path except one that rethrows.
        query.close();
        cacheDatabase.close();
        return result;
    }

    /**
     * Sets only the assets-status column for the matching id. No matching row means no change and
     * no error. It runs outside a transaction.
     */
    public static void updateAnnouncementAssetsStatus(long announcementId, int assetsStatus) {
        String[] strArr = {String.valueOf(announcementId)};
        ContentValues values = new ContentValues();
        values.put("announceAssetsStatus", Integer.valueOf(assetsStatus));
        CacheDatabase database = DatabaseHolder.getInstance().getDatabase();
        database.update("announcement_table", values, "announcement_id=? ", strArr);
        database.close();
    }

    public static void insertAnnouncement(Announcement announcement) {
        // The lock is AppUtils.class, so this insert is serialized against other code
        // synchronizing on that class, not against the synchronized methods of this class.
        synchronized (AppUtils.class) {
            CacheDatabase database = DatabaseHolder.getInstance().getDatabase();
            try {
                database.beginTransaction();
                // insert reports -1 when the row could not be inserted, for example on an existing
                // id. In that case the existing record is updated instead, so repeated calls
                // upsert.
                if (database.insert("announcement_table", AppUtils.toContentValues(announcement)) == -1L) {
                    AppUtils.updateAnnouncementRecord(database, announcement);
                }
                // Marking success after the fallback commits either the insert or the update. An
                // exception skips this line, so endTransaction rolls back.
                database.setTransactionSuccessful();
                InstabugLog.debug("IBG-Surveys", "announcement id: " + announcement.id + " has been added to DB");
            } catch (Exception | OutOfMemoryError e) {
                ExceptionFilter.report("announcement insertion failed due to " + e.getMessage(), 0, e);
            } finally {
                database.endTransaction();
                database.close();
            }
        }
    }

    /**
     * Static synchronized, so calls are serialized on InstabugUtils.class, which is a different
     * lock from the one insertAnnouncement takes.
     */
    public static synchronized void updateUserInteraction(UserInteraction state) {
        CacheDatabase database = DatabaseHolder.getInstance().getDatabase();
        // A row is identified by survey id, uuid and action type together; all three must match
        // for the update to apply.
        String[] whereArgs = {String.valueOf(state.surveyId), state.uuid, String.valueOf(state.actionOnType)};
        try {
            database.beginTransaction();
            // A JSONException from building the values happens before setTransactionSuccessful, so
            // the empty transaction simply ends and nothing changes.
            database.update("user_interaction", toContentValues(state),
                    "survey_id=? AND uuid=? AND action_on_type=?", whereArgs);
            database.setTransactionSuccessful();
            String message = "survey user interaction with survey id: " + state.surveyId
                    + " and uuid: " + state.uuid + " has been updated ";
            InstabugLog.debug("IBG-Surveys", message);
        } catch (JSONException exception) {
            InstabugLog.warn("IBG-Surveys", "survey updating failed due to " + exception.getMessage());
            ExceptionFilter.report("survey updating failed due to " + exception.getMessage(), 0, exception);
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    public static ContentValues toContentValues(UserInteraction state) throws JSONException {
        ContentValues values = new ContentValues();
        values.put("survey_id", state.surveyId);
        // A null uuid is stored as the literal string "null" rather than SQL NULL, so rows written
        // that way hold that text in the uuid column.
        values.put("uuid", state.uuid != null ? state.uuid : "null");
        values.put("action_on_type", state.actionOnType);
        // Targeting is serialized to JSON text here, which is why this method declares
        // JSONException.
        values.put("surveyTargeting", state.targeting.toJsonString());
        values.put("answered", state.answered ? 1 : 0);
        values.put("dismissed_at", state.dismissedAt);
        values.put("shown_at", state.shownAt);
        values.put("isCancelled", state.cancelled ? 1 : 0);
        values.put("attemptCount", state.attemptCount);
        values.put("eventIndex", state.eventIndex);
        values.put("shouldShowAgain", state.shouldShowAgain ? 1 : 0);
        values.put("sessionCounter", state.sessionCounter);
        values.put("is_already_shown", state.alreadyShown ? 1 : 0);
        return values;
    }

    /**
     * Maps the public report type 0, 1 or 2 to start codes 1, 2 or 3. Any other type, or a
     * disabled feature, does nothing.
     */
    public static void showBugReport(int reportType) {
        InstabugLog.debug("IBG-BR", "[LanvaLinWrapper#show], type: " + reportType);
        boolean foregroundBusy = FileIo.isForegroundBusy();
        InstabugLog.debug("IBG-BR", "[LanvaLinWrapper#show] isForegroundBusy: " + foregroundBusy);
        // A busy foreground aborts the call before the feature flag is even checked.
        if (foregroundBusy) {
            return;
        }
        boolean featureEnabled = FileIo.isFeatureEnabled("BUG_REPORTING");
        InstabugLog.debug("IBG-BR", "[LanvaLinWrapper#show] isFeatureEnabled: " + featureEnabled);
        if (featureEnabled) {
            if (reportType == 0) {
                LanvaLinManager.getInstance().startReport(1);
            } else if (reportType == 1) {
                LanvaLinManager.getInstance().startReport(2);
            } else if (reportType == 2) {
                LanvaLinManager.getInstance().startReport(3);
            }
        }
    }

    public static void setTooltip(View targetView, CharSequence tooltipText) {
        int currentApiVersion = Build.VERSION.SDK_INT;
        // API 26 and later have a native tooltip on View, so only older platforms take the manual
        // path below.
        if (currentApiVersion >= 26) {
            targetView.setTooltipText(tooltipText);
        } else {
            // Before attaching new text, the static instance in D is cleared through b(null) if it
            // belongs to this view, so a stale entry for the view is not kept.
            i3_2 pendingHandler = i3_2.D;
            if (pendingHandler != null && pendingHandler.a == targetView) {
                i3_2.b(null);
            }
            // Empty or null text detaches instead of attaching. If the instance in E belongs to
            // this view, a() is called on it; then the long-click and hover listeners are removed
            // and long-click is disabled.
            if (TextUtils.isEmpty(tooltipText)) {
                i3_2 activeHandler = i3_2.E;
                if (activeHandler != null && activeHandler.a == targetView) {
                    activeHandler.a();
                }
                targetView.setOnLongClickListener((View.OnLongClickListener) null);
                targetView.setLongClickable(false);
                targetView.setOnHoverListener((View.OnHoverListener) null);
                return;
            }
            // The constructed object is not stored here, so only its constructor's own effects on
            // the view keep it alive.
            new i3_2(targetView, tooltipText);
        }
    }

    /**
     * Each call rebuilds all three flags from scratch, so any type not passed is turned off. An
     * empty call disables bug, feedback and question alike. Unknown values are logged and ignored.
     */
    public static void setReportTypes(int... types) {
        boolean bug = false;
        boolean featureRequest = false;
        boolean question = false;
        for (int reportType : types) {
            InstabugLog.debug("IBG-BR", "setReportTypes: " + reportType);
            if (reportType == 0) {
                bug = true;
            } else if (reportType == 1) {
                featureRequest = true;
            } else if (reportType == 2) {
                question = true;
            }
        }
        ServiceProvider.getInstance().setFeatureFlag("bug", bug);
        ServiceProvider.getInstance().setFeatureFlag("feedback", featureRequest);
        ServiceProvider.getInstance().setFeatureFlag("ask a question", question);
        // commitReportTypes runs once after all three flags are written, so it sees the complete
        // new set.
        LanvaLinManager.getInstance().commitReportTypes();
    }

    /**
     * Stores customType under the key of each recognised report type (0 to 3) in the report
     * state's cache. Unknown types are skipped, and nothing is stored while BugReportState has no
     * instance.
     */
    public static void setReportTypeMapping(int customType, int... reportTypes) {
        for (int reportType : reportTypes) {
            String key;
            if (reportType == 0) {
                key = "bug";
            } else if (reportType == 1) {
                key = "feedback";
            } else if (reportType == 2) {
                key = "ask a question";
            } else if (reportType == 3) {
                key = "Frustrating experience";
            } else {
                continue;
            }
            ServiceProvider.getInstance();
            final BugReportState state = BugReportState.getInstance();
            if (state != null) {
                state.cache.put(key, customType);
            }
        }
    }

    /**
     * Applies each option in order to the state returned by d_2.o(), skipping the state change
     * when that is null. With options {4, 2}, for example, isRecording ends false because the
     * later option wins. Values other than 2, 4, 8 and 16 are only logged.
     */
    public static void applyLanvaLinOptions(final int[] options) {
        final int length = options.length;
        int n = 0;
        while (n < length) {
            final int option = options[n];
            InstabugLog.debug("IBG-BR", "setOptions: " + option);
            if (option == 2) {
                final BugReportState defaultInstance = android.support.v4.media.d_2.o();
                if (defaultInstance != null) {
                    defaultInstance.isRecording = false;
                }
            } else if (option == 4) {
                final BugReportState defaultInstance2 = android.support.v4.media.d_2.o();
                if (defaultInstance2 != null) {
                    defaultInstance2.isRecording = true;
                }
            } else if (option == 8) {
                final BugReportState defaultInstance3 = android.support.v4.media.d_2.o();
                if (defaultInstance3 != null) {
                    defaultInstance3.isReady = true;
                }
            } else if (option == 16) {
                final BugReportState defaultInstance4 = android.support.v4.media.d_2.o();
                if (defaultInstance4 != null) {
                    defaultInstance4.isVideoEnabled = false;
                }
            }
            // Options 2 and 4 both also call setSdkEnabled(false). This is independent of whether
            // a report state existed above.
            if (option == 2 || option == 4) {
                final ServiceProvider instance = ServiceProvider.getInstance();
                instance.setSdkEnabled(false);
            }
            ++n;
        }
    }

    /**
     * The whole check and merge runs under the consent manager's monitor, so concurrent calls
     * cannot interleave their lookups and writes.
     */
    public static void addUserConsent(final String key, final String description, final boolean mandatory, final boolean checked, final String actionType) {
        final com.instabug.bug.userConsent.b_2 userConsentsManager = SheetHelper.getUserConsentsManager();
        synchronized (userConsentsManager) {
            final PreferenceReader preferences = ConfigurationsProvider.getPreferences();
            // The method bails out only when preferences exist and hold false for "user_consent".
            // Missing preferences let the consent through.
            if (preferences != null ? !preferences.getBoolean("user_consent", true) : false) {
                InstabugLog.warn("IBG-BR", "{LanvaLin.addUserConsent} User consent wasn\u2019t added as the feature seems to be disabled for your Instabug company account. Please contact support for more information.");
                return;
            }
            final ConsentChecker consentChecker = userConsentsManager.b;
            // A consent of type a_2 is built from the arguments, and findMatchingConsent resolves
            // it against the keys already in the repository.
            final com.instabug.bug.userConsent.a_2 consent = new com.instabug.bug.userConsent.a_2(key, description, mandatory, checked, actionType);
            final Set keySet = userConsentsManager.a.getConsents().keySet();
            final com.instabug.bug.userConsent.a_2 matchingConsent = consentChecker.findMatchingConsent(consent, keySet);
            // Only a non-null match is stored, under the match's own key a, after a(actionType)
            // runs. No match means nothing is added, and a match with a null key is not stored.
            if (matchingConsent != null) {
                userConsentsManager.a(actionType);
                final ConsentRepository repository = userConsentsManager.a;
                final String consentKey = matchingConsent.a;
                if (consentKey != null) {
                    repository.getConsents().put(consentKey, matchingConsent);
                }
            }
        }
    }

    // Dispatches a key event the way an Activity or Dialog would, for platforms before API 28.
    public static boolean dispatchKeyEventCompat(final KeyEventHandler handler, final View view, final Window.Callback callback, final KeyEvent keyEvent) {
        // A null handler means there is nothing to fall back on, so the event is reported as
        // unhandled.
        if (handler == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return handler.dispatchKeyEvent(keyEvent);
        }
        if (callback instanceof Activity) {
            final Activity activity = (Activity) callback;
            activity.onUserInteraction();
            final Window window2 = activity.getWindow();
            // Feature 8 is the platform's action-bar window feature, and key code 82 is the menu
            // key. Only that combination gets a chance to go to the action bar first.
            if (window2.hasFeature(8)) {
                final ActionBar actionBar = activity.getActionBar();
                if (keyEvent.getKeyCode() == 82 && actionBar != null) {
                    // The reflective method lookup happens once per process. The flag is set even
                    // when the method is missing, so later menu presses skip straight past it.
                    if (!InstabugUtils.menuKeyMethodLookedUp) {
                        try {
                            InstabugUtils.onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (final NoSuchMethodException ex) {
                        }
                        InstabugUtils.menuKeyMethodLookedUp = true;
                    }
                    final Method onMenuKeyEventMethod = InstabugUtils.onMenuKeyEventMethod;
                    boolean booleanValue = false;
                    if (onMenuKeyEventMethod != null) {
                        try {
                            final Object invoke = onMenuKeyEventMethod.invoke(actionBar, keyEvent);
                            if (invoke != null) {
                                booleanValue = (Boolean) invoke;
                            }
                        } catch (final IllegalAccessException | InvocationTargetException ex2) {
                        }
                    }
                    if (booleanValue) {
                        return true;
                    }
                }
            }
            // Mirrors the platform order for an Activity: window views first, then the decor
            // view's tracked state, then the Activity's own key callbacks.
            if (window2.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            final View decorView = window2.getDecorView();
            // The decor view's dispatcher state lets KeyEvent.dispatch pair down and up events for
            // long-press tracking. A null decor view passes no state.
            return ViewStateMap.dispatchToView(decorView, keyEvent) || keyEvent.dispatch((KeyEvent.Callback) activity, decorView != null ? decorView.getKeyDispatcherState() : null, (Object) activity);
        } else {
            if (callback instanceof Dialog) {
                final Dialog dialog = (Dialog) callback;
                // The private listener field of Dialog is read reflectively and only once. A
                // missing field leaves the cache null and skips the listener step for good.
                if (!InstabugUtils.dialogKeyFieldLookedUp) {
                    try {
                        (InstabugUtils.dialogOnKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener")).setAccessible(true);
                    } catch (final NoSuchFieldException ex3) {
                    }
                    InstabugUtils.dialogKeyFieldLookedUp = true;
                }
                final Field dialogOnKeyListenerField = InstabugUtils.dialogOnKeyListenerField;
                DialogInterface.OnKeyListener keyListener = null;
                if (dialogOnKeyListenerField != null) {
                    try {
                        keyListener = (DialogInterface.OnKeyListener) dialogOnKeyListenerField.get(dialog);
                    } catch (final IllegalAccessException ex4) {
                    }
                }
                // A dialog's own OnKeyListener gets the event before its window, matching how a
                // Dialog dispatches keys itself.
                if (keyListener != null && keyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
                    return true;
                }
                final Window window3 = dialog.getWindow();
                if (window3.superDispatchKeyEvent(keyEvent)) {
                    return true;
                }
                final View decorView2 = window3.getDecorView();
                return ViewStateMap.dispatchToView(decorView2, keyEvent) || keyEvent.dispatch((KeyEvent.Callback) dialog, decorView2 != null ? decorView2.getKeyDispatcherState() : null, (Object) dialog);
            } else {
                // Other callbacks go to the given view's tracked state first and fall back to the
                // handler.
                return (view != null && ViewStateMap.dispatchToView(view, keyEvent)) || handler.dispatchKeyEvent(keyEvent);
            }
        }
    }

    // Before API 28, routes a key event to the view that captured its key code.
    public static boolean handleUnhandledKeyEvent(final View view, final KeyEvent keyEvent) {
        WeakHashMap viewStates = ViewStateMap.viewStates;
        // On API 28 and later this returns false at once without touching any per-view state.
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        ArrayList trackedViews = UnhandledKeyEventTracker.trackedViews;
        // One tracker is kept per view in a view tag and created on first use.
        UnhandledKeyEventTracker unhandledKeyEventTracker = (UnhandledKeyEventTracker) view.getTag(R.id.tag_unhandled_key_event_manager);
        if (unhandledKeyEventTracker == null) {
            unhandledKeyEventTracker = new UnhandledKeyEventTracker();
            view.setTag(R.id.tag_unhandled_key_event_manager, unhandledKeyEventTracker);
        }
        final Reference lastEvent = unhandledKeyEventTracker.lastEvent;
        // The same event object can arrive more than once; the weak reference recognises a repeat,
        // which is then ignored and reported unhandled.
        if (lastEvent != null && lastEvent.get() == keyEvent) {
            return false;
        }
        unhandledKeyEventTracker.lastEvent = new WeakReference<>(keyEvent);
        if (unhandledKeyEventTracker.keyViews == null) {
            unhandledKeyEventTracker.keyViews = new SparseArray<>();
        }
        final SparseArray keyViews = unhandledKeyEventTracker.keyViews;
        int indexOfKey;
        Reference weakReference;
        // Action 1 is ACTION_UP. The up event consumes the view entry recorded for its key code,
        // so the entry is removed while it is read.
        if (keyEvent.getAction() == 1 && (indexOfKey = keyViews.indexOfKey(keyEvent.getKeyCode())) >= 0) {
            weakReference = (WeakReference) keyViews.valueAt(indexOfKey);
            keyViews.removeAt(indexOfKey);
        } else {
            weakReference = null;
        }
        if (weakReference == null) {
            // Any other event, or an up with no entry, only looks up the view for the key code
            // without removing it.
            weakReference = (WeakReference) keyViews.get(keyEvent.getKeyCode());
        }
        // Once an entry exists the event counts as handled even if its view was collected or
        // detached; listeners are notified only for a live, attached view.
        if (weakReference != null) {
            final View referent = (View) weakReference.get();
            if (referent != null && ViewCompat.isAttachedToWindow(referent)) {
                UnhandledKeyEventTracker.notifyListeners(referent, keyEvent);
            }
            return true;
        }
        return false;
    }

    public static final Fragment findFragmentAt(ViewPager2 pager, int position, FragmentManager fragmentManager) {
        // The tag uses the raw position, whereas findPagerFragment uses the adapter's item id. The
        // two find the same fragment only when ids equal positions.
        return fragmentManager.findFragmentByTag("f" + position);
    }

    public static final Fragment findCurrentFragment(ViewPager2 pager, FragmentManager fragmentManager) {
        // Looks up by the pager's current item index, with the same position-based tag as
        // findFragmentAt.
        return fragmentManager.findFragmentByTag("f" + pager.getCurrentItem());
    }

    /**
     * Returns lists of rules grouped by group index, in the order each index first appears. Null
     * lessons, or an empty lessons list, fall back to topics. If both are missing the result is
     * empty.
     */
    public static final ArrayList groupItemsByIndex(CourseRule course) {
        List rules = course.getLessons();
        List emptyList = EmptyList.INSTANCE;
        if (rules == null) {
            rules = emptyList;
        }
        if (rules.isEmpty()) {
            List fallbackRules = course.getTopics();
            rules = fallbackRules != null ? fallbackRules : emptyList;
        }
        LinkedHashMap map = new LinkedHashMap<>();
        for (LearningPathCourse rule : (List<LearningPathCourse>) rules) {
            Integer groupIndex = rule.getGroupIndex();
            int index;
            // A null group index counts as group 0. For example, rules with indices 2, null, 2
            // give [[first, third], [second]].
            if (groupIndex != null) {
                index = groupIndex;
            } else {
                index = 0;
            }
            List existingGroup = (List) map.get(index);
            List group;
            if (existingGroup != null) {
                // The existing group is copied into a new mutable list before adding and then put
                // back, so a list already in the map is never changed in place.
                group = CollectionsKt.toMutableList((Collection) existingGroup);
            } else {
                group = new ArrayList<>();
            }
            group.add(rule);
            map.put(index, group);
        }
        ArrayList groups = new ArrayList<>(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            groups.add((List) entry.getValue());
        }
        return groups;
    }

    /**
     * Uses the crash data's own user id when present. With crash data but no id it uses the cached
     * uuid, and with no crash data at all it uses the default instance's uuid.
     */
    public static final void applyUserId(ReportState report, CrashUserData userData) {
        String userId;
        if (userData == null || (userId = userData.userId) == null) {
            if (userData != null && userData.userId == null) {
                userId = UserIdentity.getCachedUuid();
            } else {
                userId = InstabugSdkHelper.getDefaultInstance().getUuid();
            }
        }
        // The report's user entry is always replaced, with 0 as its second argument whichever
        // source the id came from.
        report.userIdEntry = new UserIdEntry(userId, 0);
    }

    /**
     * Copies only the top level in the JSONObject's key order. Nested objects and arrays stay
     * org.json values, and explicit JSON null stays JSONObject.NULL.
     */
    public static final LinkedHashMap toMap(JSONObject object) throws JSONException {
        LinkedHashMap map = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, object.get(key));
        }
        return map;
    }

    /** A recipients section header shows its item's name (the caller resolves it first); no item clears it. */
    public static final void bindDescriptionText(SectionTitleBinding binding, app.messages.RecipientItemViewModel item) {
        binding.textTitle.setText(item != null ? item.displayName : null);
    }

    /**
     * A null header or a null title clears the text view.
     */
    public static final void bindTitle(SectionTitleBinding binding, SectionHeader header) {
        String title = header != null ? header.title : null;
        binding.textTitle.setText(title);
    }

    /**
     * Draws a segment between the two points' coordinates with the caller's paint.
     */
    public static void drawLine(Canvas canvas, PointF start, PointF end, Paint paint) {
        canvas.drawLine(start.x, start.y, end.x, end.y, paint);
    }

    /** A task already completed with the failure. */
    public static TaskFuture createTaskFuture(Exception exception) {
        // The source is completed with the exception before its task is returned, so callers see a
        // finished, failed task.
        executor.TaskSource source = new executor.TaskSource();
        source.setException(exception);
        return source.task;
    }

    /**
     * The result is set and the task marked complete under its lock. checkNotComplete runs first
     * to reject a second completion of the same task.
     */
    public static TaskFuture completedTask(TaskResult result) {
        TaskFuture task = new TaskFuture();
        synchronized (task.lock) {
            task.checkNotComplete();
            task.complete = true;
            task.result = result;
        }
        // Listeners are flushed after the lock is released, so a listener that touches the task
        // cannot deadlock on that lock.
        task.listeners.flush(task);
        return task;
    }

    /** Sends the report's locale, or the device's when the report has none, as the "locale" parameter. */
    public static void applyDefaultLocale(app.network3.RequestBuilder builder, model.State state) {
        String locale = state != null && state.locale != null ? state.locale : java.util.Locale.getDefault().toString();
        // HeaderPair takes the value first and the name second.
        builder.addParameter(new app.network3.HeaderPair(locale, "locale"));
    }

    /** The locale kept in the report's state (its "locale" item), else the device's. */
    public static void applyDefaultLocale(app.network3.RequestBuilder builder, crash.CrashUserData state) {
        String locale = null;
        if (state != null && state.stateJson != null) {
            try {
                // A locale key that is absent or null in the state JSON makes optString return the
                // null fallback, which then falls back to the device locale.
                locale = new org.json.JSONObject(state.stateJson).optString("locale", null);
            } catch (org.json.JSONException e) {
                // Malformed state JSON is not an error for the request; it falls back to the
                // device locale like a missing key.
                locale = null;
            }
        }
        builder.addParameter(new app.network3.HeaderPair(locale != null ? locale : java.util.Locale.getDefault().toString(), "locale"));
    }
}
