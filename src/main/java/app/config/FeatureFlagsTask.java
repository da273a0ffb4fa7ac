/*
 * The constructor stores an untyped source, a float and a mode. call() casts the source to
 * FrameListener in mode 0 and to FeatureFlagsComponents otherwise, so a source that does not match
 * the mode fails with ClassCastException. In mode 0 the float goes straight to the monitor. In
 * every other mode it scales the stored row limit. The flag path returns a list of entries, which
 * is cut short or empty on a database error, or null when the backend mode is off.
 */
package app.config;

import frames.FrameListener;

import choreographer.ChoreographerMonitor;

import app.kotlin.checks.Intrinsics;

import app.database.QueryCursor;

import flagdata.FeatureFlagEntry;

import holder.DatabaseHolder;

import app.config2.ModeConfig;

import app.featureflags.FeatureFlagsComponents;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import views.ErrorReporter;

import filters.ExceptionFilter;

import kotlin.reflect.KProperty;
import logging.InstabugLog;

/**
 * One Callable for two jobs, chosen by mode. Mode 0 makes the UI traces' choreographer monitor (on the main thread).
 * Any other mode loads feature flags from the repository's table.
 */
public final class FeatureFlagsTask implements Callable {
    public final int mode;
    public final Object source;
    public final float threshold;

    public FeatureFlagsTask(final Object source, final float threshold, final int mode) {
        this.mode = mode;
        this.source = source;
        this.threshold = threshold;
    }

    @Override
    public final Object call() {
        final int mode = this.mode;
        final float threshold = this.threshold;
        final Object source = this.source;
        switch (mode) {
            case 0: {
                final FrameListener captureSource = (FrameListener) source;
                return new ChoreographerMonitor(captureSource, threshold);
            }
            default: {
                FeatureFlagsComponents this$0 = (FeatureFlagsComponents) source;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Object result = null;
                // A mode2 of zero yields null rather than an empty list, so callers can tell
                // "disabled" apart from "no rows".
                if (((ModeConfig) this$0.config).getMode2() != 0) {
                    DatabaseHolder dao = this$0.cache;
                    // Calling getClass on a null cache throws NullPointerException before any
                    // query runs.
                    dao.getClass();
                    ArrayList arrayList = new ArrayList<>();
                    ModeConfig settings = (ModeConfig) this$0.config;
                    // Example: a stored limit of 100 with a threshold of 0.5 gives 50.0, which
                    // rounds to 50 and is passed to the query as the string "50".
                    KProperty property = ModeConfig.PROPERTIES[1];
                    // Number of rows to load, scaled by the factor.
                    int limit = ExceptionFilter.roundToInt(((Number) settings.storeLimitProperty.getValue(settings, property)).intValue() * threshold);
                    QueryCursor cursor = null;
                    try {
                        // Only the table and the limit are given; every other argument is null, so
                        // all columns of up to limit rows are read with no filter or ordering.
                        cursor = dao.dbHolder.query("features_flags", null, null, null, null, null, null, String.valueOf(limit));
                        if (cursor != null && cursor.moveToFirst()) {
                            do {
                                // A missing column makes getColumnIndexOrThrow throw. The catch
                                // below then logs the error, and the rows already added are still
                                // returned.
                                String string = cursor.getString(cursor.getColumnIndexOrThrow("features_flags_key"));
                                String string2 = cursor.getString(cursor.getColumnIndexOrThrow("features_flags_value"));
                                // Only the key is checked for null; a null value is stored in the
                                // entry as is.
                                Intrinsics.checkNotNullExpressionValue(string, "featureFlagKey");
                                arrayList.add(new FeatureFlagEntry(string, string2));
                            } while (cursor.moveToNext());
                        }
                    } catch (Exception e) {
                        // The error is logged and not rethrown, so a failure yields the partial
                        // list rather than an exception.
                        ErrorReporter.logError("Error while getting Features flags from DB:  " + e.getMessage(), "IBG-Core", e);
                    } finally {
                        // The finally block closes the cursor on both the success path and the
                        // error path.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    result = arrayList;
                } else {
                    InstabugLog.log("IBG-Core", "Feature flags mode is disabled from BE");
                }
                return result;
            }
        }
    }
}
