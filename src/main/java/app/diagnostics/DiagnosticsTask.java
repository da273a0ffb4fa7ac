/*
 * Runs one of several background jobs on argument, picked by the integer type fixed at
 * construction, with call() as the only entry point. Type 0 builds numbered reproduction steps
 * from the recorded visual steps and the cached screenshot files, using withoutLastE to trim each
 * path. Type 1 shuts down a data hub's stores and deletes its directory, and type 2 records a
 * non-fatal: it finds or inserts its row, trims the table, and stores an occurrence with a state
 * file. Types 3 to 6 handle a bitmap, a directory, a task and a queue head. Any other type returns
 * argument unchanged.
 */
package app.diagnostics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.emoji2.text.m_2;

import app.async.scope.MainDispatcher;

import com.instabug.library.h_2;
import com.instabug.library.util.threading.NamedExecutor;
import com.instabug.library.util.threading.QueueFuture;
import com.instabug.library.util.threading.Result;

import config.FeatureFlag;

import coroutines.CoroutineUtils;

import app.database.DatabaseManager;
import app.database.DbActionLambda;
import app.database.InsertOperation;

import app.util3.InstabugHelper;

import views.ErrorReporter;

import app.config.FileIo;

import app.callbacks.AppUtils;

import filters.ExceptionFilter;

import app.logs.AsyncStore;
import app.logs.DataHub;
import app.logs.DataStore;
import app.logs.HubDirectory;
import app.logs.ShutdownCommand;

import core.CoreServices;

import logging.IBGLogger;

import logging.InstabugLog;

import crashes.DiagnosticsManager;

import app.data.TransferState;

import app.nonfatal.DiagnosticsDbHolder;
import app.nonfatal.NonFatalDatabaseProvider;
import app.nonfatal.NonFatalOccurrenceRepository;

import app.background.InstabugDispatcher;

import bugreport.steps.ReproStep;

import result.ResultWrapper;

import snapshots.DiagnosticsSnapshot;

import database.ContentValuesBuilder;
import database.QueryArg;
import app.database.QueryCursor;

import crash.CrashUserData;

import app.velnetra.ReturningTask;

import app.jobs.LabeledValue;
import app.jobs.ReproScreenshotsCache;
import app.jobs.VisualUserStep;

import app.common.ui.DiagnosticsJson;
import app.common.ui.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import kotlin.collections.n_2;

/**
 * Runs one of several background jobs, selected by {@code type}, on {@code argument}.
 */
public final class DiagnosticsTask implements Callable {

    /**
     * Picks the branch in call(): 0 to 6 select a job, and any other value takes the default
     * branch.
     */
    public final int type;
    /**
     * Input for the chosen job, cast in call() to the type that branch expects, so a mismatched
     * type fails there with ClassCastException.
     */
    public final Object argument;

    public DiagnosticsTask(int type, Object argument) {
        this.type = type;
        this.argument = argument;
    }

    /**
     * Each branch returns its own result type, so callers must know which type they built the task
     * with.
     */
    @Override
    public final Object call() throws Exception {
        switch (this.type) {
            case 0: {
                // Collects one ReproStep for each visual step whose screenshot file is found, read
                // and decoded.
                ArrayList steps = new ArrayList<>();
                ArrayList visualSteps = CoreServices.getVisualUserStepsProvider().getSteps();
                File directory = ((ReproScreenshotsCache) CoreServices.getReproScreenshotsCache()).getDirectory();
                // With no cache directory the list is empty, so no screenshot can match and the
                // result is an empty list.
                ArrayList screenshots = directory != null ? DiagnosticsJson.listFiles(directory) : new ArrayList<>();
                // Step numbers start at 1 and rise only when a step is added or a matched file is
                // missing, so skipped steps leave no gaps otherwise.
                int stepNumber = 1;
                for (VisualUserStep step : (ArrayList<VisualUserStep>) visualSteps) {
                    String screenshotId = step.screenshotId;
                    if (screenshotId != null) {
                        // Matches by the screenshot id cut at the index
                        // StringUtils.indexOfExtension gives, so a cached file is found by path
                        // containment even if its name carries more than the id.
                        String prefix = screenshotId.substring(0, StringUtils.indexOfExtension(screenshotId));
                        String path = null;
                        Iterator iterator = screenshots.iterator();
                        // Takes the first cached file whose path contains the prefix; later
                        // matches are ignored.
                        while (iterator.hasNext()) {
                            File screenshot = (File) iterator.next();
                            if (screenshot.getPath().contains(prefix)) {
                                path = screenshot.getPath();
                                break;
                            }
                        }
                        if (path != null) {
                            boolean exists = new File(path).exists();
                            // A matched file that no longer exists still uses up a number. For
                            // example, with steps A found, B missing and C found, A gets 1, B
                            // moves the counter from 2 to 3, and C gets 3.
                            if (!exists && step.screenshotId != null) {
                                stepNumber++;
                            }
                            // A step without a screenId is skipped without taking a number.
                            if (step.screenId != null && step.screenshotId != null && exists) {
                                ResultWrapper readResult = FileIo.readBytes(path);
                                // A failed read drops the step without changing the counter.
                                if (readResult.success) {
                                    byte[] bytes = (byte[]) readResult.value;
                                    byte[] copy = Arrays.copyOf(bytes, bytes.length);
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // A sample size of 2 makes BitmapFactory decode at half the
                                    // width and height, so a quarter of the pixels.
                                    options.inSampleSize = 2;
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(copy, 0, copy.length, options);
                                    steps.add(new ReproStep(stepNumber, step.screenName, step.screenshotId,
                                            withoutLastE(path), bitmap));
                                    stepNumber++;
                                }
                            }
                        }
                    }
                }
                return steps;
            }
            case 1: {
                // Shuts the hub down in order: every store's shutdown command is submitted, all of
                // them are awaited, and only then is the directory deleted.
                DataHub hub = (DataHub) this.argument;
                Object result;
                // Any Throwable, including a failure rethrown by Future.get, turns the result into
                // the failure object from CoroutineUtils.createFailure instead of TRUE.
                try {
                    IBGLogger.logInfo("[Hub] Controller is being shutdown.", "IBG-Core");
                    IBGLogger.logDebug("[Hub] Delegating shutdown command to registered stores ...", "IBG-Core");
                    Iterable stores = hub.stores;
                    // The list is presized from the store collection so there is one future per
                    // store.
                    ArrayList futures = new ArrayList<>(n_2.n0(stores));
                    for (DataStore store : (Iterable<DataStore>) stores) {
                        // Every registered store is cast to AsyncStore, so a store of another type
                        // ends the shutdown with a ClassCastException caught below.
                        AsyncStore asyncStore = (AsyncStore) store;
                        futures.add(asyncStore.submit(new ShutdownCommand(asyncStore, 1)));
                    }
                    // Waiting on every future before the delete means no store's shutdown is still
                    // pending when the hub's files are removed.
                    for (Future future : (ArrayList<Future>) futures) {
                        future.get();
                    }
                    IBGLogger.logDebug("[Hub] Deleting entire hub directory ...", "IBG-Core");
                    HubDirectory directory = hub.directory;
                    if (directory != null) {
                        AppUtils.deleteRecursivelyOrFail(directory);
                    }
                    // The directory reference is cleared even when it was already null, so later
                    // use of the hub sees no directory.
                    hub.directory = null;
                    result = Boolean.TRUE;
                } catch (Throwable e) {
                    result = CoroutineUtils.createFailure(e);
                }
                // Either TRUE or the failure object goes to MainDispatcher.getOrReportError
                // together with FALSE and the error message, and its result is returned as a
                // Boolean.
                return (Boolean) MainDispatcher.getOrReportError(result, Boolean.FALSE,
                        "[Hub] Error while shutting down data hub.", null, 12);
            }
            case 2: {
                // Records a non-fatal only when a snapshot exists, its feature flag is enabled and
                // the non-fatal is not on the flag's ignore list. Every return in this branch
                // gives TRUE.
                TransferState nonFatal = (TransferState) this.argument;
                DiagnosticsSnapshot snapshot = DiagnosticsManager.getSnapshot();
                if (snapshot != null) {
                    FeatureFlag featureFlag = snapshot.featureFlag;
                    if (featureFlag.enabled) {
                        if (ExceptionFilter.isIgnored(nonFatal, featureFlag.ignoreList)) {
                            InstabugLog.logWarning("IBG-Core",
                                    "NonFatal " + nonFatal.title + " - " + nonFatal.etag + " was ignored");
                        } else {
                            NonFatalOccurrenceRepository repository = snapshot.repository;
                            DiagnosticsDbHolder storage = repository.storage;
                            // -1 means no matching row; it stays -1 when the non-fatal or the
                            // database is null or the lookup fails.
                            long nonFatalId = -1L;
                            if (nonFatal != null) {
                                DatabaseManager database = storage.database;
                                if (database != null) {
                                    ArrayList args = new ArrayList<>();
                                    String title = nonFatal.title;
                                    if (title != null) {
                                        args.add(new QueryArg(title, true));
                                    }
                                    String path = nonFatal.path;
                                    if (path != null) {
                                        args.add(new QueryArg(path, true));
                                    }
                                    String etag = nonFatal.etag;
                                    if (etag != null) {
                                        args.add(new QueryArg(etag, true));
                                    }
                                    String checksum = nonFatal.checksum;
                                    if (checksum != null) {
                                        args.add(new QueryArg(checksum, true));
                                    }
                                    int priority = nonFatal.priority;
                                    // The priority is always bound, as the last argument, matching
                                    // the closing line_number placeholder in the query built
                                    // below.
                                    args.add(new QueryArg(String.valueOf(priority), true));
                                    QueryCursor cursor = null;
                                    try {
                                        // A null field was stored as NULL (the insert below leaves it out), which
                                        // only IS NULL matches: SQLite binds no null argument.
                                        cursor = database.queryMinimal("non_fatal", new String[]{"id"},
                                                "exception_type " + (title != null ? "= ?" : "IS NULL")
                                                        + " and declaring_class " + (path != null ? "= ?" : "IS NULL")
                                                        + " and file_name " + (etag != null ? "= ?" : "IS NULL")
                                                        + " and method_name " + (checksum != null ? "= ?" : "IS NULL")
                                                        + " and line_number = ?",
                                                args);
                                        // Only the first matching row's id is used.
                                        if (cursor != null && cursor.moveToFirst()) {
                                            nonFatalId = cursor.getLong(cursor.getColumnIndex("id"));
                                        }
                                    } catch (Exception e) {
                                        InstabugLog.logException("IBG-Core",
                                                "Something went wrong while retrieving non-fatal id", e);
                                    } finally {
                                        if (cursor != null) {
                                            cursor.close();
                                        }
                                    }
                                }
                            }
                            // When no row matched, a new one is inserted, then the table is
                            // trimmed and the occurrence is recorded against the new id.
                            boolean isNew = nonFatalId == -1L;
                            FeatureFlag stateFilesConfig = repository.stateFiles;
                            NonFatalDatabaseProvider databaseProvider = repository.databaseProvider;
                            if (isNew) {
                                DatabaseManager database = storage.database;
                                nonFatalId = -1L;
                                if (database != null) {
                                    try {
                                        ContentValuesBuilder values = new ContentValuesBuilder();
                                        // totalBytes is used as the row id unless it is -1, in
                                        // which case the id column is left out of the insert.
                                        long id = nonFatal.totalBytes;
                                        if (id != -1L) {
                                            values.putLong(true, "id", id);
                                        }
                                        String title = nonFatal.title;
                                        if (title != null) {
                                            values.putString("exception_type", title, true);
                                        }
                                        String path = nonFatal.path;
                                        if (path != null) {
                                            values.putString("declaring_class", path, true);
                                        }
                                        String etag = nonFatal.etag;
                                        if (etag != null) {
                                            values.putString("file_name", etag, true);
                                        }
                                        String checksum = nonFatal.checksum;
                                        if (checksum != null) {
                                            values.putString("method_name", checksum, true);
                                        }
                                        values.putInt("line_number", nonFatal.priority, true);
                                        // message is put without a null check, unlike the other
                                        // text columns.
                                        values.putString("message", nonFatal.note, true);
                                        String tag = nonFatal.tag;
                                        if (tag != null) {
                                            values.putString("stackTrace", tag, true);
                                        }
                                        values.putInt("priority", nonFatal.attempts, true);
                                        Long rowId = (Long) database.runOnExecutor(
                                                "DB insertion with on conflict replace failed",
                                                new InsertOperation("non_fatal", values, 2));
                                        // A null row id from the executor counts as a failed
                                        // insert.
                                        nonFatalId = rowId != null ? rowId.longValue() : -1L;
                                    } catch (Exception e) {
                                        InstabugLog.logException("IBG-Core",
                                                "Something went wrong while inserting non-fatal", e);
                                        nonFatalId = -1L;
                                    }
                                }
                                // If the insert failed, the branch ends here with TRUE and no
                                // occurrence is stored.
                                if (nonFatalId == -1L) {
                                    return Boolean.TRUE;
                                }
                                int maxCount = stateFilesConfig.maxCount;
                                DatabaseManager trimDb = storage.database;
                                List idsToDelete;
                                ArrayList storedNonFatals;
                                // getNonFatals is only called when the database exists; trimming
                                // starts once the stored count exceeds maxCount.
                                if (trimDb != null && (storedNonFatals = storage.getNonFatals()).size() > maxCount) {
                                    // For example, with maxCount 3 and five stored rows whose
                                    // attempts are 1, 2, 1, 1, 1, excess is 2. The loop below
                                    // takes the second row and removes it from the list, and the
                                    // next loop adds the first row, giving ids for rows two and
                                    // one.
                                    int excess = storedNonFatals.size() - maxCount;
                                    ArrayList ids = new ArrayList<>();
                                    // Entries whose attempts value is not 1 are removed first
                                    Iterator iterator = storedNonFatals.iterator();
                                    while (iterator.hasNext() && ids.size() < excess) {
                                        TransferState stored = (TransferState) iterator.next();
                                        if (stored.attempts != 1) {
                                            ids.add(Long.valueOf(stored.totalBytes));
                                            iterator.remove();
                                        }
                                    }
                                    int index = 0;
                                    // Fills the remaining slots from the head of what is left in
                                    // the list, in its stored order.
                                    while (ids.size() < excess) {
                                        ids.add(Long.valueOf(((TransferState) storedNonFatals.get(index)).totalBytes));
                                        index++;
                                    }
                                    idsToDelete = ids;
                                } else {
                                    idsToDelete = null;
                                }
                                if (idsToDelete != null) {
                                    // State files are deleted before the rows, looked up by
                                    // non_fatal_id in the occurrence table of the provider's
                                    // database.
                                    for (Long idToDelete : (List<Long>) idsToDelete) {
                                        long id = idToDelete;
                                        String[] stateFiles = null;
                                        if (databaseProvider.database != null) {
                                            QueryCursor cursor = null;
                                            try {
                                                ArrayList args = new ArrayList<>();
                                                args.add(new QueryArg(String.valueOf(id), true));
                                                cursor = databaseProvider.database.query("non_fatal_occurrence",
                                                        new String[]{"state_file"}, "non_fatal_id = ?", args);
                                                if (cursor != null && cursor.moveToFirst()) {
                                                    // The array is sized from the cursor's row count and
                                                    // filled in row order.
                                                    stateFiles = new String[cursor.getCount()];
                                                    int index = 0;
                                                    do {
                                                        stateFiles[index] = cursor.getString(
                                                                cursor.getColumnIndexOrThrow("state_file"));
                                                        index++;
                                                    } while (cursor.moveToNext());
                                                }
                                                if (cursor != null) {
                                                    cursor.close();
                                                }
                                            } catch (Exception e) {
                                                InstabugLog.logException("IBG-Core",
                                                        "Something went wrong while getting non fatal state files", e);
                                                // A failed lookup skips file deletion for this id,
                                                // but the row is still deleted below.
                                                stateFiles = null;
                                            } finally {
                                                if (cursor != null && !cursor.isClosed()) {
                                                    cursor.close();
                                                }
                                            }
                                        }
                                        if (stateFiles != null) {
                                            for (String stateFile : stateFiles) {
                                                // Each stored state file string is parsed as a Uri
                                                // and passed to deleteUriFileSynchronized.
                                                new InstabugHelper(27, Uri.parse(stateFile)).deleteUriFileSynchronized();
                                            }
                                        }
                                    }
                                }
                                if (trimDb != null && idsToDelete != null) {
                                    try {
                                        StringBuilder builder = new StringBuilder()
                                                .append("DELETE  FROM non_fatal WHERE id IN(");
                                        StringBuilder ids = new StringBuilder();
                                        // Joins the ids with commas, so ids 7 and 9 give "DELETE
                                        // FROM non_fatal WHERE id IN(7,9)"; the values are longs,
                                        // so only digits and an optional minus sign go into the
                                        // SQL.
                                        for (int index = 0; index < idsToDelete.size(); index++) {
                                            ids.append(String.valueOf(idsToDelete.get(index)));
                                            if (index < idsToDelete.size() - 1) {
                                                ids.append(",");
                                            }
                                        }
                                        String sql = builder.append(ids.toString()).append(")").toString();
                                        DbActionLambda action = new DbActionLambda(sql, 0);
                                        // The statement is handed to an executor obtained by the
                                        // name "IBG-diagnostics-db-executor" instead of being run
                                        // directly here.
                                        com.instabug.library.util.threading.d_2.f("IBG-diagnostics-db-executor")
                                                .execute(new m_2(24, trimDb, "DB execution a sql failed", action));
                                    } catch (Exception e) {
                                        InstabugLog.logException("IBG-Core",
                                                "Something went wrong while trimming non-fatal table", e);
                                    }
                                }
                            }
                            // A matched or newly inserted id leads to recording an occurrence;
                            // otherwise only an error is logged.
                            if (nonFatalId != -1L) {
                                DatabaseManager occurrencesDb = databaseProvider.database;
                                // Stays -1 when no rows match, the database is null or the query
                                // fails.
                                int count = -1;
                                if (occurrencesDb != null) {
                                    ArrayList args = new ArrayList<>();
                                    args.add(new QueryArg(String.valueOf(nonFatalId), true));
                                    QueryCursor cursor = null;
                                    try {
                                        cursor = occurrencesDb.queryMinimal("non_fatal_occurrence", null,
                                                "non_fatal_id = ?", args);
                                        if (cursor != null && cursor.moveToFirst()) {
                                            count = cursor.getCount();
                                        }
                                    } catch (Exception e) {
                                        InstabugLog.logException("IBG-Core",
                                                "Something went wrong while retrieving occurrences count", e);
                                    } finally {
                                        if (cursor != null) {
                                            try {
                                                cursor.close();
                                            } catch (Exception e) {
                                                InstabugLog.logException("IBG-Core", "Cursor not closed", e);
                                            }
                                        }
                                    }
                                }
                                // Because count is -1 when nothing was read, a first occurrence
                                // passes for any maxOccurrences of 0 or more. With maxOccurrences
                                // 5 and five stored occurrences, no state file is written but the
                                // non-fatal is still logged as reported.
                                if (count < stateFilesConfig.maxOccurrences) {
                                    Context context;
                                    // The context is read while holding the DiagnosticsManager
                                    // class lock.
                                    synchronized (DiagnosticsManager.class) {
                                        context = h_2.c();
                                    }
                                    File file = null;
                                    if (context != null) {
                                        CrashUserData state = CrashUserData.fromContext(context);
                                        String pathSeparator = File.separator;
                                        // The state file is named after the current time in
                                        // milliseconds, inside non_fatal_state under the app's
                                        // files directory.
                                        file = new File(context.getFilesDir().getAbsolutePath()
                                                + pathSeparator
                                                + "non_fatal_state" + pathSeparator
                                                + System.currentTimeMillis() + ".txt");
                                        Uri uri = null;
                                        try {
                                            // Writes the user-data content to the file through a
                                            // retry task; if that throws, file is nulled so no
                                            // occurrence row is written.
                                            uri = InstabugHelper.createForContext(context)
                                                    .createRetryTask(new InstabugDispatcher(file, state.getContent(), 14))
                                                    .execute();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            file = null;
                                        }
                                        if (file != null) {
                                            state.uri = uri;
                                        }
                                    }
                                    if (file != null) {
                                        // This second timestamp can differ from the one in the
                                        // file name, since they are read at different moments.
                                        long reportedAt = System.currentTimeMillis();
                                        // The stored reference is the file's "file:" URI string,
                                        // which the trimming step later parses back with
                                        // Uri.parse.
                                        String stateFileUri = file.toURI().toString();
                                        DatabaseManager database = databaseProvider.database;
                                        boolean inserted;
                                        if (database != null) {
                                            try {
                                                ContentValuesBuilder values = new ContentValuesBuilder();
                                                values.putLong(true, "non_fatal_id", nonFatalId);
                                                if (stateFileUri != null) {
                                                    values.putString("state_file", stateFileUri, true);
                                                }
                                                values.putLong(true, "reported_at", reportedAt);
                                                Long rowId = (Long) database.runOnExecutor(
                                                        "DB insertion with on conflict failed",
                                                        new InsertOperation("non_fatal_occurrence", values, 1));
                                                inserted = (rowId != null ? rowId.longValue() : -1L) != -1L;
                                            } catch (Exception e) {
                                                InstabugLog.logException("IBG-Core",
                                                        "Something went wrong while inserting non-fatal occurrence", e);
                                                inserted = false;
                                            }
                                        } else {
                                            inserted = false;
                                        }
                                        // Removes the written state file when its occurrence row
                                        // could not be stored, so no file is left without a row.
                                        if (!inserted) {
                                            file.delete();
                                        }
                                    }
                                }
                                // Logged whenever an id exists, even when the occurrence limit
                                // stopped a new occurrence from being stored.
                                InstabugLog.logDebug("IBG-Core", nonFatal.title + " has been reported");
                            } else {
                                InstabugLog.logError("IBG-Core", "Something went wrong! NonFatal not reported!!");
                            }
                        }
                    }
                }
                return Boolean.TRUE;
            }
            case 3:
                // Passes the bitmap to DiagnosticsJson.processBitmap with 24 for both values and
                // returns what it gives.
                return DiagnosticsJson.processBitmap((Bitmap) this.argument, 24.0F, 24.0F);
            case 4: {
                // Deletes the directory's direct entries one by one and returns those that could
                // not be deleted.
                File directory = (File) this.argument;
                ArrayList undeleted = new ArrayList<>();
                // File.delete does not remove a non-empty subdirectory, so such an entry lands in
                // the returned list.
                if (directory.exists() && directory.isDirectory()) {
                    File[] files = directory.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            if (!file.delete()) {
                                undeleted.add(file);
                            }
                        }
                    }
                }
                // The directory itself is deleted only when nothing was left behind; this also
                // runs when it did not exist or was not a directory.
                if (undeleted.isEmpty()) {
                    directory.delete();
                }
                return undeleted;
            }
            case 5: {
                ReturningTask task = (ReturningTask) this.argument;
                int threadingConstant = NamedExecutor.DEFAULT_VALUE;
                if (task != null) {
                    try {
                        // Returns the task's result; on any Throwable it reports the error, also
                        // reports an OutOfMemoryError separately, and returns null, as it does for
                        // a null task.
                        return task.run();
                    } catch (Throwable e) {
                        ErrorReporter.reportError(e);
                        if (e instanceof OutOfMemoryError) {
                            ErrorReporter.reportOutOfMemory((OutOfMemoryError) e);
                        }
                    }
                }
                return null;
            }
            case 6: {
                QueueFuture queueTask = (QueueFuture) this.argument;
                // Reads the head of the queue without removing it, so repeated calls see the same
                // element.
                Object head = queueTask.queue.peek();
                if (head == null) {
                    // An empty queue raises IllegalArgumentException instead of returning null.
                    throw new IllegalArgumentException("Required value was null.");
                }
                return ((Result) head).getValue();
            }
            default: {
                LabeledValue touchedView = (LabeledValue) this.argument;
                // Any type outside 0 to 6 returns argument after a cast to LabeledValue, so a
                // non-null argument of another type throws ClassCastException.
                return touchedView;
            }
        }
    }

    /** The path with its file name's last "_e" left out; a path whose name has none is returned as it is. */
    public static String withoutLastE(String path) {
        // The "_e" only counts when it lies after the last separator. For "/a/b_e.png", cut 4 is
        // greater than separator index 2, giving "/a/b.png"; for "/x_e/a.png", cut 2 is before
        // separator 4, so the path is returned unchanged.
        int cut = path.lastIndexOf("_e");
        return cut > path.lastIndexOf(File.separatorChar) ? path.substring(0, cut) + path.substring(cut + 2) : path;
    }
}
