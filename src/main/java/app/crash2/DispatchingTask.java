/*
 * Runs one of several small jobs as a Callable, chosen by the type code, with target and payload
 * cast to the types that job needs. Each case reads only its own target and payload. Jobs 0 and 7
 * report their outcome through a return value and, for 7, a status array. Case 0 blocks the
 * calling thread until the crash upload result arrives, so it is meant for a background executor.
 */
package app.crash2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.runtime.MultiTaskHandler;

import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.h_2;
import com.instabug.library.util.TimeUtils;

import app.jobs.ReproScreenshotsCache;

import app.util2.StorageHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

import crash.metadata.CrashInfo;

import core.CoreServices;

import di.providers.AppContainer;

import app.monitoring.MonitoringRootDirectory;

import app.monitoring.MonitoringStore;

import app.rx.factory.Observables;

import app.remote.ApiClient;

import app.anr3.CallbackWrapper;

import app.overlay.ViewPosition;

import app.ui.animation.AppUtils;

import app.logging.ArgumentListsKt;

import app.kotlin.checks.Intrinsics;

import coroutines.CoroutineUtils;

import sessions.SessionDataStore;

import logging.IBGLogger;

import logging.InstabugLog;

// Runs one of several deferred tasks, selected by type.
public final class DispatchingTask implements Callable {

    /**
     * Codes 0 to 7 pick a case. Any other value falls to the default, which deletes a file by
     * name.
     */
    public final int type;
    /**
     * A wrong target or payload type for the code fails with a ClassCastException inside call().
     */
    public final Object target;
    public final Object payload;

    public DispatchingTask(int type, Object target, Object payload){
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, org.json.JSONException
    {
        int kind = this.type;
        Object payload = this.payload;
        Object target = this.target;

        switch (kind){
            case 0:{
                MultiTaskHandler handler = (MultiTaskHandler) target;
                CrashInfo crash = (CrashInfo) payload;

                Intrinsics.checkNotNullParameter(handler, "this$0");
                Intrinsics.checkNotNullParameter(crash, "$crash");

                // When rate limited, it returns at once without touching the last request time or
                // sending anything.
                if (((Observables) handler.quaternary).isRateLimited()) {
                    return new i_2(8, handler, crash);
                }

                ((Observables) handler.quaternary).setLastRequestTime(TimeUtils.currentTimeMillis());
                InstabugLog.debug("IBG-CR", "Uploading crash: " + crash.id + " is handled: " + crash.handled);

                // The future is both the request callback and the thing awaited, so reportCrash
                // finishes it through onSucceeded, onResponse or onFailed.
                CrashUploadFuture future = new CrashUploadFuture(handler, crash);
                ((ApiClient)handler.tertiary).reportCrash(crash, future, false);
                CallbackWrapper callback = new CallbackWrapper(11);
                // This check runs after reportCrash returns. A result a callback has already
                // offered during that call is kept, and otherwise CallbackWrapper(11) is offered
                // as the result.
                if (!future.isFutureDone()) {
                    future.future.offerResult(callback);
                }
                // Waits on the QueueFuture and returns the runnable it yields, for the caller to
                // run.
                Runnable runnable = future.get();
                Intrinsics.checkNotNullExpressionValue(runnable, "deferredCallable.get()");
                return runnable;
            }

            case 1:{
                ViewPosition viewPosition = (ViewPosition) target;
                Canvas it = (Canvas) payload;
                // Draws the view straight onto the given canvas on the calling thread, and returns
                // null since only the drawing matters.
                viewPosition.view.draw(it);
                return null;
            }

            case 2:{
                Activity activity = (Activity) target;
                MultiTaskHandler handler = (MultiTaskHandler) payload;

                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(handler, "this$0");

                ArrayList roots = CoroutineUtils.getRootViews(activity, AppContainer.rootViewsConfig);
                // Collects the rectangles that collectMatchingRects adds from every root view of
                // the activity.
                ArrayList list2 = new ArrayList();

                Iterator iterator = roots.iterator();
                while (iterator.hasNext()) {
                    ViewPosition root = (ViewPosition) iterator.next();

                    View view = root.view;
                    Intrinsics.checkNotNullExpressionValue(view, "root.view");

                    handler.collectMatchingRects(view, list2);
                }

                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    Rect localRect = (Rect) it2.next();

                    // Shifts each rectangle left by the activity's left cutout inset. For example,
                    // left 100 and right 300 with an inset of 80 become 20 and 220, while the
                    // width stays 200. The inset is read again for every rectangle.
                    int offset = AppUtils.getCutoutInsetLeft(activity);
                    localRect.left -= offset;
                    localRect.right -= offset;
                }

                return list2;
            }

            case 3:{
                SessionDataStore repository = (SessionDataStore) target;
                List sessionIds = (List) payload;

                Intrinsics.checkNotNullParameter(sessionIds, "$sessionIds");

                // Returns the repository's answer for the given session ids as it is.
                return repository.isDataReady(sessionIds);
            }

            case 4:{
                MonitoringStore store = (MonitoringStore) target;
                MonitoringRootDirectory directory = (MonitoringRootDirectory) payload;

                Intrinsics.checkNotNullParameter(store, "this$0");
                Intrinsics.checkNotNullParameter(directory, "$operationsDirectory");

                IBGLogger.log("[Monitoring] Initializing data store", "IBG-SR");

                // Stores the operations directory on the store, then returns true to signal that
                // setup ran.
                store.sessionDirectory = directory;
                return true;
            }

            case 5:{
                Drawable it = (Drawable) target;
                Canvas canvas = (Canvas) payload;

                // Stretches the drawable over the whole canvas before drawing, so it fills it
                // whatever its own size, and returns the same canvas.
                it.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                it.draw(canvas);

                return canvas;
            }

            case 6:{
                Context context = (Context) target;
                String screenshotName = (String) payload;
                ReproScreenshotsCache cache = (ReproScreenshotsCache) CoreServices.getReproScreenshotsCache();

                // Resolves the screenshot name against the repro screenshots cache directory.
                return ArgumentListsKt.resolveFile(context, screenshotName, cache.getDirectory());
            }

            case 7:{
                StorageHandler handler = (StorageHandler) target;
                // A status array: the slot at index 0 receives a message for every outcome, but
                // only the success message is logged here.
                String[] message = (String[]) payload;

                // Throws a NullPointerException at once if the target is null.
                handler.getClass();
                Context context = h_2.c();

                if (context != null) {
                    ReproScreenshotsCache cache = (ReproScreenshotsCache) CoreServices.getReproScreenshotsCache();
                    File directory = cache.getDirectory();

                    if (directory != null) {
                        if (directory.exists()) {
                            String[] children = directory.list();

                            if (children != null) {
                                // Each entry is passed to deleteFile as the bare name that
                                // directory.list() returns.
                                for (String child : children) {
                                    handler.deleteFile(child);
                                }
                            }

                            // Returns true only when the directory itself is deleted. Every other
                            // path ends with false below.
                            if (directory.delete()) {
                                message[0] = "VisualUserStep screenshot directory {"+ directory +"} deleted";
                                InstabugLog.verbose("IBG-Core", message[0]);
                                return true;
                            } else {
                                message[0] = "Couldn't delete directory " + directory + ". Something went wrong";
                            }
                        } else {
                            message[0] = "Couldn't execute deleteFile(). Directory does not exist";
                        }
                    } else {
                        message[0] = "Couldn't execute deleteFile(). directory is null";
                    }
                } else {
                    message[0] = "Couldn't execute deleteFile(). Context is null";
                }

                return false;
            }

            default:{
                StorageHandler handler = (StorageHandler) target;
                String name = (String) payload;
                // Returns whatever deleteFile returns for that name.
                return handler.deleteFile(name);
            }
        }
    }
}
