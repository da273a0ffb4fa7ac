/*
 * Performs session file work chosen by operation, which the constructor used sets. Operation 0
 * writes one screenshot bitmap into a session's screenshots directory and returns the file's size;
 * operation 1 applies two file actions to every session in a list and returns their session ids;
 * operation 2 turns a list of names into SessionFiles under a directory and passes them to its
 * target operation, whose result must be a List. Any Throwable raised in apply leaves it unchanged
 * through rethrow.
 */
package norlavo;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import analytics.files.ChildFile;
import analytics.files.FileAction;
import analytics.files.FileTask;
import app.apm.ApmSyncException;
import app.callbacks.AppUtils;
import app.config.FileIo;
import app.instabug.InstabugTaskHandler;
import app.monitoring.SrLogException;
import app.screenshots.ScreenshotData;

public final class SessionFileOperation implements FileAction {
    /**
     * Selects the branch in apply; every constructor sets it to 0, 1 or 2.
     */
    public int operation;
    /**
     * source and target mean the screenshot and compressor for 0, the two actions for 1, and the
     * names and next operation for 2.
     */
    public final Object source;
    public final Object target;

    public SessionFileOperation() {
        // Default form: FileIo.INSTANCE and a FileTask with code 4 as the two actions of operation
        // 1.
        this(FileIo.INSTANCE, new FileTask(4));
        operation = 1;
    }

    // 0: writes a screenshot into the session's screenshots dir,
    // 1: runs both actions on every session dir,
    // 2: builds session dirs under a root directory and hands them on
    @Override
    public final Object apply(Object value) {
        try {
            int operation = this.operation;
            Object target = this.target;
            Object source = this.source;
            switch (operation) {
                case 0:
                    {
                        SessionFiles input = (SessionFiles) value;
                        kr.c_2.o(input, "input");
                        File directory = input.getDirectory();
                        // The output path is <session dir>/screenshots/<screenshot name>.
                        ChildFile screenshotsDir = new ChildFile(directory, "screenshots");
                        ScreenshotData screenshotData = (ScreenshotData) source;
                        String fileName = screenshotData.name;
                        File file = new File(screenshotsDir, fileName);
                        Object result;
                        done: {
                            Throwable error;
                            failed: {
                                File fallback;
                                BufferedOutputStream stream;
                                try {
                                    // A missing parent is created; if it still does not exist,
                                    // ApmSyncException with code 7 is thrown and caught below as
                                    // this write's error.
                                    File parentFile = file.getParentFile();
                                    fallback = null;
                                    if (parentFile != null) {
                                        if ((parentFile.exists() ? parentFile : null) == null) {
                                            AppUtils.createDirectoriesOrFail(parentFile);
                                        }
                                        if ((parentFile.exists() ? parentFile : null) == null) {
                                            String parentPath = parentFile.toString();
                                            kr.c_2.n(parentPath, "this.toString()");
                                            throw new ApmSyncException(parentPath, 7);
                                        }
                                    }
                                    // Opening the stream creates the file, so with a null bitmap
                                    // the file exists but stays empty.
                                    FileOutputStream stream1 = new FileOutputStream(file);
                                    stream = new BufferedOutputStream(stream1);
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                                try {
                                    Object resultValue = kotlin.Unit.INSTANCE;
                                    Bitmap bitmap = ((ScreenshotData) source).bitmap;
                                    if (bitmap != null) {
                                        try {
                                            ((InstabugTaskHandler) target).compressBitmap(bitmap, stream);
                                        } catch (Throwable t) {
                                            resultValue = gc.a_2.x(t);
                                        }
                                        if (es.j_2.a(resultValue) != null) {
                                            AppUtils.deleteFileOrFail(file);
                                        }
                                        gc.a_2.s0(resultValue);
                                    }
                                } catch (Throwable t) {
                                    // Any error while writing is passed with the stream to
                                    // gc.a_2.t and rethrown, and whatever escapes becomes this
                                    // write's error.
                                    try {
                                        throw t;
                                    } catch (Throwable t2) {
                                        try {
                                            gc.a_2.t(stream, t);
                                            throw t2;
                                        } catch (Throwable t3) {
                                            error = t3;
                                            break failed;
                                        }
                                    }
                                }
                                try {
                                    // On success the stream goes to gc.a_2.t with no error, the
                                    // bitmap reference is dropped, and a file that does not then
                                    // exist raises ApmSyncException with code 6.
                                    gc.a_2.t(stream, null);
                                    ((ScreenshotData) source).bitmap = null;
                                    if ((file.exists() ? file : fallback) == null) {
                                        String filePath = file.toString();
                                        kr.c_2.n(filePath, "this.toString()");
                                        throw new ApmSyncException(filePath, 6);
                                    }
                                    // The path is attached through FileIo only when the file Uri
                                    // yields one.
                                    String path = Uri.fromFile(file).getPath();
                                    if (path != null) {
                                        FileIo.attachFile(path);
                                    }
                                    // The result is the file's length in bytes, for example 0 when
                                    // there was no bitmap to write.
                                    result = file.length();
                                    break done;
                                } catch (Throwable t) {
                                    error = t;
                                }
                            }
                            // Every failure path ends here, turning the caught error into the
                            // result.
                            result = gc.a_2.x(error);
                        }
                        Throwable failure = es.j_2.a(result);
                        // A failure is raised as SrLogException with code 3 carrying the cause;
                        // otherwise the Long size is returned.
                        if (failure != null) {
                            throw new SrLogException(3, failure);
                        }
                        gc.a_2.s0(result);
                        return (Long) result;
                    }
                case 1:
                    {
                        List files = (List) value;
                        kr.c_2.o(files, "input");
                        // source runs on every session before target runs on any; an empty list
                        // runs neither and returns an empty list.
                        for (SessionFiles item : (Iterable<SessionFiles>) files) {
                            ((FileAction) source).apply(item);
                        }
                        for (SessionFiles item : (Iterable<SessionFiles>) files) {
                            ((FileAction) target).apply(item);
                        }
                        int n0 = kotlin.collections.n_2.n0(files);
                        ArrayList list = new ArrayList<>(n0);
                        // Session ids are collected in input order, with the capacity taken from
                        // n0 of the input.
                        for (SessionFiles item : (Iterable<SessionFiles>) files) {
                            list.add(item.sessionId);
                        }
                        return list;
                    }
                default:
                    {
                        File directory = (File) value;
                        kr.c_2.o(directory, "input");
                        List names = (List) source;
                        int n0 = kotlin.collections.n_2.n0(names);
                        ArrayList list = new ArrayList<>(n0);
                        // Names map to sessions in order, e.g. names [a, b] under a root give two
                        // SessionFiles that target receives as one list.
                        for (String name : (Iterable<String>) names) {
                            list.add(new SessionFiles(directory, name));
                        }
                        return (List) ((FileAction) target).apply(list);
                    }
            }
        } catch (Throwable throwable) {
            // rethrow throws the original Throwable as is, checked or not, so apply needs no
            // throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Operation 1: source is applied first to each session, then target.
     */
    public SessionFileOperation(FileAction source, FileAction target) {
        operation = 1;
        kr.c_2.o(source, "compressor");
        kr.c_2.o(target, "screenshotZipper");
        this.source = source;
        this.target = target;
    }

    /**
     * Operation 2: source holds the names and target processes the built SessionFiles list.
     */
    public SessionFileOperation(ArrayList source, SessionFileOperation target) {
        operation = 2;
        kr.c_2.o(target, "operation");
        this.source = source;
        this.target = target;
    }

    /**
     * Operation 0: one screenshot and the handler that compresses its bitmap into the file.
     */
    public SessionFileOperation(ScreenshotData screenshot, InstabugTaskHandler compressor) {
        operation = 0;
        kr.c_2.o(screenshot, "screenshot");
        kr.c_2.o(compressor, "compressor");
        this.source = screenshot;
        this.target = compressor;
    }

    /**
     * The generic cast lets a checked exception leave unchecked; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
