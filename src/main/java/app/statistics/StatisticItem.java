/*
 * Wraps one DomainStatisticJson for display. The constructor keeps the json, picks a title string
 * resource from its name, and copies its type and value into actual and target. Every field is
 * final and set once, so a changed json needs a new item.
 */
package app.statistics;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.domain.entities.domain.DomainStatisticActual;
import com.ixnolor.android.core.domain.entities.domain.DomainStatisticName;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainStatisticJson;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatisticItem {

    @NotNull
    public final DomainStatisticJson stat;

    /**
     * Null when the json has no name or its name is not one of those listed in the constructor's
     * switch.
     */
    @Nullable
    public final Integer nameRes;

    @Nullable
    public final DomainStatisticActual actual;

    @Nullable
    public final Double target;

    public StatisticItem(@NotNull DomainStatisticJson stat) {
        kr.c_2.o(stat, "stat");

        this.stat = stat;
        DomainStatisticName name = stat.getName();
        Integer resId;
        // A null name skips the switch, which would otherwise throw NullPointerException when
        // switching on a null enum.
        if (name == null) {
            resId = null;
        } else {
            // Several statistic variants share one title
            switch (name) {
                case active_users:
                    resId = R.string.active_users;
                    break;
                case active_courses:
                    resId = R.string.active_courses;
                    break;
                case assigned_courses:
                    resId = R.string.assigned_courses;
                    break;
                case course_completions:
                case course_completions_today:
                case course_completions_this_week:
                    resId = R.string.course_completions;
                    break;
                case in_progress:
                    resId = R.string.in_progress;
                    break;
                case training_time:
                    resId = R.string.training_time;
                    break;
                case logins_today:
                    resId = R.string.logins_today;
                    break;
                case users_with_activity_today:
                case users_with_activity_this_week:
                    resId = R.string.users_with_activity;
                    break;
                // logins_this_week maps to the generic logins title while logins_today keeps its
                // own. This differs from the completion and activity groups above, where the today
                // and this_week variants fall through to one shared title.
                case logins_this_week:
                    resId = R.string.logins;
                    break;
                default:
                    resId = null;
                    break;
            }
        }
        nameRes = resId;
        actual = stat.getType();
        target = stat.getValue();
    }
}
