/*
 * Applies a ProfileAndStats emission to the admin fragment's views in one of two modes fixed by
 * kind. Kind 0 shows the statistics container and binds four statistics rows from slices of the
 * all-time, weekly and daily lists. The other mode reads the profile's hidden flag and passes it
 * to the fragment's button container visibility. Each mode returns without touching any view when
 * its side of the pair is null, so one instance can receive emissions that carry only the other
 * side. The visible flag is passed unchanged to every row bind and to the button call.
 */
package admin;

import android.view.View;

import com.ixnolor.android.core.application.ui.administrator.domain_statistics.StatisticsRowView;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainStatisticsResponseJson;

import es.h_2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import app.profile.Profile;
import app.profile.ProfileFlags;
import qs.m_2;
import app.statistics.StatisticsSummary;
import kotlin.reflect.KProperty;

public final class StatisticsUpdater extends m_2 implements ps.b_2 {
    public final AdminViewFragment fragment;
    public final boolean visible;
    // 0 renders the statistics rows, otherwise updates the users button from the profile settings
    public final int kind;

    public StatisticsUpdater(AdminViewFragment fragment, boolean visible, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
        this.visible = visible;
    }

    public final void render(ProfileAndStats profileAndStats) {
        boolean bl = false;
        switch (this.kind) {
            case 0: {
                kr.c_2.o(profileAndStats, "it");
                DomainStatisticsResponseJson localizedMessage = profileAndStats.stats;
                if (localizedMessage != null) {
                    DomainStatisticsResponseJson domainStatisticsResponseJson = (DomainStatisticsResponseJson) localizedMessage;
                    ArrayList allTimeStatistics = domainStatisticsResponseJson.getAllTimeStatistics();
                    ArrayList arrayList = domainStatisticsResponseJson.getWeekStatistics();
                    ArrayList arrayList2 = domainStatisticsResponseJson.getDayStatistics();
                    View view = this.fragment.getBinding().statisticsContainer;
                    kr.c_2.n(view, "binding.statisticsContainer");
                    // The container becomes VISIBLE whenever stats are present, even if every list
                    // is too short to fill its rows.
                    view.setVisibility(0);
                    List object = kotlin.collections.s_2.a;
                    // the overview needs six entries, split into two rows of three
                    h_2 pair = allTimeStatistics.size() >= 6 ? new h_2(allTimeStatistics.subList(0, 3), allTimeStatistics.subList(3, 6)) : new h_2(object, object);
                    // Example: with eight all-time entries, the first row gets entries 0 to 2 and
                    // the second row gets 3 to 5, and entries 6 and 7 are not shown. With five
                    // entries, both rows get the s_2.a list.
                    List list = (List) pair.a;
                    List list1 = (List) pair.b;
                    // The week row takes the first three entries, or the s_2.a list when the week
                    // list has fewer than three.
                    List list2 = arrayList.size() >= 3 ? arrayList.subList(0, 3) : object;
                    // object is reused here, so from this line on it holds the day slice rather
                    // than the s_2.a default.
                    object = arrayList2.size() >= 3 ? arrayList2.subList(0, 3) : object;
                    StatisticsRowView statisticsRowView = this.fragment.getBinding().statisticsSystemOverviewFirst;
                    kr.c_2.n(statisticsRowView, "binding.statisticsSystemOverviewFirst");
                    statisticsRowView.bind(new StatisticsSummary(list), this.visible);
                    statisticsRowView = this.fragment.getBinding().statisticsSystemOverviewSecond;
                    kr.c_2.n(statisticsRowView, "binding.statisticsSystemOverviewSecond");
                    statisticsRowView.bind(new StatisticsSummary(list1), this.visible);
                    statisticsRowView = this.fragment.getBinding().statisticsWeek;
                    kr.c_2.n(statisticsRowView, "binding.statisticsWeek");
                    statisticsRowView.bind(new StatisticsSummary(list2), this.visible);
                    statisticsRowView = this.fragment.getBinding().statisticsToday;
                    kr.c_2.n(statisticsRowView, "binding.statisticsToday");
                    statisticsRowView.bind(new StatisticsSummary(object), this.visible);
                    // Only the today row has its bottom divider turned off, and this happens after
                    // its bind.
                    statisticsRowView = this.fragment.getBinding().statisticsToday;
                    kr.c_2.n(statisticsRowView, "binding.statisticsToday");
                    statisticsRowView.setWithBottomDivider(false);
                }
                return;
            }
            default: {
                kr.c_2.o(profileAndStats, "<name for destructuring parameter 0>");
                Profile profile = profileAndStats.profile;
                if (profile == null) return;
                ProfileFlags profileFlags = profile.getSettings();
                // bl2 starts false, so missing settings and a null hidden flag both give false.
                boolean bl2 = bl;
                if (profileFlags != null) {
                    Boolean hidden;
                    if ((hidden = profileFlags.isHidden()) != null) {
                        bl2 = hidden;
                    } else {
                        bl2 = false;
                    }

                }
                this.fragment.setButtonContainerVisible(bl2, this.visible);
                break;
            }
        }
    }

    @Override
    public final Object b(Object object) {
        Unit iS = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                this.render((ProfileAndStats)object);
                return iS;
            }
        }
        this.render((ProfileAndStats)object);
        return iS;
    }
}
