package com.ixnolor.android.core.application.util.view.infinite_list;

/**
 * These are data-free markers. equals is not overridden, so compare them by identity. INITIAL (the users screen's
 * first page state) passes no filter of the list's events.
 */
public final class InfiniteListSentinel extends InfiniteListAction {

    public static final InfiniteListSentinel LOADING = new InfiniteListSentinel();
    public static final InfiniteListSentinel IDLE = new InfiniteListSentinel();
    public static final InfiniteListSentinel INITIAL = new InfiniteListSentinel();
}
