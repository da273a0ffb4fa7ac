/*
 * Pairs one list row's payload with its view type; value may be null, as addLoader passes for the
 * loader row.
 */
package com.ixnolor.android.core.application.util.view.infinite_list;

public final class InfiniteAdapterItem {

    public final Object value;
    public final InfiniteAdapterItemType type;

    public InfiniteAdapterItem(Object value, InfiniteAdapterItemType type) {
        kr.c_2.o(type, "type");
        this.value = value;
        this.type = type;
    }
}
