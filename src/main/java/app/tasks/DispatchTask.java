/*
 * Packs one of several deferred UI and background jobs into a single Runnable, chosen by kind,
 * with four untyped slots (key, owner, payload, extra) whose meaning depends on kind. run() casts
 * each slot to the type its branch expects, so a task built with the wrong objects for its kind
 * fails with ClassCastException only when it runs. Kind 4 drives per-key ordered execution: the
 * task runs its runnable and then hands the next queued runnable for the same key to the
 * executor's delegate. Kinds outside 0 to 4 fall to the default branch, which binds a session
 * description.
 */
package app.tasks;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.l1_2;

import app.backup.Backup;
import app.common.ui.DiagnosticsJson;
import coroutines.CoroutineUtils;
import app.feedback.HtmlRendererContract;
import app.ilt.unit.SessionItemModel;
import app.ilt.unit.SessionsAdapter;
import app.kotlin.checks.Intrinsics;
import app.lifecycle6.ScreenLoadingReporter;
import app.mask.WebViewUtils;
import base.Results;
import kotlin.Unit;
import kotlin.text.StringsKt;
import app.ui.binding.MorphableItemBinding;
import app.util3.CommonUtils;
import app.util3.InstabugHelper;
import filters.ExceptionFilter;

import apm.log.ApmLogger;

import com.instabug.library.h_2;
import com.instabug.library.model.AssetEntity;
import com.instabug.library.util.threading.KeyedExecutor;

import featureflags.FeatureFlagsCache;

import java.util.Queue;

import menu.CascadingMenuInfo;
import menu.CascadingMenuPopup;

public final class DispatchTask implements Runnable {
    // Selects which deferred task run() performs.
    public final int kind;
    /**
     * Kind 0 reads an InstabugHelper whose target is a CascadingMenuPopup, kind 2 a
     * ScreenLoadingReporter, kind 4 the KeyedExecutor and the default branch the item binding;
     * kinds 1 and 3 ignore it.
     */
    public final Object key;
    /**
     * Kind 0: CascadingMenuInfo, may be null; kind 1: l1_2; kind 2: tag passed to error reports;
     * kind 3: Backup; kind 4: the queue key String.
     */
    public final Object owner;
    /**
     * Kind 0: MenuItem; kind 1: View; kind 2: ScreenLoadingReporter; kind 4: the Runnable to
     * execute; default: SessionsAdapter.
     */
    public final Object payload;
    /**
     * Kind 0: MenuBuilder; kind 1: Rect; kind 2: name inserted into the log message; kind 4: the
     * key's Queue; default: SessionItemModel.
     */
    public final Object extra;

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                CascadingMenuInfo instabugCore = (CascadingMenuInfo) this.owner;
                if (instabugCore != null) {
                    InstabugHelper instabugHelper = (InstabugHelper) this.key;
                    ((CascadingMenuPopup) instabugHelper.target).shouldCloseImmediately = true;
                    // shouldCloseImmediately is true only around this close and is reset right
                    // after, so later closes of the popup take the normal path.
                    instabugCore.menu.close(false);
                    ((CascadingMenuPopup) instabugHelper.target).shouldCloseImmediately = false;
                }
                MenuItem menuItem = (MenuItem) this.payload;
                // Only an enabled item with a submenu is performed, with no presenter and flags 4;
                // any other item stops after the close.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((MenuBuilder) this.extra).performItemAction(menuItem, null, 4);
                    return;
                }
                return;
            case 1:
                l1_2 boundsHelper = (l1_2) this.owner;
                View view = (View) this.payload;
                Rect rect = (Rect) this.extra;
                // getClass() throws NullPointerException when owner is null, before the static
                // call runs.
                boundsHelper.getClass();
                l1_2.g(view, rect);
                return;
            case 2:
                String str = (String) this.owner;
                ScreenLoadingReporter screenLoadingReporter = (ScreenLoadingReporter) this.payload;
                ApmLogger apmLogger = screenLoadingReporter.logger;
                String obj = (String) this.extra;
                Object result;
                // Any Throwable from the block, including a failing flag lookup, becomes a failure
                // result instead of escaping run().
                try {
                    if (((FeatureFlagsCache) screenLoadingReporter.screenTracker).isUiLoadingFullyEnabled()) {
                        ((ScreenLoadingReporter) this.key).getClass();
                    } else {
                        apmLogger.getClass();
                        // With the feature off the call is skipped and only logged; for example
                        // obj "onStart" logs "CPScreenLoadingHandler.onStart was not called
                        // because feature is disabled".
                        ApmLogger.logInfo("CPScreenLoadingHandler." + obj + " was not called because feature is disabled");
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = CoroutineUtils.toFailure(th);
                }
                Throwable error = Results.exceptionOrNull(result);
                // Only a failure reaches reportError, tagged with owner; a success result is
                // dropped.
                if (error != null) {
                    DiagnosticsJson.reportError(apmLogger, str, error);
                    return;
                }
                return;
            case 3:
                Backup backup = (Backup) this.owner;
                // A Backup without a path does nothing; otherwise the asset at that path is
                // fetched and the result goes to a callback that holds this task.
                if (backup.path != null) {
                    Context context = h_2.c();
                    String path = backup.path;
                    AssetEntity.AssetType assetType = AssetEntity.AssetType.IMAGE;
                    DiagnosticsJson.fetchAsset(context, path, new androidx.fragment.app.u_2(this));
                    return;
                }
                return;
            case 4:
                // The finally block advances the key's queue even when the runnable throws, so one
                // failing task does not stall later tasks for that key.
                try {
                    ((Runnable) this.payload).run();
                } finally {
                    // Locking on a string literal shares one interned monitor with every block in
                    // the JVM that synchronizes on the same literal, so queue checks for all keys
                    // are serialized. With queue [a] this finish polls a and hands it to the
                    // delegate; with an empty queue the key is removed and nothing more runs.
                    KeyedExecutor executor = (KeyedExecutor) this.key;
                    // Runs the next queued task for this key, or drops the key once its queue is empty.
                    synchronized ("OrderedExecutor") {
                        Queue queue = (Queue) this.extra;
                        Runnable next = null;
                        // A null queue does nothing. An empty queue removes the key from keyQueues.
                        // Otherwise exactly one task is polled and handed to the delegate.
                        if (queue != null && queue.isEmpty()) {
                            executor.keyQueues.remove((String) this.owner);
                        } else if (queue != null) {
                            next = (Runnable) queue.poll();
                        }
                        if (next != null) {
                            executor.delegate.execute(next);
                        }
                    }
                }
                return;
            default:
                SessionsAdapter sessionsAdapter = (SessionsAdapter) this.payload;
                View itemView = sessionsAdapter.itemView;
                SessionItemModel sessionItemModel = (SessionItemModel) this.extra;
                // A null or blank description clears itemView, so nothing is bound and the text
                // view keeps whatever text it had.
                if (sessionItemModel.description == null || StringsKt.isBlank(sessionItemModel.description)) {
                    itemView = null;
                }
                if (itemView != null) {
                    androidx.lifecycle.LifecycleOwner findLifecycleOwner = ExceptionFilter.findLifecycleOwner(itemView);
                    // Binding needs a lifecycle owner found from the item view, whose
                    // lifecycleScope is passed to bindText; without an owner nothing is bound.
                    if (findLifecycleOwner != null) {
                        HtmlRendererContract htmlRendererContract = (HtmlRendererContract) sessionsAdapter.timeFormatter.getValue();
                        String description = sessionItemModel.description;
                        if (description == null) {
                            description = "";
                        }
                        AppCompatTextView textViewDescription = ((MorphableItemBinding) this.key).textViewDescription;
                        Intrinsics.checkNotNullExpressionValue(textViewDescription, "textViewDescription");
                        CommonUtils.bindText(htmlRendererContract, description, textViewDescription, false, WebViewUtils.lifecycleScope(findLifecycleOwner), null, 48);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * The object arguments fill key, owner, payload and extra in that order.
     */
    public DispatchTask(Object obj, Object obj2, Object obj3, Object obj4, int i11) {
        this.kind = i11;
        this.key = obj;
        this.owner = obj2;
        this.payload = obj3;
        this.extra = obj4;
    }

    /**
     * The object arguments fill owner, payload and extra first, and the last one becomes key.
     */
    public DispatchTask(Object obj, Object obj2, Object obj3, Object obj4, int i11, int i12) {
        this.kind = i11;
        this.owner = obj;
        this.payload = obj2;
        this.extra = obj3;
        this.key = obj4;
    }

    /**
     * Builds the kind 4 queue-draining task; key and runnable are checked non-null, while the
     * executor and queue are not checked.
     */
    public DispatchTask(KeyedExecutor keyedExecutor, String str, Runnable runnable, Queue queue) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        this.key = keyedExecutor;
        this.owner = str;
        this.payload = runnable;
        this.extra = queue;
    }
}
