/*
 * Runs one of many small, unrelated jobs chosen by taskId, with target, payload and extra cast to
 * whatever that job needs, so a wrong argument shows up as a ClassCastException only when run
 * executes. The jobs include handing a typeface to a listener, running a Callable and posting its
 * result back through a Handler as a second task with id 1, stepping a header fling one frame at a
 * time, executing SQL, syncing user attributes once their time-to-live has passed, setting tablet
 * margins and toggling a read-more control. The three constructors differ only in argument order
 * or fix taskId to 8.
 */
package app.util2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Layout;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.l_2;
import androidx.fragment.app.m_2;
import androidx.fragment.app.r1_2;

import app.attachment.capture.DeviceInfo;
import app.config.FileIo;
import app.common.ui.DiagnosticsJson;
import app.logs.LogsMigration;
import app.network3.Request;
import app.network3.RequestCallbacks;
import app.player2.ReadMoreLayoutTask;
import app.ui.animation.AppUtils;
import app.ui.base2.BaseFragment;
import app.util3.InstabugHelper;

import attributes.CacheDatabase;
import backup.Backup;
import com.google.android.material.badge.BadgeDrawable;
import behavior.HeaderScrollBehavior;
import chars.CharHelpers;
import chat.ui2.ChatMessage;
import chat.ui2.AssetLoadCallback;
import chat.ui2.MessageListAdapter;
import database.SqlDatabase;
import download.FileDownloaderFactory;
import androidx.core.util.Consumer;
import filters.ExceptionFilter;
import logging.InstabugLog;
import strings.StringHelpers;
import usersync.UserAttributesSyncCallback;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.instabug.library.model.AssetEntity;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.util.TimeUtils;
import com.ixnolor.android.core.application.util.view.ReadMoreTextView;

import java.lang.ref.Reference;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public final class RunnableTask implements Runnable {
    public final int taskId;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * Arguments are taken in the order taskId, target, payload, extra; the constructor further
     * down takes the same fields in a different order.
     */
    public RunnableTask(int taskId, Object target, Object payload, Object extra) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Task 8: the view is held through a Reference and may already be cleared. It is moved only
     * when both the view and a current activity exist, with its top edge set to the decor view's
     * height. FileDownloaderFactory.show runs in every case.
     */
    public final void positionView() {
        View view;
        FileDownloaderFactory fileDownloaderFactory = (FileDownloaderFactory) this.target;
        Reference viewReference = fileDownloaderFactory.viewReference;
        if (viewReference == null) {
            view = null;
        } else {
            view = (View) viewReference.get();
        }
        if (view != null && FileIo.getCurrentActivity() != null) {
            view.setY(AppUtils.getDecorViewHeight(FileIo.getCurrentActivity()));
        }
        FileDownloaderFactory.show(fileDownloaderFactory, (Backup) this.extra);
    }

    @Override
    public final void run() {
        int id = this.taskId;
        Object extra = this.extra;
        Object payload = this.payload;
        Object target = this.target;
        switch (id) {
            case 0: {
                // Task 0: the typeface goes to the helper's typefaceListener; if no listener is
                // set, the typeface is dropped.
                InstabugHelper instabugHelper = (InstabugHelper) payload;
                Typeface typeface = (Typeface) extra;
                androidx.core.content.res.ResourcesCompat.FontCallback exceptionFilter = (androidx.core.content.res.ResourcesCompat.FontCallback) instabugHelper.typefaceListener;
                if (exceptionFilter != null) {
                    exceptionFilter.onFontRetrieved(typeface);
                }
                return;
            }
            case 1:
                ((ResultCallback) payload).accept(extra);
                return;
            case 2: {
                Object result = null;
                try {
                    // Task 2: any Exception from the Callable leaves the result null, and that
                    // null is still posted to the consumer; Errors are not caught.
                    result = ((Callable) payload).call();
                } catch (Exception ignored) {
                }
                // Delivers the result (null on failure) back through case 1 on the handler's thread.
                ((Handler) target).post(new RunnableTask(1, this, (Consumer) extra, result));
                return;
            }
            case 3: {
                List list = (List) payload;
                r1_2 operation = (r1_2) extra;
                // The operation is removed only if it is still in the list, so running this task
                // twice has no further effect.
                if (list.contains(operation)) {
                    list.remove(operation);
                    m_2.i(operation);
                }
                return;
            }
            case 4:
                ((l_2) payload).a();
                // Level 2 is Log.VERBOSE; the log line is written only when fragment logging is
                // enabled at that level.
                if (androidx.fragment.app.FragmentLogging.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + ((r1_2) extra) + "has completed");
                    return;
                }
                return;
            case 5: {
                androidx.lifecycle.g_2 queue = (androidx.lifecycle.g_2) payload;
                Runnable command = (Runnable) target;
                // If offer returns false, an IllegalStateException is thrown rather than dropping
                // the runnable; a() is called only after it was accepted.
                if (queue.d.offer(command)) {
                    queue.a();
                    return;
                } else {
                    throw new IllegalStateException("cannot enqueue any more runnables".toString());
                }
            }
            case 6: {
                View view = (View) extra;
                // Task 6: nothing happens without a view or a scroller, and the view must be an
                // AppBarLayout.
                if (view != null) {
                    HeaderScrollBehavior headerBehavior = (HeaderScrollBehavior) target;
                    if (headerBehavior.scroller != null) {
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) payload;
                        // While the scroller still has frames left, the header offset follows its
                        // current Y and the task posts itself again for the next animation frame.
                        if (headerBehavior.scroller.computeScrollOffset()) {
                            headerBehavior.setHeaderOffset(coordinatorLayout, view, headerBehavior.scroller.getCurrY());
                            ViewCompat.postOnAnimation(view, this);
                            return;
                        }
                        HeaderScrollBehavior baseBehavior = headerBehavior;
                        // When the fling has ended, the behavior is told, and a lift-on-scroll bar
                        // then gets its lifted state from the first scrolling child.
                        baseBehavior.onFlingFinished(coordinatorLayout, (AppBarLayout) view);
                        if (((AppBarLayout) view).isLiftOnScroll()) {
                            HeaderScrollBehavior.setLiftedState((AppBarLayout) view, HeaderScrollBehavior.shouldLift((AppBarLayout) view, headerBehavior.findFirstScrollingChild(coordinatorLayout)));
                            return;
                        }
                    }
                }
                return;
            }
            case 7:
                ((BadgeDrawable) target).updateBadgeCoordinates((View) payload, (FrameLayout) extra);
                return;
            case 8:
                positionView();
                return;
            case 9: {
                String url = ((ChatMessage) payload).url;
                // Task 9: a message with no url loads no asset; otherwise the callback gets this
                // task so the result can be matched to it.
                if (url != null) {
                    Context context = ((MessageListAdapter) target).context;
                    AssetEntity.AssetType type = AssetEntity.AssetType.IMAGE;
                    DiagnosticsJson.fetchAsset(context, url, new AssetLoadCallback(0, this));
                    return;
                }
                return;
            }
            case 10: {
                // Task 10: the key and value pass through LogsMigration(17) first; a null result
                // ends the task.
                Pair attribute = (Pair) new LogsMigration(17).apply(new Pair<>((String) payload, (String) extra));
                if (attribute != null) {
                    Object value = attribute.second;
                    // A null value is logged as a warning and ignored; otherwise the attribute is
                    // saved only when FileIo.matches accepts the pair.
                    if (value == null) {
                        InstabugLog.w("IBG-Core", "Passed null value to UserAttribute key: " + ((String) attribute.first) + ".Ignoring this attribute.");
                        return;
                    } else if (FileIo.matches((String) attribute.first, (String) value)) {
                        FileIo.saveUserAttribute((String) attribute.first, (String) attribute.second);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
            case 11: {
                SqlDatabase sqlDatabase = (SqlDatabase) target;
                // If open fails, isOpen returns false and the failure is logged, with no SQL run.
                sqlDatabase.open();
                try {
                    if (sqlDatabase.isOpen()) {
                        sqlDatabase.database.execSQL((String) payload, (Object[]) extra);
                        return;
                    } else {
                        sqlDatabase.logFailure("DB execution a sql failed");
                        return;
                    }
                } catch (Exception e) {
                    ExceptionFilter.reportError("DB execution a sql failed: " + e.getMessage() + Arrays.toString(e.getStackTrace()), 0, e);
                    sqlDatabase.logFailure("DB execution a sql failed due to: " + e.getMessage() + Arrays.toString(e.getStackTrace()));
                    return;
                } catch (OutOfMemoryError e2) {
                    ExceptionFilter.reportError("DB execution a sql failed: " + e2.getMessage() + Arrays.toString(e2.getStackTrace()), 0, e2);
                    sqlDatabase.logFailure("DB execution a sql failed due to: " + e2.getMessage() + Arrays.toString(e2.getStackTrace()));
                    return;
                }
            }
            case 12: {
                CacheDatabase cacheDatabase = (CacheDatabase) target;
                Request request = (Request) payload;
                RequestCallbacks requestCallbacks = (RequestCallbacks) extra;
                // Task 12: a request is sent only when the time since the last sync is strictly
                // greater than the stored TTL and a request exists; for example, last sync 1000,
                // now 5000 and TTL 3000 gives 4000 > 3000, so it syncs, while a gap of exactly
                // 3000 would not.
                long currentTimeMillis = TimeUtils.currentTimeMillis();
                long lastSyncTime;
                // Type 8 reads the last sync time from its own preferences; every other type asks
                // FileIo.
                switch (cacheDatabase.type) {
                    case 8:
                        lastSyncTime = ((com.instabug.library.internal.utils.b_2) cacheDatabase.preferences).a("key_user_attrs_last_sync");
                        break;
                    default:
                        lastSyncTime = FileIo.getLastUserAttributesSyncTime();
                        break;
                }
                // Only sync once the cached attributes are older than their time-to-live.
                if (currentTimeMillis - lastSyncTime > ((com.instabug.library.internal.utils.b_2) cacheDatabase.preferences).a("key_user_attrs_ttl")
                        && request != null) {
                    ((NetworkManager) cacheDatabase.networkManager).doRequest("CORE", 1, request, new UserAttributesSyncCallback(cacheDatabase, requestCallbacks));
                    return;
                }
                return;
            }
            case 13: {
                BaseFragment fragment = (BaseFragment) extra;
                View view2 = (View) target;
                float f;
                // Task 13: on a tablet in landscape, each side gets a margin of 10% of the view's
                // width, truncated to int, so a width of 1205 gives 120 on each side; otherwise
                // both margins are 0.
                if (((DeviceInfo) fragment.lazyHelper.getValue()).isTablet()
                        && ((DeviceInfo) fragment.lazyHelper.getValue()).isLandscape()) {
                    f = view2.getWidth() * 0.1f;
                } else {
                    f = 0.0f;
                }
                ViewGroup.MarginLayoutParams marginParams = null;
                ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                }
                if (marginParams != null) {
                    marginParams.setMarginStart((int) f);
                }
                if (marginParams != null) {
                    marginParams.setMarginEnd((int) f);
                }
                view2.setLayoutParams(marginParams);
                return;
            }
            default: {
                ReadMoreTextView readMoreTextView = (ReadMoreTextView) extra;
                TextView contentView = ReadMoreTextView.getContentView(readMoreTextView);
                // Whether the laid-out text is the whole text, compared ignoring case.
                boolean z = false;
                if (contentView != null) {
                    Layout layout = contentView.getLayout();
                    if (layout != null) {
                        CharSequence layoutText = layout.getText();
                        if (layoutText != null) {
                            String shownText = layoutText.toString();
                            if (shownText != null) {
                                CharSequence charSequence = (CharSequence) target;
                                // String targets use the case-insensitive StringHelpers.isEqual;
                                // other CharSequences match if they are the same reference, or if
                                // they have the same length and every char matches ignoring case.
                                // A null target or a different length leaves the result false.
                                if (charSequence instanceof String) {
                                    z = StringHelpers.isEqual(shownText, (String) charSequence, true);
                                } else if (shownText == charSequence) {
                                    z = true;
                                } else if (charSequence != null && shownText.length() == charSequence.length()) {
                                    z = true;
                                    for (int i = 0; i < shownText.length(); i++) {
                                        if (!CharHelpers.isEqual(shownText.charAt(i), charSequence.charAt(i), true)) {
                                            z = false;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                boolean truncated = !z;
                // The read-more view is shown when the laid-out text differs from the full text or
                // the widget is already expanded.
                boolean showReadMore = truncated || readMoreTextView.expanded;
                // When read-more shows, the text gets one line fewer than maxLinesCollapsed; for
                // example, 4 becomes 3.
                ReadMoreTextView.getContentView(readMoreTextView).setMaxLines(showReadMore ? readMoreTextView.maxLinesCollapsed - 1 : readMoreTextView.maxLinesCollapsed);
                // 0 is View.VISIBLE and 8 is View.GONE.
                ReadMoreTextView.getReadMoreView(readMoreTextView).setVisibility(showReadMore ? 0 : 8);
                View readMoreView2 = ReadMoreTextView.getReadMoreView(readMoreTextView);
                // The top padding is reset to 0 before adjustBottomPadding runs.
                readMoreView2.setPadding(readMoreView2.getPaddingLeft(), 0, readMoreView2.getPaddingRight(), readMoreView2.getPaddingBottom());
                if (showReadMore) {
                    ReadMoreTextView.adjustBottomPadding(readMoreTextView);
                    // For truncated text the layout listener is attached and the task ends;
                    // otherwise a widget that is not VISIBLE gets ReadMoreLayoutTask at its next
                    // pre-draw.
                    if (truncated) {
                        ReadMoreTextView.applyLayoutListener(readMoreTextView);
                        return;
                    }
                }
                if (readMoreTextView.getVisibility() != 0) {
                    OneShotPreDrawListener.add(readMoreTextView, new ReadMoreLayoutTask(readMoreTextView, readMoreTextView, 1));
                }
                return;
            }
        }
    }

    public RunnableTask(Object payload, Object extra, Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Fixes taskId at 8 and stores the factory as both target and payload, because positionView
     * reads it from target.
     */
    public RunnableTask(FileDownloaderFactory factory, Backup backup) {
        this.taskId = 8;
        this.target = factory;
        this.extra = backup;
        this.payload = factory;
    }
}
