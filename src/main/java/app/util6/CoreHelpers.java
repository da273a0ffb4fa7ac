/*
 * Static helpers share one class: an SQLite upgrade ladder, cache-database access for ANR records
 * and survey user interactions, drawable compatibility shims, a bit-level audio header parser, and
 * small URL, number and collection converters. The upgrade methods ending at V15 through V34 each
 * switch on oldVersion and pick a fixed, ordered list of DatabaseMigration steps. Those ending at
 * V35 through V49 first call the method one number below and then run one extra step, so a call to
 * the highest one walks down to a switch and back up. Any oldVersion a method does not recognise
 * goes to fallbackDestructiveMigration. The drawable helpers share static reflection caches that
 * are looked up at most once per process, the survey interaction helpers all hold the
 * InstabugUtils class lock, and every database helper fetches the CacheDatabase from
 * DatabaseHolder each time it runs.
 */
package app.util6;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.util.Log;

import androidx.appcompat.widget.MigrationChain;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.anr.AnrIncident;
import app.attachments.AttachmentsDb;
import app.audio.AudioHeader;
import androidx.media3.common.util.ParsableBitArray;
import app.authormapping.AuthorMappers;
import app.authorrecords.AuthorRecord;
import authors.AuthorInfo;
import database.CacheDatabase;
import app.config.FileIo;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import app.contentrecords.ContentRecord;
import com.instabug.library.model.Attachment;
import crash.CrashUserData;
import com.ixnolor.android.core.domain.entities.app.Phase;
import app.database.DiagnosticsStore;
import app.dialog.ViewModelLazyProducer;
import app.download.ActiveDownload;
import app.download.AppConfig;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.TintAwareDrawable;
import androidx.core.graphics.drawable.WrappedDrawable;
import views.ErrorReporter;
import app.events.EventsMigration;
import app.helpers.ContentMappers;
import app.helpers.StorageHelper;
import app.identity.UserIdentity;
import app.util5.InstabugUtils;
import app.kotlin.checks.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import lazy.KoinComponentHolder;
import logging.InstabugLog;
import app.logging.ArgumentListsKt;
import app.logs.DatabaseMigration2;
import app.logs.LogsMigration;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations;
import app.navigation3.ProducerLambda;
import app.placeholders.PlaceholderText;
import records.TitledRecord;
import app.remote.AppNameProvider;
import androidx.media3.common.util.ParsableByteArray;
import database.DatabaseHolder;
import strings.StringHelpers;
import ui.Survey;
import surveymodels.Targeting;
import surveymodels.UserInteraction;
import app.theme.ThemeMode;
import io.TitledEntity;
import app.view.ViewUtils;

import com.google.common.primitives.IntArrayAsList;
import com.instabug.library.Feature;
import com.instabug.library.InstabugCore;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.InstabugMigration;
import com.instabug.library.R;
import app.download.DownloadProgress;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;

import database.DatabaseMigration;

import io.ContentInfo;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.reflect.KClass;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly; the migration
 * methods, reflection caches and database helpers below do not depend on any instance state.
 */
public abstract class CoreHelpers {

    /** The text as a URL, or null when it is none (the file viewer's addresses). */
    public static URL toUrlOrNull(String text) {
        try {
            return new URL(text);
        } catch (java.net.MalformedURLException e) {
            // Only MalformedURLException is caught here, so any other exception from the URL
            // constructor reaches the caller; toUrl further down catches every Throwable instead.
            return null;
        }
    }

    /**
     * Set to true after the first reflective lookup of Drawable.getLayoutDirection, whether or not
     * the method was found, so getLayoutDirectionCompat calls getDeclaredMethod at most once per
     * process.
     */
    public static boolean getLayoutDirectionFetched;
    /**
     * Counterpart of getLayoutDirectionFetched for setLayoutDirectionCompat: once it is true, a
     * failed lookup is not retried, and the call goes straight to the cached Method or to the
     * false result.
     */
    public static boolean setLayoutDirectionFetched;
    /**
     * Cached reflective handle for getLayoutDirection. It stays null when the lookup failed and is
     * reset to null after an invocation throws. From then on, getLayoutDirectionCompat always
     * returns 0 below API 23.
     */
    public static Method getLayoutDirectionMethod;
    /**
     * Cached handle for setLayoutDirection(int), made accessible once. It is null after a failed
     * lookup or a throwing invoke, and then setLayoutDirectionCompat returns false on every later
     * call below API 23.
     */
    public static Method setLayoutDirectionMethod;
    /**
     * Fourteen entries, read by parseAudioConfig with frameRateIndex as the index. That method
     * only indexes the table when the index is below 14, so the values 14 and 15 of the 4-bit
     * field never reach it.
     */
    public static final int[] bitrateTable = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    /**
     * Counts the rows of anrs_table through CacheDatabase.countRows and narrows the long count to
     * int with a plain cast, unlike toIntChecked or saturatedCast, which check or clamp the range.
     */
    public static int getAnrsTableSize() {
        CacheDatabase cacheDatabase = DatabaseHolder.getInstance().getCacheDatabase();
        int countRows = (int) cacheDatabase.countRows("anrs_table");
        synchronized (cacheDatabase) {
        }
        return countRows;
    }

    /**
     * Narrows a long to int and passes the round-trip test i == value to
     * ArgumentListsKt.checkArgument with an "Out of range" message. For 5L the cast gives 5 and
     * the condition is true. For 3000000000L the cast gives -1294967296, so the condition handed
     * to checkArgument is false.
     */
    public static int toIntChecked(long value) {
        int i = (int) value;
        ArgumentListsKt.checkArgument(value, "Out of range: %s", i == value);
        return i;
    }

    /**
     * Clears this drawable's color filter. Below API 23 it also clears the filters of the
     * drawables it wraps or contains, recursing through InsetDrawable, WrappedDrawable and
     * DrawableContainer layers. From API 23 only the outer drawable is touched.
     */
    public static void clearColorFilterRecursive(Drawable drawable) {
        int i = Build.VERSION.SDK_INT;
        drawable.clearColorFilter();
        // Below 23 the nested drawables are walked by hand. For any type not listed in these
        // branches, the method ends after the single clearColorFilter above.
        if (i < 23) {
            if (drawable instanceof InsetDrawable) {
                drawable = ((InsetDrawable) drawable).getDrawable();
            } else {
                if (!(drawable instanceof WrappedDrawable)) {
                    if (drawable instanceof DrawableContainer) {
                        // Children are read from the container's constant state. When that state
                        // is null, nothing below the container is cleared and the method returns.
                        DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) ((DrawableContainer) drawable).getConstantState();
                        if (drawableContainerState != null) {
                            int childCount = drawableContainerState.getChildCount();
                            for (int i2 = 0; i2 < childCount; i2++) {
                                Drawable childDrawable = drawableContainerState.getChild(i2);
                                // Null slots in the child list are skipped, so a sparse container
                                // does not stop the walk. Each non-null child gets the same
                                // recursive treatment, including its own nested layers.
                                if (childDrawable != null) {
                                    clearColorFilterRecursive(childDrawable);
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                drawable = ((WrappedDrawable) drawable).getWrappedDrawable();
            }
            // Reached only from the InsetDrawable and WrappedDrawable branches, with drawable now
            // pointing at the inner drawable. A chain such as an inset around a wrapper around a
            // container is therefore unwrapped one layer per call.
            clearColorFilterRecursive(drawable);
        }
    }

    /**
     * Merges two annotation sets and skips the wrapper when one side is empty. An empty first
     * returns second as it is, even when second is also empty, and an empty second returns first.
     * Only when both have entries is a CompositeAnnotations built, with first ahead of second.
     */
    public static final Annotations combineAnnotations(Annotations first, Annotations second) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        if (first.isEmpty()) {
            return second;
        }
        return second.isEmpty() ? first : new CompositeAnnotations(new Annotations[]{first, second});
    }

    /**
     * Recursively replaces a type by an approximation derived from its bounds, returning null when
     * none can be built. The hashSet is shared across the whole recursion and entries are never
     * removed, so each type constructor is expanded at most once per top-level call. Meeting a
     * constructor a second time returns null, which ends cycles between types whose bounds refer
     * back to each other.
     */
    public static final KotlinTypeMarker approximateType(KotlinTypeMarker kotlinType, HashSet<TypeConstructor> hashSet) {
        UserIdentity userIdentity = UserIdentity.typeInstance;
        TypeConstructor capturedTypeConstructor = userIdentity.o(kotlinType);
        // add returns false for a constructor already in the set, so a repeated visit yields null,
        // and every recursive caller above it then returns null as well.
        if (!hashSet.add(capturedTypeConstructor)) {
            return null;
        }
        TypeProjection projectionOf = ViewUtils.getProjectionOf(capturedTypeConstructor);
        KotlinTypeMarker approximateType;
        // First branch, where the constructor has a projection. Its bound is approximated first,
        // and that outcome decides whether the raw bound, the approximation, or the approximation
        // passed through lowerIfCaptured is returned.
        if (projectionOf != null) {
            KotlinType typeBound = ViewUtils.getTypeBound(projectionOf);
            approximateType = approximateType(typeBound, hashSet);
            if (approximateType == null) {
                return null;
            }
            // Computed before the test below. It is true when the bound's own constructor passes
            // ViewUtils.isCaptured, or when the bound is a SimpleTypeMarker that
            // ViewUtils.isIntersectionType accepts.
            boolean boundMatches = ViewUtils.isCaptured(userIdentity.o(typeBound)) || ((typeBound instanceof SimpleTypeMarker) && ViewUtils.isIntersectionType((SimpleTypeMarker) typeBound));
            // Every condition must hold to return the raw bound through lowerIfCaptured instead of
            // the recursive result: the approximation is an intersection SimpleTypeMarker, the
            // input passes isCapturedKind, and boundMatches is true.
            if ((approximateType instanceof SimpleTypeMarker) && ViewUtils.isIntersectionType((SimpleTypeMarker) approximateType) && ViewUtils.isCapturedKind(kotlinType) && boundMatches) {
                return userIdentity.lowerIfCaptured(typeBound);
            }
            // Otherwise the approximation is returned unchanged when it already passes
            // isCapturedKind, or when userIdentity.Z is false for the input's constructor. In the
            // remaining case, control falls through to the final lowerIfCaptured call.
            if (ViewUtils.isCapturedKind(approximateType) || !userIdentity.Z(userIdentity.o(kotlinType))) {
                return approximateType;
            }
        } else {
            // Second branch, with no projection. A constructor that ViewUtils.isCaptured rejects
            // is the base case: the input type comes back unchanged, and this is where the
            // recursion stops when it does not fail.
            if (!ViewUtils.isCaptured(capturedTypeConstructor)) {
                return kotlinType;
            }
            // A captured constructor without a projection is approximated through the flexible
            // bound of the type. A missing bound means no approximation exists, so null is
            // returned.
            SimpleType flexibleBound = ViewUtils.getFlexibleBound(kotlinType);
            if (flexibleBound == null) {
                return null;
            }
            approximateType = approximateType(flexibleBound, hashSet);
            if (approximateType == null) {
                return null;
            }
            // When the input itself does not pass isCapturedKind, the recursive result replaces it
            // directly.
            if (!ViewUtils.isCapturedKind(kotlinType)) {
                return approximateType;
            }
            // Here the input passes isCapturedKind. If the approximation also does, or is an
            // intersection SimpleTypeMarker, the original input is kept instead of the
            // approximation.
            if (ViewUtils.isCapturedKind(approximateType) || ((approximateType instanceof SimpleTypeMarker) && ViewUtils.isIntersectionType((SimpleTypeMarker) approximateType))) {
                return kotlinType;
            }
        }
        // Shared fall-through for both branches: the approximation is returned through
        // userIdentity.lowerIfCaptured.
        return userIdentity.lowerIfCaptured(approximateType);
    }

    /**
     * Clamps value into the range from min to 1073741823. A min above that fixed upper bound
     * raises an IllegalArgumentException whose message names both. For value 5 and min 10 the
     * result is 10. For value 2000000000 and min 0 it is 1073741823. A value already in range
     * comes back unchanged.
     */
    public static int clampSize(int value, int min) {
        if (!(min <= 1073741823)) {
            throw new IllegalArgumentException(String.format("min (%s) must be less than or equal to max (%s)",
                    Integer.valueOf(min), Integer.valueOf(1073741823)));
        }
        return Math.min(Math.max(value, min), 1073741823);
    }

    /**
     * Builds a ViewModelLazy for viewModelClass, with the store and factory supplied by
     * viewModelStoreProducer and factoryProducer. The androidx ViewModelLazy obtains the view
     * model from the produced store and factory when its value is first read, not when this method
     * returns.
     */
    public static final ViewModelLazy createViewModelProvider(Fragment fragment, KClass viewModelClass, ProducerLambda viewModelStoreProducer, ViewModelLazyProducer factoryProducer) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
        return new ViewModelLazy(viewModelClass, viewModelStoreProducer, factoryProducer);
    }

    /**
     * Upgrades from oldVersion through the step list that ends at LogsMigration(9). The recognised
     * versions are 12, 14, 15 and 17 through 29, and each higher version starts one step later in
     * the same sequence. Version 12 gets all sixteen steps, while 28 gets only
     * InstabugMigration(9) then LogsMigration(9).
     */
    public static void applyV12ToV29Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        MigrationChain chain;
        switch (oldVersion) {
            case 12:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(4), new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9)});
                break;
            case 14:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9)});
                break;
            case 15:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9)});
                break;
            case 17:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9)});
                break;
            case 18:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9)});
                break;
            case 19:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9)});
                break;
            case 20:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9)});
                break;
            case 21:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9)});
                break;
            case 22:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9)});
                break;
            case 23:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9)});
                break;
            case 24:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9)});
                break;
            case 25:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9)});
                break;
            case 26:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9)});
                break;
            case 27:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9)});
                break;
            case 28:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(9), new LogsMigration(9)});
                break;
            case 29:
                // At the top version only the last step is left, so it runs directly on the
                // database without a chain being built.
                new LogsMigration(9).migrate(database);
                return;
            default:
                // Covers 13, 16, anything below 12 and anything above 29, since none of these has
                // a step list in this switch.
                fallbackDestructiveMigration(database, oldVersion, newVersion);
                return;
        }
        chain.migrate(database);
    }

    /**
     * message must be non-null; the null check runs before the AppConfig lookup. Every caller
     * reports a Realm write on the main thread, so off it nothing is reported.
     */
    public static final void sendReport(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            return;
        }
        ((AppConfig) new KoinComponentHolder(10).resolve()).getClass();
    }

    /**
     * Same ladder as the V29 method, with DatabaseMigration2(9) appended to every list. Version 12
     * now gets seventeen steps. Version 29, which ran a single step there, now builds a two-step
     * chain of LogsMigration(9) and DatabaseMigration2(9).
     */
    public static void applyV12ToV30Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        MigrationChain chain;
        switch (oldVersion) {
            case 12:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(4), new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9)});
                break;
            case 14:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9)});
                break;
            case 15:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9)});
                break;
            case 17:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9)});
                break;
            case 18:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9)});
                break;
            case 19:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9)});
                break;
            case 20:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9)});
                break;
            case 21:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9)});
                break;
            case 22:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9)});
                break;
            case 23:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9)});
                break;
            case 24:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9)});
                break;
            case 25:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9)});
                break;
            case 26:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9)});
                break;
            case 27:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9)});
                break;
            case 28:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9)});
                break;
            case 29:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(9), new DatabaseMigration2(9)});
                break;
            case 30:
                // Only oldVersion 30 runs DatabaseMigration2(9) alone. The other cases hand their
                // list to a MigrationChain, and unknown versions take the default branch.
                new DatabaseMigration2(9).migrate(database);
                return;
            default:
                fallbackDestructiveMigration(database, oldVersion, newVersion);
                return;
        }
        chain.migrate(database);
    }

    /**
     * Extends the V30 ladder with EventsMigration(9) as the final step. For oldVersion 27 the
     * chain is DiagnosticsStore(8), InstabugMigration(9), LogsMigration(9), DatabaseMigration2(9)
     * and EventsMigration(9), five steps. Version 31 runs EventsMigration(9) by itself, and 32 has
     * no case, so it takes the destructive fallback.
     */
    public static void applyV12ToV31Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        MigrationChain chain;
        switch (oldVersion) {
            case 12:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(4), new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9)});
                break;
            case 14:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9)});
                break;
            case 15:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9)});
                break;
            case 17:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9)});
                break;
            case 18:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9)});
                break;
            case 19:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9)});
                break;
            case 20:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9)});
                break;
            case 21:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9)});
                break;
            case 22:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9)});
                break;
            case 23:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9)});
                break;
            case 24:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9)});
                break;
            case 25:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9)});
                break;
            case 26:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9)});
                break;
            case 27:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9)});
                break;
            case 28:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9)});
                break;
            case 29:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9)});
                break;
            case 30:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(9), new EventsMigration(9)});
                break;
            case 31:
                new EventsMigration(9).migrate(database);
                return;
            default:
                fallbackDestructiveMigration(database, oldVersion, newVersion);
                return;
        }
        chain.migrate(database);
    }

    /**
     * Renders a JSON object with key and value entries as text. optString with a null fallback
     * gives null when there is no value entry and the empty string when the value is empty, and in
     * both cases only the key is returned: {"key":"lang","value":""} gives lang. Otherwise the
     * result is the key, " -> " and the value, so {"key":"lang","value":"en"} gives lang -> en.
     */
    public static final String keyValueToString(JSONObject jSONObject) throws JSONException {
        String optString = jSONObject.optString("value", null);
        // Both branches read key with get rather than opt, so a missing key throws JSONException
        // out of this method instead of producing text.
        return (optString == null || optString.length() == 0) ? String.valueOf(jSONObject.get("key")) : jSONObject.get("key") + " -> " + (jSONObject.get("value") == null ? "null" : jSONObject.get("value"));
    }

    /**
     * Ladder ending at DiagnosticsStore(9), nineteen steps from oldVersion 12. For oldVersion 30
     * the chain is DatabaseMigration2(9), EventsMigration(9) and DiagnosticsStore(9). For 32 only
     * DiagnosticsStore(9) runs, and for 16 there is no case, so the fallback runs.
     */
    public static void applyV12ToV32Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        MigrationChain chain;
        switch (oldVersion) {
            case 12:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(4), new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9)});
                break;
            case 14:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9)});
                break;
            case 15:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9)});
                break;
            case 17:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9)});
                break;
            case 18:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9)});
                break;
            case 19:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9)});
                break;
            case 20:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9)});
                break;
            case 21:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9)});
                break;
            case 22:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9)});
                break;
            case 23:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9)});
                break;
            case 24:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9)});
                break;
            case 25:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9)});
                break;
            case 26:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9)});
                break;
            case 27:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9)});
                break;
            case 28:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9)});
                break;
            case 29:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9)});
                break;
            case 30:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9)});
                break;
            case 31:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(9), new DiagnosticsStore(9)});
                break;
            case 32:
                new DiagnosticsStore(9).migrate(database);
                return;
            default:
                fallbackDestructiveMigration(database, oldVersion, newVersion);
                return;
        }
        chain.migrate(database);
    }

    /**
     * Fills resultWrapper with a 7-byte header: four fixed leading bytes, then size as a 24-bit
     * big-endian value. reset(7) gives the wrapper a backing array of at least seven bytes, with
     * limit 7 and position 0, so the writes below stay in bounds. For size 1000 (0x0003E8) the
     * last three bytes are 0x00, 0x03 and 0xE8.
     */
    public static void writeFrameHeader(int size, ParsableByteArray resultWrapper) {
        resultWrapper.reset(7);
        byte[] bArr = resultWrapper.getData();
        bArr[0] = -84;
        bArr[1] = 64;
        bArr[2] = -1;
        bArr[3] = -1;
        // Only the low 24 bits of size are written, because each shifted value is masked with 255.
        // For example, size 0x1000000 gives three zero bytes.
        bArr[4] = (byte) ((size >> 16) & 255);
        bArr[5] = (byte) ((size >> 8) & 255);
        bArr[6] = (byte) (size & 255);
    }

    /**
     * Reads the night bits of uiMode. 48 is Configuration.UI_MODE_NIGHT_MASK and 32 is
     * UI_MODE_NIGHT_YES, so only an explicit night setting gives DARK. UI_MODE_NIGHT_NO and
     * UI_MODE_NIGHT_UNDEFINED both give LIGHT.
     */
    public static final ThemeMode resolveDarkMode(Configuration configuration) {
        return (configuration.uiMode & 48) == 32 ? ThemeMode.DARK : ThemeMode.LIGHT;
    }

    /**
     * Counts downloads whose phase is not STOPPED or that still report isRunning. Every element is
     * cast to UnitContentDownloadTask, so the list must hold only that implementation of
     * ActiveDownload, or a ClassCastException is thrown. Example: tasks that are STOPPED and not
     * running, STOPPED and running, and in any other phase give 2.
     */
    public static final int countActiveDownloads(List<ActiveDownload> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = list;
        // Matching elements are copied into a new list only so its size can be taken. The input
        // list is not modified, and an empty list gives 0.
        Collection arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            UnitContentDownloadTask unitContentDownloadTask = (UnitContentDownloadTask) ((ActiveDownload) next);
            if ((unitContentDownloadTask.progress.phase != Phase.STOPPED) || unitContentDownloadTask.isRunning()) {
                arrayList.add(next);
            }
        }
        return arrayList.size();
    }

    /**
     * From API 23 the public Drawable method is called. Below it a reflective lookup is tried, and
     * 0 (View.LAYOUT_DIRECTION_LTR) is returned whenever no direction can be read.
     */
    public static int getLayoutDirectionCompat(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable.getLayoutDirection();
        }
        // The lookup is attempted once. The flag is set even after NoSuchMethodException, so later
        // calls skip getDeclaredMethod and go straight to the fallback.
        if (!getLayoutDirectionFetched) {
            try {
                Method declaredMethod = Drawable.class.getDeclaredMethod("getLayoutDirection");
                getLayoutDirectionMethod = declaredMethod;
                // setAccessible lets the invoke below reach the method even when it is not public
                // at this platform level.
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("DrawableCompat", "Failed to retrieve getLayoutDirection() method", e);
            }
            getLayoutDirectionFetched = true;
        }
        // A null handle here means the lookup failed, now or on an earlier call, or an earlier
        // invoke failed. Either way the method drops to returning 0.
        if (getLayoutDirectionMethod != null) {
            try {
                return ((Integer) getLayoutDirectionMethod.invoke(drawable, new Object[0])).intValue();
            } catch (Exception e2) {
                Log.i("DrawableCompat", "Failed to invoke getLayoutDirection() via reflection", e2);
                // A throwing invoke clears the cached method, so each later call returns 0 without
                // trying reflection again and without logging again.
                getLayoutDirectionMethod = null;
            }
        }
        return 0;
    }

    /**
     * Adds InstabugMigration(10) after DiagnosticsStore(9). With oldVersion 12 the chain has
     * twenty steps, from LogsMigration(4) through InstabugMigration(10). With oldVersion 24 it
     * starts at LogsMigration(8) and has ten steps.
     */
    public static void applyV12ToV33Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        MigrationChain chain;
        switch (oldVersion) {
            case 12:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(4), new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10)});
                break;
            case 14:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10)});
                break;
            case 15:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10)});
                break;
            case 17:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10)});
                break;
            case 18:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10)});
                break;
            case 19:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10)});
                break;
            case 20:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10)});
                break;
            case 21:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10)});
                break;
            case 22:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10)});
                break;
            case 23:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10)});
                break;
            case 24:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10)});
                break;
            case 25:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10)});
                break;
            case 26:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10)});
                break;
            case 27:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10)});
                break;
            case 28:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10)});
                break;
            case 29:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10)});
                break;
            case 30:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10)});
                break;
            case 31:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10)});
                break;
            case 32:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(9), new InstabugMigration(10)});
                break;
            case 33:
                new InstabugMigration(10).migrate(database);
                return;
            default:
                fallbackDestructiveMigration(database, oldVersion, newVersion);
                return;
        }
        chain.migrate(database);
    }

    /**
     * Last switch-based method, ending at LogsMigration(10), with twenty-one steps from oldVersion
     * 12. It is the base that applyV12ToV35Migrations and the later one-step methods build on,
     * since they delegate down to it for oldVersion 12 through 34.
     */
    public static void applyV12ToV34Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        MigrationChain chain;
        switch (oldVersion) {
            case 12:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(4), new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10), new LogsMigration(10)});
                break;
            case 14:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10), new LogsMigration(10)});
                break;
            case 15:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10), new LogsMigration(10)});
                break;
            case 17:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10), new LogsMigration(10)});
                break;
            case 18:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10), new LogsMigration(10)});
                break;
            case 19:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10), new LogsMigration(10)});
                break;
            case 20:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10), new LogsMigration(10)});
                break;
            case 21:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10), new LogsMigration(10)});
                break;
            case 22:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10), new LogsMigration(10)});
                break;
            case 23:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10), new LogsMigration(10)});
                break;
            case 24:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10), new LogsMigration(10)});
                break;
            case 25:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10), new LogsMigration(10)});
                break;
            case 26:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10), new LogsMigration(10)});
                break;
            case 27:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(8), new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10), new LogsMigration(10)});
                break;
            case 28:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(9), new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10), new LogsMigration(10)});
                break;
            case 29:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(9), new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10), new LogsMigration(10)});
                break;
            case 30:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(9), new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10), new LogsMigration(10)});
                break;
            case 31:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(9), new DiagnosticsStore(9), new InstabugMigration(10), new LogsMigration(10)});
                break;
            case 32:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(9), new InstabugMigration(10), new LogsMigration(10)});
                break;
            case 33:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(10), new LogsMigration(10)});
                break;
            case 34:
                // Unlike the other switch-based methods, the top version here still builds a
                // one-element MigrationChain rather than calling migrate on the step directly.
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(10)});
                break;
            default:
                fallbackDestructiveMigration(database, oldVersion, newVersion);
                return;
        }
        chain.migrate(database);
    }

    /**
     * With a context, the layout is right-to-left when the configuration's layout direction is 1
     * (View.LAYOUT_DIRECTION_RTL). Without one, the method looks at the first character of the
     * default locale's display name and treats Character.DIRECTIONALITY_RIGHT_TO_LEFT (1) and
     * DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC (2) as right-to-left.
     */
    public static boolean isRtlLayout(Context context) {
        if (context != null) {
            if (context.getResources().getConfiguration().getLayoutDirection() == 1) {
                return true;
            }
        } else {
            // Locale.getDisplayName() is localized in the default display locale. For an Arabic or
            // Hebrew default the name is written in that script, and its first character carries
            // the right-to-left directionality tested below.
            int characterDirectionality = Character.getDirectionality(Locale.getDefault().getDisplayName().charAt(0));
            if (characterDirectionality == 1 || characterDirectionality == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * First of the one-step-per-version methods. For oldVersion 12 to 34 the whole
     * applyV12ToV34Migrations ladder runs, then DatabaseMigration2(10). Version 35 runs only
     * DatabaseMigration2(10), and anything else goes to the destructive fallback alone.
     */
    public static void applyV12ToV35Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        DatabaseMigration2 migration;
        // The test is a plain numeric range. Versions 13 and 16 therefore also enter the delegate,
        // whose default branch runs the fallback, and DatabaseMigration2(10) still runs after it.
        if (oldVersion >= 12 && oldVersion <= 34) {
            applyV12ToV34Migrations(database, oldVersion, newVersion);
            migration = new DatabaseMigration2(10);
        } else if (oldVersion == 35) {
            migration = new DatabaseMigration2(10);
        } else {
            fallbackDestructiveMigration(database, oldVersion, newVersion);
            return;
        }
        // Runs only after the delegated ladder has returned, so this step sees the database as the
        // lower methods left it.
        migration.migrate(database);
    }

    /**
     * Adds EventsMigration(10) on top of applyV12ToV35Migrations. Trace for oldVersion 34: V35
     * calls V34, whose case 34 runs LogsMigration(10). V35 then runs DatabaseMigration2(10), and
     * this method finishes with EventsMigration(10).
     */
    public static void applyV12ToV36Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        EventsMigration eventsMigration;
        if (oldVersion >= 12 && oldVersion <= 35) {
            applyV12ToV35Migrations(database, oldVersion, newVersion);
            eventsMigration = new EventsMigration(10);
        } else if (oldVersion == 36) {
            eventsMigration = new EventsMigration(10);
        } else {
            fallbackDestructiveMigration(database, oldVersion, newVersion);
            return;
        }
        eventsMigration.migrate(database);
    }

    /**
     * Adds LogsMigration(3) on top of the V36 ladder. The step arguments drop to lower numbers
     * from here on and are passed exactly as written. Version 37 runs LogsMigration(3) alone, and
     * 36 runs EventsMigration(10) then LogsMigration(3).
     */
    public static void applyV12ToV37Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        LogsMigration logsMigration;
        if (oldVersion >= 12 && oldVersion <= 36) {
            applyV12ToV36Migrations(database, oldVersion, newVersion);
            logsMigration = new LogsMigration(3);
        } else if (oldVersion == 37) {
            logsMigration = new LogsMigration(3);
        } else {
            fallbackDestructiveMigration(database, oldVersion, newVersion);
            return;
        }
        logsMigration.migrate(database);
    }

    /**
     * Appends DatabaseMigration2(3). For oldVersion 35 the steps are DatabaseMigration2(10),
     * EventsMigration(10), LogsMigration(3) and DatabaseMigration2(3), because the V35 method
     * handles 35 as its own single-step case.
     */
    public static void applyV12ToV38Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        DatabaseMigration2 migration;
        if (oldVersion >= 12 && oldVersion <= 37) {
            applyV12ToV37Migrations(database, oldVersion, newVersion);
            migration = new DatabaseMigration2(3);
        } else if (oldVersion == 38) {
            migration = new DatabaseMigration2(3);
        } else {
            fallbackDestructiveMigration(database, oldVersion, newVersion);
            return;
        }
        migration.migrate(database);
    }

    /**
     * Appends DiagnosticsStore(3) after the V38 ladder. Version 39 runs just that step, and 40 or
     * higher is outside this method's range, so only the fallback runs.
     */
    public static void applyV12ToV39Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        DiagnosticsStore diagnosticsStore;
        if (oldVersion >= 12 && oldVersion <= 38) {
            applyV12ToV38Migrations(database, oldVersion, newVersion);
            diagnosticsStore = new DiagnosticsStore(3);
        } else if (oldVersion == 39) {
            diagnosticsStore = new DiagnosticsStore(3);
        } else {
            fallbackDestructiveMigration(database, oldVersion, newVersion);
            return;
        }
        diagnosticsStore.migrate(database);
    }

    /**
     * Appends InstabugMigration(4). Each one-step method re-checks the range before delegating, so
     * a call here with oldVersion 12 passes through V39 down to V34, six calls, before the first
     * step runs.
     */
    public static void applyV12ToV40Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        InstabugMigration instabugMigration;
        if (oldVersion >= 12 && oldVersion <= 39) {
            applyV12ToV39Migrations(database, oldVersion, newVersion);
            instabugMigration = new InstabugMigration(4);
        } else if (oldVersion == 40) {
            instabugMigration = new InstabugMigration(4);
        } else {
            fallbackDestructiveMigration(database, oldVersion, newVersion);
            return;
        }
        instabugMigration.migrate(database);
    }

    /**
     * Ladder ending at EventsMigration(8). It has thirteen steps from oldVersion 12 and twelve
     * from 14, continuing down to 25, which builds DatabaseMigration2(8) then EventsMigration(8).
     */
    public static void applyV12ToV26Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        MigrationChain chain;
        switch (oldVersion) {
            case 12:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(4), new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8)});
                break;
            case 14:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8)});
                break;
            case 15:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8)});
                break;
            case 17:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8)});
                break;
            case 18:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8)});
                break;
            case 19:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8)});
                break;
            case 20:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8)});
                break;
            case 21:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8)});
                break;
            case 22:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8)});
                break;
            case 23:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8)});
                break;
            case 24:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8)});
                break;
            case 25:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(8), new EventsMigration(8)});
                break;
            case 26:
                new EventsMigration(8).migrate(database);
                return;
            default:
                fallbackDestructiveMigration(database, oldVersion, newVersion);
                return;
        }
        chain.migrate(database);
    }

    /**
     * Appends DatabaseMigration2(4) to the V40 ladder. For oldVersion 41 that step runs alone, and
     * for 40 InstabugMigration(4) comes first.
     */
    public static void applyV12ToV41Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        DatabaseMigration2 migration;
        if (oldVersion >= 12 && oldVersion <= 40) {
            applyV12ToV40Migrations(database, oldVersion, newVersion);
            migration = new DatabaseMigration2(4);
        } else if (oldVersion == 41) {
            migration = new DatabaseMigration2(4);
        } else {
            fallbackDestructiveMigration(database, oldVersion, newVersion);
            return;
        }
        migration.migrate(database);
    }

    /**
     * Ladder ending at DiagnosticsStore(8). oldVersion 23 builds DiagnosticsStore(7),
     * LogsMigration(8), DatabaseMigration2(8), EventsMigration(8) and DiagnosticsStore(8), and 27
     * runs DiagnosticsStore(8) directly.
     */
    public static void applyV12ToV27Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        MigrationChain chain;
        switch (oldVersion) {
            case 12:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(4), new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8)});
                break;
            case 14:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8)});
                break;
            case 15:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8)});
                break;
            case 17:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8)});
                break;
            case 18:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8)});
                break;
            case 19:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8)});
                break;
            case 20:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8)});
                break;
            case 21:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8)});
                break;
            case 22:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8)});
                break;
            case 23:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8)});
                break;
            case 24:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8)});
                break;
            case 25:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8)});
                break;
            case 26:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(8), new DiagnosticsStore(8)});
                break;
            case 27:
                new DiagnosticsStore(8).migrate(database);
                return;
            default:
                fallbackDestructiveMigration(database, oldVersion, newVersion);
                return;
        }
        chain.migrate(database);
    }

    /**
     * Reads a frame header bit by bit and returns an AudioHeader built from the bitstream version,
     * sample rate, total frame size and sample count. Fields are read in a fixed order and each
     * read advances bitReader, so no field can be skipped or reordered without shifting every
     * field after it.
     */
    public static AudioHeader parseAudioConfig(ParsableBitArray bitReader) {
        int syncWord = bitReader.readBits(16);
        int frameSize = bitReader.readBits(16);
        int headerSize;
        // A 16-bit size of all ones (65535) means the real size follows in 24 more bits, and the
        // header is 7 bytes instead of 4. A 16-bit size of 1000 gives a total of 1004, while 65535
        // followed by 100000 gives 100007.
        if (frameSize == 65535) {
            frameSize = bitReader.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        // One sync-word value adds 2 bytes to the total. Any other value leaves the total as
        // computed above.
        if (syncWord == 44097) {
            totalSize += 2;
        }
        int bitstreamVersion = bitReader.readBits(2);
        // The 2-bit version value 3 is an escape: the loop reads a variable-length extension and
        // adds it. Example: group 01 with flag 1, then group 10 with flag 0, gives extra 1, then
        // (1+1) shifted left by 2 = 8, then 8+2 = 10, so the version is 3+10 = 13.
        if (bitstreamVersion == 3) {
            // Variable-length value: 2-bit groups continued while the flag bit is set.
            int extra = 0;
            while (true) {
                extra += bitReader.readBits(2);
                if (!bitReader.readBit()) {
                    break;
                }
                extra++;
                extra <<= 2;
            }
            bitstreamVersion += extra;
        }
        int sequenceCounter = bitReader.readBits(10);
        // The 3-bit field is read only when the preceding flag bit is set. When that field is
        // non-zero, two further bits are skipped as well.
        if (bitReader.readBit() && bitReader.readBits(3) > 0) {
            bitReader.skipBits(2);
        }
        int sampleRate = bitReader.readBit() ? 48000 : 44100;
        int frameRateIndex = bitReader.readBits(4);
        int sampleCount = 0;
        // At 44100 Hz only index 13 yields a sample count. Every other index leaves sampleCount at
        // 0.
        if (sampleRate == 44100 && frameRateIndex == 13) {
            sampleCount = bitrateTable[frameRateIndex];
        } else if (sampleRate == 48000 && frameRateIndex < 14) {
            sampleCount = bitrateTable[frameRateIndex];
            switch (sequenceCounter % 5) {
                case 1:
                case 3:
                    if (frameRateIndex == 3 || frameRateIndex == 8) {
                        sampleCount++;
                    }
                    break;
                case 2:
                    if (frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                case 4:
                    if (frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                default:
                    break;
            }
        }
        return new AudioHeader(bitstreamVersion, sampleRate, totalSize, sampleCount);
    }

    /**
     * Shortest ladder. Version 12 runs LogsMigration(4), EventsMigration(4) and
     * InstabugMigration(5), version 14 skips the first of those, and version 15 runs
     * InstabugMigration(5) alone. The method uses nested ifs instead of a switch, but every other
     * version, 13 included, still takes the destructive fallback.
     */
    public static void applyV12ToV15Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        MigrationChain chain;
        if (oldVersion == 12) {
            chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(4), new EventsMigration(4), new InstabugMigration(5)});
        } else if (oldVersion != 14) {
            if (oldVersion != 15) {
                fallbackDestructiveMigration(database, oldVersion, newVersion);
                return;
            } else {
                new InstabugMigration(5).migrate(database);
                return;
            }
        } else {
            chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(4), new InstabugMigration(5)});
        }
        chain.migrate(database);
    }

    /**
     * Appends DiagnosticsStore(4). For oldVersion 38 the steps are DatabaseMigration2(3),
     * DiagnosticsStore(3), InstabugMigration(4), DatabaseMigration2(4) and DiagnosticsStore(4).
     */
    public static void applyV12ToV42Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        DiagnosticsStore diagnosticsStore;
        if (oldVersion >= 12 && oldVersion <= 41) {
            applyV12ToV41Migrations(database, oldVersion, newVersion);
            diagnosticsStore = new DiagnosticsStore(4);
        } else if (oldVersion == 42) {
            diagnosticsStore = new DiagnosticsStore(4);
        } else {
            fallbackDestructiveMigration(database, oldVersion, newVersion);
            return;
        }
        diagnosticsStore.migrate(database);
    }

    /**
     * Ladder ending at DatabaseMigration2(5). There is no case for 16, so that version, like 13,
     * takes the fallback even though 17 is handled.
     */
    public static void applyV12ToV17Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        MigrationChain chain;
        switch (oldVersion) {
            case 12:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(4), new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5)});
                break;
            case 14:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5)});
                break;
            case 15:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(5), new DatabaseMigration2(5)});
                break;
            case 17:
                new DatabaseMigration2(5).migrate(database);
                return;
            default:
                fallbackDestructiveMigration(database, oldVersion, newVersion);
                return;
        }
        chain.migrate(database);
    }

    /**
     * Appends LogsMigration(5) to the V42 ladder. Version 43 runs it alone, and 42 runs
     * DiagnosticsStore(4) first.
     */
    public static void applyV12ToV43Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        LogsMigration logsMigration;
        if (oldVersion >= 12 && oldVersion <= 42) {
            applyV12ToV42Migrations(database, oldVersion, newVersion);
            logsMigration = new LogsMigration(5);
        } else if (oldVersion == 43) {
            logsMigration = new LogsMigration(5);
        } else {
            fallbackDestructiveMigration(database, oldVersion, newVersion);
            return;
        }
        logsMigration.migrate(database);
    }

    /**
     * Ladder ending at DiagnosticsStore(5). It has five steps from 12, four from 14, three from 15
     * and two from 17, and 18 runs DiagnosticsStore(5) on its own.
     */
    public static void applyV12ToV18Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        MigrationChain chain;
        switch (oldVersion) {
            case 12:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(4), new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5)});
                break;
            case 14:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5)});
                break;
            case 15:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5)});
                break;
            case 17:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(5), new DiagnosticsStore(5)});
                break;
            case 18:
                new DiagnosticsStore(5).migrate(database);
                return;
            default:
                fallbackDestructiveMigration(database, oldVersion, newVersion);
                return;
        }
        chain.migrate(database);
    }

    /**
     * Appends EventsMigration(5). Every one-step method below also accepts its own top version, so
     * with oldVersion 43 the call reaches applyV12ToV43Migrations, which runs LogsMigration(5),
     * and then this step runs.
     */
    public static void applyV12ToV44Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        EventsMigration eventsMigration;
        if (oldVersion >= 12 && oldVersion <= 43) {
            applyV12ToV43Migrations(database, oldVersion, newVersion);
            eventsMigration = new EventsMigration(5);
        } else if (oldVersion == 44) {
            eventsMigration = new EventsMigration(5);
        } else {
            fallbackDestructiveMigration(database, oldVersion, newVersion);
            return;
        }
        eventsMigration.migrate(database);
    }

    /**
     * Ladder ending at LogsMigration(6), the first step whose migration type already appears
     * earlier in the list: LogsMigration(4) heads the list for oldVersion 12.
     */
    public static void applyV12ToV19Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        MigrationChain chain;
        switch (oldVersion) {
            case 12:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(4), new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6)});
                break;
            case 14:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6)});
                break;
            case 15:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6)});
                break;
            case 17:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6)});
                break;
            case 18:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(5), new LogsMigration(6)});
                break;
            case 19:
                new LogsMigration(6).migrate(database);
                return;
            default:
                fallbackDestructiveMigration(database, oldVersion, newVersion);
                return;
        }
        chain.migrate(database);
    }

    /**
     * Clamps a long into int range instead of wrapping. 3000000000L gives Integer.MAX_VALUE,
     * -3000000000L gives Integer.MIN_VALUE, and 42L gives 42. toIntChecked, by contrast, fails its
     * check on out-of-range input rather than clamping it.
     */
    public static int saturatedCast(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    /**
     * Ladder ending at EventsMigration(6). oldVersion 18 builds DiagnosticsStore(5),
     * LogsMigration(6) and EventsMigration(6), 19 builds the last two, and 20 runs
     * EventsMigration(6) directly.
     */
    public static void applyV12ToV20Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        MigrationChain chain;
        switch (oldVersion) {
            case 12:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(4), new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6)});
                break;
            case 14:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6)});
                break;
            case 15:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6)});
                break;
            case 17:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6)});
                break;
            case 18:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6)});
                break;
            case 19:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(6), new EventsMigration(6)});
                break;
            case 20:
                new EventsMigration(6).migrate(database);
                return;
            default:
                fallbackDestructiveMigration(database, oldVersion, newVersion);
                return;
        }
        chain.migrate(database);
    }

    /**
     * Resolves one qualifier from a set and the current choice. In prioritized mode, a current
     * value of second that conflicts with a found first clears the result to null. Otherwise a
     * null current is replaced by what was found, and a non-null current is kept. In the other
     * mode the result is the only element of set plus current, or null when that union has zero or
     * several elements.
     */
    public static final Object selectQualifier(Set set, Enum first, Enum second, Object current, boolean prioritized) {
        if (prioritized) {
            Enum found;
            // first is checked before second, so when both are in the set, found is first.
            if (set.contains(first)) {
                found = first;
            } else if (set.contains(second)) {
                found = second;
            } else {
                found = null;
            }
            // Example: set {first, second} with current second finds first, so the result is null.
            // Set {second} with current null finds second, which becomes the result. An empty set
            // with current first finds null, and first is kept.
            if (Intrinsics.areEqual(found, first) && Intrinsics.areEqual(current, second)) {
                current = null;
            } else if (current == null) {
                current = found;
            }
            return current;
        }
        // Example: set {A} with current A gives the union {A} and returns A. Set {A} with current
        // B gives {A, B} and returns null. An empty set with a null current returns null.
        return CollectionsKt.singleOrNull(current != null ? CollectionsKt.toSet(SetsKt.plus(set, current)) : set);
    }

    /**
     * Ladder ending at InstabugMigration(7). It has eight steps from oldVersion 12, down to two
     * steps from 20: EventsMigration(6) and InstabugMigration(7).
     */
    public static void applyV12ToV21Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        MigrationChain chain;
        switch (oldVersion) {
            case 12:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(4), new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7)});
                break;
            case 14:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7)});
                break;
            case 15:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7)});
                break;
            case 17:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7)});
                break;
            case 18:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7)});
                break;
            case 19:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7)});
                break;
            case 20:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(6), new InstabugMigration(7)});
                break;
            case 21:
                new InstabugMigration(7).migrate(database);
                return;
            default:
                fallbackDestructiveMigration(database, oldVersion, newVersion);
                return;
        }
        chain.migrate(database);
    }

    /**
     * From API 23 the method returns whatever Drawable.setLayoutDirection returns. Below it, true
     * means only that the reflective call completed. False covers a missing method, a failed call,
     * or a method cleared by an earlier failure.
     */
    public static boolean setLayoutDirectionCompat(Drawable drawable, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable.setLayoutDirection(layoutDirection);
        }
        // As with the getter, the lookup runs once per process, and its outcome, found or not, is
        // kept in the static fields.
        if (!setLayoutDirectionFetched) {
            try {
                Method declaredMethod = Drawable.class.getDeclaredMethod("setLayoutDirection", int.class);
                setLayoutDirectionMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("DrawableCompat", "Failed to retrieve setLayoutDirection(int) method", e);
            }
            setLayoutDirectionFetched = true;
        }
        // The field is read into a local so that the null check and the invoke use the same
        // reference.
        Method method = setLayoutDirectionMethod;
        if (method != null) {
            try {
                method.invoke(drawable, layoutDirection);
                return true;
            } catch (Exception e2) {
                Log.i("DrawableCompat", "Failed to invoke setLayoutDirection(int) via reflection", e2);
                // Clearing the handle makes every later call return false immediately instead of
                // invoking a method that has already failed.
                setLayoutDirectionMethod = null;
                return false;
            }
        }
        return false;
    }

    /**
     * Ladder ending at DatabaseMigration2(7). oldVersion 21 gives InstabugMigration(7) then
     * DatabaseMigration2(7), and 22 runs DatabaseMigration2(7) alone.
     */
    public static void applyV12ToV22Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        MigrationChain chain;
        switch (oldVersion) {
            case 12:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(4), new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7)});
                break;
            case 14:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7)});
                break;
            case 15:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7)});
                break;
            case 17:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7)});
                break;
            case 18:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7)});
                break;
            case 19:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7)});
                break;
            case 20:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7)});
                break;
            case 21:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(7), new DatabaseMigration2(7)});
                break;
            case 22:
                new DatabaseMigration2(7).migrate(database);
                return;
            default:
                fallbackDestructiveMigration(database, oldVersion, newVersion);
                return;
        }
        chain.migrate(database);
    }

    /**
     * Direct call to Drawable.setTint, available from API 21, with no SDK check. Callers below API
     * 23 can tint the drawable returned by wrapDrawable so that the tint reaches the
     * DrawableCompat wrapper.
     */
    public static void setTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }

    /**
     * Ladder ending at DiagnosticsStore(7), ten steps from 12. oldVersion 22 gives
     * DatabaseMigration2(7) then DiagnosticsStore(7).
     */
    public static void applyV12ToV23Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        MigrationChain chain;
        switch (oldVersion) {
            case 12:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(4), new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7)});
                break;
            case 14:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7)});
                break;
            case 15:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7)});
                break;
            case 17:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7)});
                break;
            case 18:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7)});
                break;
            case 19:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7)});
                break;
            case 20:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7)});
                break;
            case 21:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7)});
                break;
            case 22:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(7), new DiagnosticsStore(7)});
                break;
            case 23:
                new DiagnosticsStore(7).migrate(database);
                return;
            default:
                fallbackDestructiveMigration(database, oldVersion, newVersion);
                return;
        }
        chain.migrate(database);
    }

    /**
     * Same pattern as setTint for a ColorStateList: a direct platform call with no version check.
     */
    public static void setTintList(Drawable drawable, ColorStateList list) {
        drawable.setTintList(list);
    }

    /**
     * Ladder ending at LogsMigration(8). For oldVersion 20 the chain is EventsMigration(6),
     * InstabugMigration(7), DatabaseMigration2(7), DiagnosticsStore(7) and LogsMigration(8).
     */
    public static void applyV12ToV24Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        MigrationChain chain;
        switch (oldVersion) {
            case 12:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(4), new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8)});
                break;
            case 14:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8)});
                break;
            case 15:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8)});
                break;
            case 17:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8)});
                break;
            case 18:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8)});
                break;
            case 19:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8)});
                break;
            case 20:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8)});
                break;
            case 21:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8)});
                break;
            case 22:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8)});
                break;
            case 23:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(7), new LogsMigration(8)});
                break;
            case 24:
                new LogsMigration(8).migrate(database);
                return;
            default:
                fallbackDestructiveMigration(database, oldVersion, newVersion);
                return;
        }
        chain.migrate(database);
    }

    /**
     * Sets the PorterDuff mode used with the tint. Like the other tint helpers, it calls the
     * platform method directly.
     */
    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }

    /**
     * Ladder ending at InstabugMigration(9), fifteen steps from 12. For 26 the chain is
     * EventsMigration(8), DiagnosticsStore(8) and InstabugMigration(9), and 28 runs
     * InstabugMigration(9) directly.
     */
    public static void applyV12ToV28Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        MigrationChain chain;
        switch (oldVersion) {
            case 12:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(4), new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9)});
                break;
            case 14:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9)});
                break;
            case 15:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9)});
                break;
            case 17:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9)});
                break;
            case 18:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9)});
                break;
            case 19:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9)});
                break;
            case 20:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9)});
                break;
            case 21:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9)});
                break;
            case 22:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9)});
                break;
            case 23:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9)});
                break;
            case 24:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(8), new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9)});
                break;
            case 25:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(8), new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9)});
                break;
            case 26:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(8), new DiagnosticsStore(8), new InstabugMigration(9)});
                break;
            case 27:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(8), new InstabugMigration(9)});
                break;
            case 28:
                new InstabugMigration(9).migrate(database);
                return;
            default:
                fallbackDestructiveMigration(database, oldVersion, newVersion);
                return;
        }
        chain.migrate(database);
    }

    /**
     * Appends InstabugMigration(6) to the V44 ladder. Version 45 runs it alone, and for 44
     * EventsMigration(5) runs first.
     */
    public static void applyV12ToV45Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        InstabugMigration instabugMigration;
        if (oldVersion >= 12 && oldVersion <= 44) {
            applyV12ToV44Migrations(database, oldVersion, newVersion);
            instabugMigration = new InstabugMigration(6);
        } else if (oldVersion == 45) {
            instabugMigration = new InstabugMigration(6);
        } else {
            fallbackDestructiveMigration(database, oldVersion, newVersion);
            return;
        }
        instabugMigration.migrate(database);
    }

    /**
     * Like toUrlOrNull, but stricter on input and looser on failure. A null string fails the
     * Intrinsics check before any parsing, and every Throwable from the URL constructor, not only
     * MalformedURLException, becomes a null result.
     */
    public static final URL toUrl(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        URL url = null;
        try {
            url = new URL(string);
        } catch (Throwable e) {
            // Malformed input yields null.
        }
        return url;
    }

    /**
     * Returns a new int array holding the collection's values in iteration order. For
     * IntArrayAsList the backing slice is copied directly: start 2 and end 5 over {9, 8, 7, 6, 5,
     * 4} give {7, 6, 5}. The result is always a fresh array, so writing to it does not change the
     * collection.
     */
    public static int[] toIntArray(Collection collection) {
        if (collection instanceof IntArrayAsList) {
            IntArrayAsList list = (IntArrayAsList) collection;
            int start = list.start;
            int end = list.end;
            return Arrays.copyOfRange(list.array, start, end);
        }
        // Other collections are first copied to an Object array. By the Collection.toArray
        // contract that array is independent of the collection, so the loop reads a fixed
        // snapshot.
        Object[] boxed = collection.toArray();
        int length = boxed.length;
        int[] result = new int[length];
        for (int index = 0; index < length; index++) {
            // Each element is unboxed through Number.intValue, so a Long or Double is narrowed
            // (5.9 becomes 5) and a null element throws NullPointerException. An element that is
            // not a Number throws ClassCastException.
            result[index] = ((Number) boxed[index]).intValue();
        }
        return result;
    }

    /**
     * Builds a default team name by formatting the notification title resource with the app name
     * from AppNameProvider. It then hands the key CHATS_TEAM_STRING_NAME and that default to
     * PlaceholderText.resolve, whose result is returned. Without an application context the
     * default passed on is an empty string and no resource is read.
     */
    public static String getChatsTeamName() {
        Context context = InstabugCore.getApplicationContext();
        String title = context == null ? ""
                : String.format(context.getString(R.string.instabug_str_notification_title), new AppNameProvider(context).getAppName());
        return PlaceholderText.resolve(InstabugCustomTextPlaceHolder.Key.CHATS_TEAM_STRING_NAME, title);
    }

    /**
     * Copies an entity into a TitledRecord field by field. Author and content are converted
     * through AuthorMappers and ContentMappers only when present and are left null otherwise, so a
     * missing author or content never reaches the mappers. Content is stored through setContent
     * rather than by direct field assignment.
     */
    public static TitledRecord toRecord(TitledEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "<this>");
        TitledRecord record = new TitledRecord();
        record.id = entity.getId();
        record.title = entity.getTitle();
        record.description = entity.getDescription();
        AuthorInfo author = entity.getAuthor();
        AuthorRecord authorRecord;
        if (author != null) {
            authorRecord = AuthorMappers.toRecord(author);
        } else {
            authorRecord = null;
        }
        record.author = authorRecord;
        record.createdAt = entity.getCreatedAt();
        record.updatedAt = entity.getUpdatedAt();
        record.status = entity.getStatus();
        record.type = entity.getType();
        ContentInfo content = entity.getContent();
        ContentRecord contentRecord;
        if (content != null) {
            contentRecord = ContentMappers.toRecord(content);
        } else {
            contentRecord = null;
        }
        record.setContent(contentRecord);
        record.url = entity.getUrl();
        record.category = entity.getCategory();
        record.position = entity.getPosition();
        return record;
    }

    /**
     * Builds the report folder path under the internal storage directory, ending with a slash. For
     * reportId 42 the result ends in /bug_reporting/Bug_42/. The method itself only concatenates
     * strings, and it returns null when either argument is null.
     */
    public static final String getBugReportDirectory(Context context, String reportId) {
        if (reportId != null && context != null) {
            return StorageHelper.getInternalStorageDirectory(context).getAbsolutePath() + "/bug_reporting/Bug_" + reportId + "/";
        }
        return null;
    }

    /**
     * Appends DatabaseMigration2(6). Trace for oldVersion 44: V45 calls V44, which runs
     * EventsMigration(5) as its own single-step case. V45 then adds InstabugMigration(6), and this
     * method adds DatabaseMigration2(6).
     */
    public static void applyV12ToV46Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        DatabaseMigration2 migration;
        if (oldVersion >= 12 && oldVersion <= 45) {
            applyV12ToV45Migrations(database, oldVersion, newVersion);
            migration = new DatabaseMigration2(6);
        } else if (oldVersion == 46) {
            migration = new DatabaseMigration2(6);
        } else {
            fallbackDestructiveMigration(database, oldVersion, newVersion);
            return;
        }
        migration.migrate(database);
    }

    /**
     * Collects the state column of every anrs_table row in cursor order. It returns an empty list
     * when there is no application context or no rows. On an exception the error is logged, and
     * the rows read before it are still returned.
     */
    public static ArrayList getAnrStates() {
        ArrayList list = new ArrayList<>();
        if (InstabugCore.getApplicationContext() != null) {
            Cursor cursor = null;
            try {
                // Only the state column is requested, and no selection is passed, so every row of
                // the table is read.
                cursor = DatabaseHolder.getInstance().getCacheDatabase().query("anrs_table", new String[]{"state"}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        // getColumnIndexOrThrow throws IllegalArgumentException if the state
                        // column is missing. The catch below turns that into a log line and an
                        // empty list.
                        list.add(cursor.getString(cursor.getColumnIndexOrThrow("state")));
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                InstabugLog.error("IBG-CR", "Error while getting ANRs state files");
            } finally {
                // The cursor is closed in every case, including after an exception caught above.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return list;
    }

    /**
     * Appends DiagnosticsStore(6) to the V46 ladder. Version 47 runs just this step.
     */
    public static void applyV12ToV47Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        DiagnosticsStore diagnosticsStore;
        if (oldVersion >= 12 && oldVersion <= 46) {
            applyV12ToV46Migrations(database, oldVersion, newVersion);
            diagnosticsStore = new DiagnosticsStore(6);
        } else if (oldVersion == 47) {
            diagnosticsStore = new DiagnosticsStore(6);
        } else {
            fallbackDestructiveMigration(database, oldVersion, newVersion);
            return;
        }
        diagnosticsStore.migrate(database);
    }

    /**
     * Holds the InstabugUtils class lock, the same lock as the insert and delete helpers here,
     * so these operations never overlap each other. Returns null for a null cursor, for no
     * matching row, or for any exception, which is logged and reported. Only the first matching
     * row is read. The finally block closes the cursor and the database even on early returns.
     */
    public static UserInteraction retrieveUserInteraction(int actionOnType, long surveyId, String uuid) {
        synchronized (InstabugUtils.class) {
            CacheDatabase cacheDatabase = DatabaseHolder.getInstance().getCacheDatabase();
            Cursor cursor = null;
            try {
                // All three filter values are bound as selection arguments, with the numeric ones
                // converted to text. The column list is null, so every column of the table is
                // returned.
                cursor = cacheDatabase.query("user_interaction", null, "survey_id=? AND uuid=? AND action_on_type=?",
                        new String[]{String.valueOf(surveyId), uuid, String.valueOf(actionOnType)}, null);
                if (cursor == null) {
                    return null;
                }
                // Indices are looked up once, before any value is read. A column missing from the
                // table gives -1, and the getInt or getString at -1 then throws into the catch
                // below, so the method returns null.
                int answeredIndex = cursor.getColumnIndex("answered");
                int dismissedAtIndex = cursor.getColumnIndex("dismissed_at");
                int shownAtIndex = cursor.getColumnIndex("shown_at");
                int cancelledIndex = cursor.getColumnIndex("isCancelled");
                int attemptCountIndex = cursor.getColumnIndex("attemptCount");
                int eventIndexIndex = cursor.getColumnIndex("eventIndex");
                int shouldShowAgainIndex = cursor.getColumnIndex("shouldShowAgain");
                int sessionCounterIndex = cursor.getColumnIndex("sessionCounter");
                int targetingIndex = cursor.getColumnIndex("surveyTargeting");
                int alreadyShownIndex = cursor.getColumnIndex("is_already_shown");
                if (!cursor.moveToFirst()) {
                    return null;
                }
                int answered = cursor.getInt(answeredIndex);
                int dismissedAt = cursor.getInt(dismissedAtIndex);
                int shownAt = cursor.getInt(shownAtIndex);
                int cancelled = cursor.getInt(cancelledIndex);
                int attemptCount = cursor.getInt(attemptCountIndex);
                int eventIndex = cursor.getInt(eventIndexIndex);
                int shouldShowAgain = cursor.getInt(shouldShowAgainIndex);
                int sessionCounter = cursor.getInt(sessionCounterIndex);
                String targetingJson = cursor.getString(targetingIndex);
                int alreadyShown = cursor.getInt(alreadyShownIndex);
                // actionOnType goes into the constructor and the other fields are assigned
                // afterwards. surveyId and uuid come from the arguments, not from the cursor.
                UserInteraction interaction = new UserInteraction(actionOnType);
                interaction.surveyId = surveyId;
                interaction.uuid = uuid;
                interaction.attemptCount = attemptCount;
                interaction.shownAt = shownAt;
                interaction.eventIndex = eventIndex;
                // Flags are stored as integers, and only exactly 1 counts as true: 0, 2 or any
                // other value gives false.
                interaction.cancelled = cancelled == 1;
                interaction.answered = answered == 1;
                interaction.dismissedAt = dismissedAt;
                interaction.sessionCounter = sessionCounter;
                interaction.shouldShowAgain = shouldShowAgain == 1;
                // The surveyTargeting text is passed to parse on a new Targeting, which is then
                // attached to the interaction.
                Targeting targeting = new Targeting();
                targeting.parse(targetingJson);
                interaction.targeting = targeting;
                interaction.alreadyShown = alreadyShown == 1;
                return interaction;
            } catch (Exception e) {
                InstabugLog.error("IBG-Surveys", "user interaction retrieveBySurveyIdAndUUID failed due to " + e.getMessage());
                ErrorReporter.reportError("user interaction retrieveBySurveyIdAndUUID failed due to " + e.getMessage(), 0, e);
                return null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                cacheDatabase.close();
            }
        }
    }

    /**
     * Appends LogsMigration(7) to the V47 ladder. For oldVersion 46 the steps are
     * DatabaseMigration2(6), DiagnosticsStore(6) and LogsMigration(7).
     */
    public static void applyV12ToV48Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        LogsMigration logsMigration;
        if (oldVersion >= 12 && oldVersion <= 47) {
            applyV12ToV47Migrations(database, oldVersion, newVersion);
            logsMigration = new LogsMigration(7);
        } else if (oldVersion == 48) {
            logsMigration = new LogsMigration(7);
        } else {
            fallbackDestructiveMigration(database, oldVersion, newVersion);
            return;
        }
        logsMigration.migrate(database);
    }

    /**
     * Writes one ANR row and its attachments inside a single CacheDatabase transaction. Because
     * the method is static synchronized, it holds the CoreHelpers class lock, not the
     * InstabugUtils lock the survey helpers use. setTransactionSuccessful runs only if nothing
     * threw before it, and the finally block ends the transaction and closes the database either
     * way.
     */
    public static synchronized void insertAnr(AnrIncident anr) {
        CacheDatabase cacheDatabase = DatabaseHolder.getInstance().getCacheDatabase();
        cacheDatabase.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("anr_main_thread_data", anr.mainThreadData);
            values.put("anr_rest_of_threads_data", anr.restOfThreadsData);
            values.put("anr_upload_state", Integer.valueOf(anr.uploadState));
            CrashUserData state = anr.state;
            // The state column is filled only when both the state and its uri exist, so a missing
            // one leaves that column out of the insert rather than putting a value.
            if (state != null) {
                Uri stateUri = state.uri;
                if (stateUri != null) {
                    values.put("state", stateUri.toString());
                }
            }
            values.put("anr_id", anr.id);
            values.put("long_message", anr.longMessage);
            values.put("anr_version", anr.version);
            // Stored as a Boolean, which Android binds to SQLite as the integer 1 or 0.
            values.put("early_anr", Boolean.valueOf(anr.isEarly));
            String uuid = anr.metadata.a;
            // The uuid column is written only when anr.metadata.a is non-null. Otherwise it is
            // absent from the values.
            if (uuid != null) {
                values.put("uuid", uuid);
            }
            // The attachments list is cast to List<Attachment>, so every element must be an
            // Attachment. Each one is inserted through AttachmentsDb with anr.id passed alongside
            // it.
            for (Attachment attachment : (List<Attachment>) anr.getAttachments()) {
                long attachmentId = AttachmentsDb.insert(attachment, anr.id);
                // AttachmentsDb.insert signals failure with -1. In that case the attachment keeps
                // the id it had; otherwise the new row id is written back to it.
                if (attachmentId != -1L) {
                    attachment.id = attachmentId;
                }
            }
            // The ANR row is inserted after its attachments, inside the same transaction opened
            // above.
            cacheDatabase.insert("anrs_table", values);
            cacheDatabase.setTransactionSuccessful();
        } finally {
            cacheDatabase.endTransaction();
            cacheDatabase.close();
        }
    }

    /**
     * From API 23 the drawable is returned as it is. Below it, drawables that are not
     * TintAwareDrawable are wrapped by DrawableCompat. Already-tintable ones are returned
     * unchanged, so this method never wraps twice.
     */
    public static Drawable wrapDrawable(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable;
        }
        if (!(drawable instanceof TintAwareDrawable)) {
            return DrawableCompat.wrap(drawable);
        }
        return drawable;
    }

    /**
     * Applies values to the anrs_table rows whose anr_id equals anrId, with the id bound as a
     * selection argument rather than placed into the SQL text. If the update throws, the
     * transaction is ended without being marked successful and the exception is rethrown to the
     * caller.
     */
    public static void updateAnr(ContentValues values, String anrId) {
        CacheDatabase cacheDatabase = DatabaseHolder.getInstance().getCacheDatabase();
        String[] whereArgs = {anrId};
        cacheDatabase.beginTransaction();
        try {
            // The trailing space in the where clause is part of the SQL text and does not affect
            // which rows match.
            cacheDatabase.update("anrs_table", values, "anr_id=? ", whereArgs);
            cacheDatabase.setTransactionSuccessful();
        } catch (Throwable e) {
            cacheDatabase.endTransaction();
            synchronized (cacheDatabase) {
            }
            throw e;
        }
        cacheDatabase.endTransaction();
        cacheDatabase.close();
    }

    /**
     * Top of the ladder, appending EventsMigration(7). Trace for oldVersion 40: the calls descend
     * to applyV12ToV40Migrations, which runs InstabugMigration(4) as its own top case. Each method
     * on the way back then adds its step, through LogsMigration(7) and finally EventsMigration(7),
     * ten steps in all. oldVersion 12 runs the twenty-one switch steps plus fifteen appended ones.
     */
    public static void applyV12ToV49Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        EventsMigration eventsMigration;
        if (oldVersion >= 12 && oldVersion <= 48) {
            applyV12ToV48Migrations(database, oldVersion, newVersion);
            eventsMigration = new EventsMigration(7);
        } else if (oldVersion == 49) {
            eventsMigration = new EventsMigration(7);
        } else {
            fallbackDestructiveMigration(database, oldVersion, newVersion);
            return;
        }
        eventsMigration.migrate(database);
    }

    /**
     * Logs both versions at error level under the IBG-Core tag, then runs EventsMigration(3) on
     * the database. Every migration method sends unrecognised versions here, so changing this
     * method changes the outcome for all of them.
     */
    public static void fallbackDestructiveMigration(SQLiteDatabase database, int oldVersion, int newVersion) {
        InstabugLog.error("IBG-Core", "Did not migrate from v" + oldVersion + " to v" + newVersion + ". Falling back to destructive migration");
        new EventsMigration(3).migrate(database);
    }

    /**
     * Ladder ending at DatabaseMigration2(8). oldVersion 24 builds LogsMigration(8) then
     * DatabaseMigration2(8), and 25 runs DatabaseMigration2(8) directly.
     */
    public static void applyV12ToV25Migrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        MigrationChain chain;
        switch (oldVersion) {
            case 12:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(4), new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8)});
                break;
            case 14:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(4), new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8)});
                break;
            case 15:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(5), new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8)});
                break;
            case 17:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(5), new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8)});
                break;
            case 18:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(5), new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8)});
                break;
            case 19:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(6), new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8)});
                break;
            case 20:
                chain = new MigrationChain(24, new DatabaseMigration[]{new EventsMigration(6), new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8)});
                break;
            case 21:
                chain = new MigrationChain(24, new DatabaseMigration[]{new InstabugMigration(7), new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8)});
                break;
            case 22:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DatabaseMigration2(7), new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8)});
                break;
            case 23:
                chain = new MigrationChain(24, new DatabaseMigration[]{new DiagnosticsStore(7), new LogsMigration(8), new DatabaseMigration2(8)});
                break;
            case 24:
                chain = new MigrationChain(24, new DatabaseMigration[]{new LogsMigration(8), new DatabaseMigration2(8)});
                break;
            case 25:
                new DatabaseMigration2(8).migrate(database);
                return;
            default:
                fallbackDestructiveMigration(database, oldVersion, newVersion);
                return;
        }
        chain.migrate(database);
    }

    /**
     * Copies the identified email from UserIdentity into the crash state only when the
     * CRASHES_CUSTOM_IDENTIFIED_EMAIL feature reads ENABLED. For any other state the existing
     * userEmail is left as it was, not cleared.
     */
    public static void attachIdentifiedEmail(CrashUserData state) {
        if (FileIo.getFeatureState("CRASHES_CUSTOM_IDENTIFIED_EMAIL") == Feature.State.ENABLED) {
            state.userEmail = UserIdentity.getIdentifiedEmail();
        }
    }

    /**
     * Saves one interaction per survey for the given uuid. The first loop runs outside the lock
     * and sets surveyId and uuid on the object each survey returns. The database work then runs
     * under the InstabugUtils class lock in one transaction.
     */
    public static void insertUserInteractions(String uuid, List surveys) {
        ArrayList interactions = new ArrayList<>();
        // The raw List is cast element by element in the loop, so every element must be a Survey,
        // or a ClassCastException is thrown before any database work starts.
        for (Survey survey : (List<Survey>) surveys) {
            UserInteraction interaction = survey.getUserInteraction();
            interaction.surveyId = survey.getId();
            interaction.uuid = uuid;
            interactions.add(interaction);
        }
        // The lock object is InstabugUtils.class, shared with retrieveUserInteraction and
        // deleteUserInteractions, so reads, inserts and deletes on user_interaction through these
        // methods do not interleave.
        synchronized (InstabugUtils.class) {
            CacheDatabase cacheDatabase = DatabaseHolder.getInstance().getCacheDatabase();
            try {
                cacheDatabase.beginTransaction();
                for (UserInteraction interaction : (ArrayList<UserInteraction>) interactions) {
                    String interactionUuid;
                    // An interaction is skipped with an error log when it is null, has survey id
                    // 0, or has a null or empty uuid. Every entry carries the same uuid argument,
                    // so an empty uuid skips all of them, and the transaction is still marked
                    // successful.
                    boolean valid = interaction != null && interaction.surveyId != 0L
                            && (interactionUuid = interaction.uuid) != null && !interactionUuid.isEmpty();
                    if (!valid) {
                        InstabugLog.error("IBG-Surveys", "Couldn't insert user interaction to DB, user interaction is invalid");
                        continue;
                    }
                    // insertWithOnConflict returning -1 sends the interaction to
                    // InstabugUtils.updateUserInteraction instead. The verbose log below is
                    // written in both cases.
                    if (cacheDatabase.insertWithOnConflict("user_interaction", InstabugUtils.toContentValues(interaction)) == -1L) {
                        InstabugUtils.updateUserInteraction(interaction);
                    }
                    InstabugLog.verbose("IBG-Surveys",
                            "survey user interaction with survey id: " + interaction.surveyId + " and uuid: " + interaction.uuid
                            + " has been added to user_interaction");
                }
                cacheDatabase.setTransactionSuccessful();
            } catch (JSONException e) {
                InstabugLog.error("IBG-Surveys", "survey insertion failed due to " + e.getMessage());
                ErrorReporter.reportError("survey insertion failed due to " + e.getMessage(), 0, e);
            } finally {
                // Ending and closing run in finally, so they happen after a JSONException as well
                // as after success. Other exception types propagate once this cleanup is done.
                cacheDatabase.endTransaction();
                cacheDatabase.close();
            }
        }
    }

    /**
     * Deletes rows matched by survey id, uuid and action type, all inside one transaction. A
     * failure part-way leaves setTransactionSuccessful uncalled. Each element must be a
     * UserInteraction.
     */
    public static void deleteUserInteractions(ArrayList interactions) {
        synchronized (InstabugUtils.class) {
            CacheDatabase cacheDatabase = DatabaseHolder.getInstance().getCacheDatabase();
            cacheDatabase.beginTransaction();
            try {
                for (UserInteraction interaction : (ArrayList<UserInteraction>) interactions) {
                    // The three-part key matches the one retrieveUserInteraction queries by, so a
                    // row read there can be removed here using the same interaction's fields.
                    cacheDatabase.delete("user_interaction", "survey_id=? AND uuid=? AND action_on_type=?",
                            new String[]{String.valueOf(interaction.surveyId), interaction.uuid, String.valueOf(interaction.actionOnType)});
                }
                // An empty list still begins, commits and ends a transaction and closes the
                // database.
                cacheDatabase.setTransactionSuccessful();
            } finally {
                cacheDatabase.endTransaction();
                cacheDatabase.close();
            }
        }
    }

    /**
     * Copies an AtomicReferenceArray into a new array whose component type is type, and returns
     * null for a null input. Each slot is read with get, so values set concurrently during the
     * copy may or may not appear. An element not assignable to type throws ArrayStoreException,
     * and type must be a reference type because the result is cast to Object[].
     */
    public static Object[] toArray(AtomicReferenceArray array, Class type) {
        if (array == null) {
            return null;
        }
        Object[] result = (Object[]) Array.newInstance(type, array.length());
        for (int index = 0; index < array.length(); index++) {
            result[index] = array.get(index);
        }
        return result;
    }

    /**
     * Sets span over start to end with flags 33 (Spanned.SPAN_EXCLUSIVE_EXCLUSIVE). Before that,
     * it removes existing spans of the same class that cover exactly that range with those same
     * flags, so repeated calls do not stack identical spans. Spans of the class with other bounds
     * or other flags stay in place.
     */
    public static void replaceSpan(SpannableStringBuilder builder, Object span, int start, int end) {
        for (Object existing : builder.getSpans(start, end, span.getClass())) {
            // getSpans also returns spans that only overlap the range. This test keeps the removal
            // to spans whose start, end and flags all match.
            if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end && builder.getSpanFlags(existing) == 33) {
                builder.removeSpan(existing);
            }
        }
        builder.setSpan(span, start, end, 33);
    }

    /**
     * Returns a new URL with path appended to the file part, keeping protocol, host and port; a
     * port of -1 keeps the protocol's default. When the file already ends in a slash, path first
     * goes through StringHelpers.removePrefix with "/". Otherwise no separator is added, so file
     * /api with path v1 gives /apiv1, and the caller must supply any needed slash.
     */
    public static final URL appendPath(URL url, String path) {
        String file = url.getFile();
        Intrinsics.checkNotNullExpressionValue(file, "file");
        String suffix = StringHelpers.endsWith(file, "/", false) ? StringHelpers.removePrefix("/", path) : path;
        URL result = null;
        try {
            // Any Throwable while building the URL is caught below, so a failure yields null
            // instead of propagating.
            result = new URL(url.getProtocol(), url.getHost(), url.getPort(), url.getFile() + suffix);
        } catch (Throwable e) {
            // Malformed input yields null.
        }
        return result;
    }
}
