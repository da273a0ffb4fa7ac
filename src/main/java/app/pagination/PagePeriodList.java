/*
 * Serves a period list that is either empty or holds a single Period, and answers index and
 * position queries with fixed values; EMPTY is a shared instance with no periods.
 */
package app.pagination;

import app.config.FileIo;
import app.timeline.Period;
import app.timeline.PeriodSource;

import java.util.Collections;
import java.util.List;

public final class PagePeriodList implements PeriodSource {

  public static final PagePeriodList EMPTY = new PagePeriodList();

  public final List periods;

  public PagePeriodList() {
    periods = Collections.emptyList();
  }

  public PagePeriodList(Period period) {
    periods = Collections.singletonList(period);
  }

  /**
   * Returns 0 for a negative position and -1 otherwise.
   */
  @Override
  public final int getPeriodIndex(long positionUs) {
    return positionUs < 0 ? 0 : -1;
  }

  @Override
  public final long getPeriodPosition(int index) {
    // Accepts only index 0, and the position returned is always 0.
    FileIo.checkArgument(index == 0);
    return 0L;
  }

  @Override
  public final List getPeriods(long durationUs) {
    // A negative duration yields an empty list, whatever was stored.
    return durationUs >= 0 ? periods : Collections.emptyList();
  }

  @Override
  public final int getPeriodCount() {
    return 1;
  }
}
