/*
 * Static helpers that bundle short call sequences used elsewhere: fetching singletons after first
 * touching a related provider, building and concatenating strings, logging after appending an
 * exception message or response code, registering Koin factories on a module, running four SQL
 * statements, filling a map, and small float and hash arithmetic. The methods share no state; each
 * works only on its arguments and what it reaches through them. Several mutate a StringBuilder
 * passed in, so the caller's builder still carries the appended text afterwards. The requireNull
 * and failCast group raise ClassCastException instead of returning a value.
 */
package android.support.v4.media;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;
import android.os.Parcelable;
import android.view.View;

import app.reporting.FragmentRecord;

import app.bugreport.BugReportState;
import app.instabug.InstabugSdkHelper;
import app.instabug.InstabugState2;
import app.instabug.InstabugTaskHandler;
import app.kotlin.checks.Intrinsics;
import app.network3.HeaderPair;
import app.network3.RequestBuilder;

import config.ConfigEntry;

import com.google.common.collect.CollectionHolder;
import com.instabug.library.networkv2.RequestResponse;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import diagnostics.Reporter;

import drawing.ServiceProvider;

import java.util.ArrayList;
import java.util.HashMap;

import logging.InstabugLog;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

import vv.a_2;

public abstract class MediaCompatHelper {

    /**
     * ServiceProvider.getInstance() runs first and its result is discarded, so only its side
     * effects come before BugReportState.getInstance().
     */
    public static BugReportState getDefaultInstance() {
        ServiceProvider.getInstance();
        return BugReportState.getInstance();
    }

    /**
     * As in getDefaultInstance, the first call's result is dropped; getDefaultFactory follows the
     * same two-step order with InstabugTaskHandler.
     */
    public static InstabugState2 getEngine() {
        InstabugSdkHelper.getDefaultInstance();
        return InstabugState2.getInstance();
    }

    public static InstabugTaskHandler getDefaultFactory() {
        InstabugSdkHelper.getDefaultInstance();
        return InstabugTaskHandler.getInstance();
    }

    /**
     * Appends e.getMessage() to the caller's builder, which stays changed, then logs the whole
     * text as a warning under tag; a null message is appended as the text "null" by StringBuilder.
     */
    public static void appendThrowableLog(Throwable e, StringBuilder msgBuilder, String tag) {
        msgBuilder.append(e.getMessage());
        InstabugLog.logWarning(tag, msgBuilder.toString());
    }

    public static StringBuilder buildPair(String prefix, String next) {
        return new StringBuilder().append(prefix).append(next);
    }

    /**
     * Registers a new FactoryInstanceFactory for source.definition under the action key with the
     * flag false; unlike registerSingle, the factory is not handed back.
     */
    public static void bindListener(a_2 source, Module target, String action) {
        target.saveMapping(action, new FactoryInstanceFactory(source.definition), false);
    }

    /**
     * Wraps the same definition in a SingleInstanceFactory, stores it under action, and returns it
     * so the caller can keep a reference.
     */
    public static SingleInstanceFactory registerSingle(a_2 source, Module target, String action) {
        SingleInstanceFactory provider = new SingleInstanceFactory(source.definition);
        target.saveMapping(action, provider, false);
        return provider;
    }

    public static StringBuilder concatFive(String prefix, String second, String next, String newPrefix, String extra) {
        return new StringBuilder(prefix)
                .append(second)
                .append(next)
                .append(newPrefix)
                .append(extra);
    }

    /**
     * Appends the response code to builder, logs the result at info level under tag, and returns a
     * new builder seeded with prefix for the next message; the passed builder keeps the appended
     * code.
     */
    public static StringBuilder appendResponseCode(RequestResponse response, StringBuilder builder,
            String tag, String prefix) {
        builder.append(response.getResponseCode());
        InstabugLog.logInfo(tag, builder.toString());
        return new StringBuilder(prefix);
    }

    /**
     * Subtracts start, multiplies by invLength, then adds targetStart. Example: t=5, start=2,
     * invLength=0.5, targetStart=10 gives (5-2)*0.5+10 = 11.5.
     */
    public static float mapRange(float t, float start, float invLength, float targetStart) {
        return (t - start) * invLength + targetStart;
    }

    /**
     * Runs the four statements in argument order with no transaction around them; if one throws,
     * the earlier ones have already been applied and the later ones do not run.
     */
    public static void executeAll(SQLiteDatabase db, String sql0, String sql1, String sql2,
            String sql3) {
        db.execSQL(sql0);
        db.execSQL(sql1);
        db.execSQL(sql2);
        db.execSQL(sql3);
    }

    /**
     * Adds entry to the raw list, then returns a fresh ConfigEntry rather than entry itself, so a
     * caller can fill in the next entry right away.
     */
    public static ConfigEntry addAndCreate(ArrayList list, ConfigEntry entry) {
        list.add(entry);
        return new ConfigEntry();
    }

    /**
     * Same steps as appendThrowableLog, typed for Exception.
     */
    public static void appendExceptionLog(Exception e, StringBuilder msgBuilder, String tag) {
        msgBuilder.append(e.getMessage());
        InstabugLog.logWarning(tag, msgBuilder.toString());
    }

    /**
     * capacity only sizes the builder's initial buffer and does not limit the result; a negative
     * capacity throws NegativeArraySizeException. The string is passed with part1 to
     * Intrinsics.checkNotNullExpressionValue before being returned.
     */
    public static String buildAndCheck(int capacity, String part0, String part1) {
        String value = new StringBuilder(capacity).append(part0).toString();
        Intrinsics.checkNotNullExpressionValue(value, part1);
        return value;
    }

    /**
     * Each int is boxed to an Integer as it goes into the raw map. Keys are put in order, so a
     * repeated key keeps the later value: with key0 equal to key2, the map holds value2 for it.
     */
    public static void putFourEntries(int value0, HashMap map, String key0, int value1,
            String key1, int value2, String key2, int value3, String key3) {
        map.put(key0, value0);
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
    }

    /**
     * Boxes value to an Integer for the adapter; an IOException from either writer step reaches
     * the caller.
     */
    public static void writeJsonInt(int value, JsonAdapter adapter, JsonWriter writer, String name)
            throws java.io.IOException {
        adapter.toJson(writer, Integer.valueOf(value));
        writer.name(name);
    }

    /**
     * part0 is appended through its toString, or as "null" when it is null.
     */
    public static String concatWithObject(String prefix, FragmentRecord part0, String part1) {
        return new StringBuilder(prefix).append(part0).append(part1).toString();
    }

    public static String concatWithInt(String prefix, int part0, String part1) {
        return new StringBuilder(prefix).append(part0).append(part1).toString();
    }

    public static String concatWithLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Example: a rect 20 tall with part0=0.5 and part1=4 gives 20*0.5+4 = 14.
     */
    public static float scaledHeight(RectF rect, float part0, float part1) {
        return rect.height() * part0 + part1;
    }

    /** The builder with both strings appended, as a string (the APM endpoints' URLs). */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String concatStrings(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }

    /**
     * Int arithmetic wraps on overflow instead of failing. Example: "a" has hashCode 97, so seed 3
     * and part 31 give (97+3)*31 = 3100. A null value throws NullPointerException.
     */
    public static int hashWithSeed(String value, int seed, int part) {
        return (value.hashCode() + seed) * part;
    }

    public static StringBuilder startBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    /**
     * message is the first argument to Reporter.report and prefix followed by index the second;
     * prefix "row " with index 3 gives "row 3".
     */
    public static void logIndexed(String prefix, int index, String message) {
        Reporter.report(message, new StringBuilder(prefix).append(index).toString());
    }

    /**
     * Wraps key and value in one HeaderPair and adds it through addParameter.
     */
    public static void postEvent(String key, String value, RequestBuilder requestBuilder) {
        requestBuilder.addParameter(new HeaderPair(key, value));
    }

    /**
     * Mutates the caller's builder and returns its full text, including whatever it held before.
     */
    public static String appendAll(StringBuilder builder, String prefix, String value) {
        builder.append(prefix);
        builder.append(value);
        return builder.toString();
    }

    // The requireNull and failCast helpers throw whenever a value of the expected type is present.
    public static void requireNullObject(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNullParcelable(Parcelable value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNullView(View value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Throws on every call, null argument included, unlike the requireNull helpers.
     */
    public static void failCast(CollectionHolder value) {
        throw new ClassCastException();
    }
}
