/*
 * Maps a list of DomainStatisticJson into StatisticItems and keeps the first three in first,
 * second and third. With fewer than three inputs the constructor returns early and all three
 * fields stay null. With more, every element is still converted but only indices 0 to 2 are
 * stored.
 */
package app.statistics;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainStatisticJson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.n_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatisticsSummary {

    @Nullable
    public StatisticItem first;

    @Nullable
    public StatisticItem second;

    @Nullable
    public StatisticItem third;

    public StatisticsSummary(@NotNull List items) {
        kr.c_2.o(items, "items");

        if (items.size() < 3) {
            return;
        }

        Iterable iterable = items;

        Collection list = new ArrayList(
                n_2.n0(iterable)
        );

        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Every element must be a DomainStatisticJson, or this cast throws ClassCastException
            // and ends the constructor.
            DomainStatisticJson json = (DomainStatisticJson) iterator.next();

            list.add(new StatisticItem(json));
        }

        List<StatisticItem> statItems = (List) list;

        first = statItems.get(0);
        second = statItems.get(1);
        third = statItems.get(2);
    }
}
