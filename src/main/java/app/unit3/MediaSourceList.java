/*
 * Keeps the ordered playlist and builds the combined timeline from it. Adding or removing an item
 * shifts the cumulative window offsets of the items after it, and createTimeline recomputes every
 * offset from the start before wrapping the list with the current shuffle order. While attached,
 * each added item is prepared. prepareHolder records a holder in pendingHolders and registers a
 * forwarding listener for media and DRM events. maybeReleaseHolder undoes this once an item is
 * removed and has no children. deferredHolders collects items whose sources releaseDeferredHolders
 * later disables.
 */
package app.unit3;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import analytics.PlayerIdentifier;
import common.Constants;
import common.SystemTaskHandler;
import common.TaskHandler;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import drm.DrmEventDispatcher;
import drm.DrmEventHandlerHolder;
import forwarding.ForwardingListener;
import player.Timeline;
import source.HandlerRegistration;
import source.MaskedTimeline;
import source.MediaSource;
import source.MediaSourceCaller;
import source.MediaSourceWrapper;
import source.ShuffleOrder;
import transfer.MediaLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaSourceList {
    public final PlayerIdentifier playerIdentifier;
    public final PlaylistUpdateListener updateListener;
    public final AnalyticsCollector eventCollector;
    public final TaskHandler taskHandler;
    /**
     * Playlist items in play order. Each item's offset is the sum of the window counts of the
     * items before it.
     */
    public final ArrayList holders;
    /**
     * Maps each item's token to the item, kept in step with holders on every add and remove.
     */
    public final HashMap holdersByToken;
    /**
     * Only its emptiness is read here. When it is empty, a newly prepared item is deferred instead
     * of having its source disabled.
     */
    public final IdentityHashMap releasers;
    /**
     * Maps each prepared item to the holder needed to disable or release its source. prepareHolder
     * fills it and maybeReleaseHolder empties it.
     */
    public final HashMap pendingHolders;
    public final HashSet deferredHolders;
    public MediaLoader mediaLoader;
    /**
     * Gates preparation on add and release on remove. While this is false, items are only listed
     * and offset.
     */
    public boolean attached;
    public ShuffleOrder shuffleOrder;

    public MediaSourceList(PlaylistUpdateListener updateListener, AnalyticsCollector eventCollector, SystemTaskHandler taskHandler, PlayerIdentifier playerIdentifier) {
        this.playerIdentifier = playerIdentifier;
        this.updateListener = updateListener;
        this.shuffleOrder = new ShuffleOrder();
        this.releasers = new IdentityHashMap();
        this.holdersByToken = new HashMap();
        this.holders = new ArrayList();
        this.eventCollector = eventCollector;
        this.taskHandler = taskHandler;
        this.pendingHolders = new HashMap();
        this.deferredHolders = new HashSet();
    }

    /**
     * Inserts the items of list starting at playlist index i and returns a fresh timeline. An
     * empty list changes nothing, not even the shuffle order.
     */
    public final Timeline addMediaSources(int i, List list, ShuffleOrder shuffleOrder) {
        if (!list.isEmpty()) {
            this.shuffleOrder = shuffleOrder;
            for (int i3 = i; i3 < i + list.size(); i3++) {
                PlaylistItem item = (PlaylistItem)list.get(i3 - i);
                final ArrayList holders = this.holders;
                // An item's offset starts where the previous item's windows end. For example, a
                // previous item at offset 3 with 2 windows gives 5.
                if (i3 > 0) {
                    PlaylistItem previous = (PlaylistItem)holders.get(i3 - 1);
                    MaskedTimeline previousTimeline = previous.mediaSource.timeline;
                    item.offset = previousTimeline.getWindowCount() + previous.offset;
                } else {
                    item.offset = 0;
                }
                // Resets the item so that one reused after removal starts with no children and is
                // not treated as removed.
                item.removed = false;
                item.children.clear();
                // Items from i3 onward move one place right, so each one gains this item's window
                // count.
                int offset = item.mediaSource.timeline.getWindowCount();
                // shift the items that follow the insertion point
                for (int i5 = i3; i5 < holders.size(); i5++) {
                    ((PlaylistItem)holders.get(i5)).offset += offset;
                }
                holders.add(i3, item);
                this.holdersByToken.put(item.token, item);
                if (this.attached) {
                    prepareHolder(item);
                    // With no entries in releasers, the item waits in deferredHolders. Otherwise
                    // the holder that prepareHolder just stored is looked up and its source is
                    // disabled at once.
                    if (this.releasers.isEmpty()) {
                        this.deferredHolders.add(item);
                    } else {
                        MediaSourceHolder mediaSourceHolder = (MediaSourceHolder)this.pendingHolders.get(item);
                        if (mediaSourceHolder != null) {
                            mediaSourceHolder.mediaSource.disable(mediaSourceHolder.caller);
                        }
                    }
                }
            }
        }
        return createTimeline();
    }

    /**
     * Returns Timeline.EMPTY for an empty playlist. Otherwise it rewrites every offset as a
     * running total, so window counts 2, 1, 3 give offsets 0, 2, 3, whatever the incremental
     * shifts left behind.
     */
    public final Timeline createTimeline() {
        ArrayList holders = this.holders;
        if (holders.isEmpty()) {
            return Timeline.EMPTY;
        }
        int windowCount = 0;
        for (int i2 = 0; i2 < holders.size(); i2++) {
            PlaylistItem item = (PlaylistItem)holders.get(i2);
            item.offset = windowCount;
            windowCount += item.mediaSource.timeline.getWindowCount();
        }
        return new PlaylistTimeline(holders, this.shuffleOrder);
    }

    /**
     * Disables the source of each deferred item that has no children and drops that item through
     * the iterator, which is what allows removal during the loop. Items with children stay
     * deferred.
     */
    public final void releaseDeferredHolders() {
        Iterator it = this.deferredHolders.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            if (!hasNext) {
                break;
            }
            PlaylistItem next = (PlaylistItem)it.next();
            if (next.children.isEmpty()) {
                MediaSourceHolder mediaSourceHolder = (MediaSourceHolder)this.pendingHolders.get(next);
                // A deferred item without a holder is still dropped from the set.
                if (mediaSourceHolder != null) {
                    mediaSourceHolder.mediaSource.disable(mediaSourceHolder.caller);
                }
                it.remove();
            }
        }
    }

    /**
     * Acts only on items that are both removed and childless. In every other case it does nothing.
     */
    public final void maybeReleaseHolder(PlaylistItem item) {
        if (item.removed && item.children.isEmpty()) {
            MediaSourceHolder mediaSourceHolder = (MediaSourceHolder)this.pendingHolders.remove(item);
            // Acts as a null check: an item that was never prepared has no holder, so this throws
            // NullPointerException.
            mediaSourceHolder.getClass();
            MediaSourceCaller handler = mediaSourceHolder.caller;
            MediaSource mediaSource2 = mediaSourceHolder.mediaSource;
            // The source is released first. Then the forwarding listener is unregistered from both
            // media and DRM events, and any deferral is forgotten.
            mediaSource2.releaseSource(handler);
            ForwardingListener listenerHolder = mediaSourceHolder.eventListener;
            mediaSource2.removeEventListener(listenerHolder);
            mediaSource2.removeDrmEventListener(listenerHolder);
            this.deferredHolders.remove(item);
        }
    }

    /**
     * Builds a caller adapter and a forwarding listener, stores them with the source as a holder,
     * registers the listener for media and DRM events, and then prepares the source with the
     * current loader and player identifier.
     */
    public final void prepareHolder(PlaylistItem item) {
        MediaSourceWrapper mediaSourceWrapper = item.mediaSource;
        MediaSourceCallerAdapter mediaSourceCallerAdapter = new MediaSourceCallerAdapter(this);
        ForwardingListener listenerHolder = new ForwardingListener(2, this, item);
        this.pendingHolders.put(item, new MediaSourceHolder(mediaSourceWrapper, mediaSourceCallerAdapter, listenerHolder));
        int sdkLevel = Constants.SDK_LEVEL;
        // Events are delivered on the calling thread's looper, falling back to the main looper
        // when that thread has none.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        Handler handler = new Handler(looper, null);
        MediaSourceEventListener.EventDispatcher viewAction = mediaSourceWrapper.eventListeners;
        viewAction.getClass();
        ((CopyOnWriteArrayList)viewAction.listeners).add(new HandlerRegistration(handler, listenerHolder));
        Looper looper2 = Looper.myLooper();
        if (looper2 == null) {
            looper2 = Looper.getMainLooper();
        }
        Handler handler2 = new Handler(looper2, null);
        DrmEventDispatcher drmEventListeners = mediaSourceWrapper.drmEventListeners;
        drmEventListeners.getClass();
        DrmEventHandlerHolder drmEventHandlerHolder = new DrmEventHandlerHolder(handler2, listenerHolder);
        drmEventListeners.listeners.add(drmEventHandlerHolder);
        // Uses whatever mediaLoader holds at this moment.
        mediaSourceWrapper.prepareSourceInternal(mediaSourceCallerAdapter, this.mediaLoader, this.playerIdentifier);
    }

    /**
     * Removes the items from index i up to, but not including, i3. It walks backwards so the lower
     * indices still to be removed stay valid. When i is at least i3, nothing is removed.
     */
    public final void removeMediaSources(int i, int i3) {
        for (int i5 = i3 - 1; i5 >= i; i5--) {
            ArrayList holders = this.holders;
            PlaylistItem item = (PlaylistItem)holders.remove(i5);
            this.holdersByToken.remove(item.token);
            // Negated because later items move left. For example, removing a 2-window item drops a
            // following offset of 5 to 3.
            int windowCount = -item.mediaSource.timeline.getWindowCount();
            for (int i6 = i5; i6 < holders.size(); i6++) {
                ((PlaylistItem)holders.get(i6)).offset += windowCount;
            }
            // Marked removed even while detached, but it is released only when attached and
            // childless.
            item.removed = true;
            if (this.attached) {
                maybeReleaseHolder(item);
            }
        }
    }
}
