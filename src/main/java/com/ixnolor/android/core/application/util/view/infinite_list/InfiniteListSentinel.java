package com.ixnolor.android.core.application.util.view.infinite_list;

/**
 * These are two data-free markers. equals is not overridden, so compare them by identity.
 */
public final class InfiniteListSentinel extends InfiniteListAction {

    public static final InfiniteListSentinel LOADING = new InfiniteListSentinel();
    public static final InfiniteListSentinel IDLE = new InfiniteListSentinel();
}
