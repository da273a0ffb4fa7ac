/*
 * Orders values in one of many ways chosen by sortKey, from raw byte arrays and Integers to
 * tracks, entries, time restrictions, vectors and courses. Each key casts both arguments to the
 * type it expects, so a mismatched key throws ClassCastException. Keys 7 to 12 are also built by
 * key 3 to pick the best element of each list. Key 15, negative keys and keys above 22 all use the
 * default course-title order.
 */
package app.util2;

import app.courses.Course;
import app.courses.StringComparators;
import app.jobs.ScreenVector;
import app.player.TimeRestrictionInfo;

import com.google.common.collect.d0_2;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import query.QueryAction;
import ranking.RankedEntry;
import selection.ListedTrack;
import selection.RankedTrack;
import selection.TrackCandidate;
import sorting.WeightedItem;
import timeline.TimedEntry;
import timeline.WrappedEntry;

public final class SortComparator implements Comparator {
    public final int sortKey;

    public SortComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object first, Object second) {
        // -1 stays the result whenever cases 5, 21 or the default case do not overwrite it.
        int result = -1;
        switch (sortKey) {
            case 0: {
                // A shorter array sorts first; arrays of equal length compare by their first
                // differing byte as a signed value, so {5, -1} before {5, 3} gives -1 - 3 = -4.
                byte[] bArr = (byte[]) first;
                byte[] bArr2 = (byte[]) second;
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                for (int i = 0; i < bArr.length; i++) {
                    byte b = bArr[i];
                    byte b2 = bArr2[i];
                    if (b != b2) {
                        return b - b2;
                    }
                }
                return 0;
            }
            case 1: {
                QueryAction queryAction = (QueryAction) first;
                // Higher priority sorts first.
                return ((QueryAction) second).priority - queryAction.priority;
            }
            case 2: {
                List list = (List) first;
                List list2 = (List) second;
                // Each list is ranked by its largest element; Collections.max throws
                // NoSuchElementException on an empty list.
                return ((RankedTrack) Collections.max(list)).compareWith((RankedTrack) Collections.max(list2));
            }
            case 3: {
                List list = (List) first;
                List list2 = (List) second;
                // Keys 7 to 9 all use compareByRank and keys 10 to 12 all use compareByScore. The
                // rank-best and score-best of both lists and the two list sizes feed the d0_2
                // chain, and an empty list throws.
                TrackCandidate best = (TrackCandidate) Collections.max(list, new SortComparator(7));
                TrackCandidate otherBest = (TrackCandidate) Collections.max(list2, new SortComparator(8));
                return d0_2.f(new SortComparator(9).compare(best, otherBest)).a(list.size(), list2.size())
                        .b((TrackCandidate) Collections.max(list, new SortComparator(10)),
                                (TrackCandidate) Collections.max(list2, new SortComparator(11)),
                                new SortComparator(12)).e();
            }
            case 4: {
                List list = (List) first;
                List list2 = (List) second;
                // Only the first elements are compared, so an empty list throws
                // IndexOutOfBoundsException.
                return ((ListedTrack) list.get(0)).compareWith((ListedTrack) list2.get(0));
            }
            case 5: {
                Integer integer = (Integer) first;
                Integer integer2 = (Integer) second;
                // -1 sorts before every other value.
                if (integer.intValue() == -1) {
                    if (integer2.intValue() == -1) {
                        result = 0;
                    }
                } else if (integer2.intValue() == -1) {
                    result = 1;
                } else {
                    // With -1 kept first: -1 vs 5 gives -1, 5 vs -1 gives 1, -1 vs -1 gives 0, and
                    // 3 vs 7 gives 3 - 7 = -4.
                    result = integer.intValue() - integer2.intValue();
                }
                return result;
            }
            case 6: {
                Integer integer = (Integer) first;
                Integer integer2 = (Integer) second;
                // Every pair counts as equal, so a stable sort such as Collections.sort keeps the
                // input order.
                return 0;
            }
            case 7:
                return TrackCandidate.compareByRank((TrackCandidate) first, (TrackCandidate) second);
            case 8:
                return TrackCandidate.compareByRank((TrackCandidate) first, (TrackCandidate) second);
            case 9:
                return TrackCandidate.compareByRank((TrackCandidate) first, (TrackCandidate) second);
            case 10:
                return TrackCandidate.compareByScore((TrackCandidate) first, (TrackCandidate) second);
            case 11:
                return TrackCandidate.compareByScore((TrackCandidate) first, (TrackCandidate) second);
            case 12:
                return TrackCandidate.compareByScore((TrackCandidate) first, (TrackCandidate) second);
            case 13: {
                WeightedItem item = (WeightedItem) first;
                WeightedItem item2 = (WeightedItem) second;
                // Lower order value first.
                return item.order - item2.order;
            }
            case 14: {
                WeightedItem item = (WeightedItem) first;
                WeightedItem item2 = (WeightedItem) second;
                // Float.compare gives a total order, placing NaN after every other value.
                return Float.compare(item.weight, item2.weight);
            }
            case 16: {
                RankedEntry entry = (RankedEntry) first;
                // Arguments are reversed, so a higher score sorts first.
                return Integer.compare(((RankedEntry) second).score, entry.score);
            }
            case 17: {
                WrappedEntry entry = (WrappedEntry) first;
                WrappedEntry entry2 = (WrappedEntry) second;
                // Ascending by the wrapped source's index.
                return Integer.compare(entry.source.index, entry2.source.index);
            }
            case 18: {
                TimedEntry entry = (TimedEntry) first;
                TimedEntry entry2 = (TimedEntry) second;
                // Ascending by time, earliest first.
                return Long.compare(entry.time, entry2.time);
            }
            case 19: {
                TimeRestrictionInfo info = (TimeRestrictionInfo) first;
                TimeRestrictionInfo other = (TimeRestrictionInfo) second;
                // Higher secondaryRank first, then ascending label, then ascending key.
                int compare = Integer.compare(other.secondaryRank, info.secondaryRank);
                if (compare == 0) {
                    compare = info.label.compareTo(other.label);
                    if (compare == 0) {
                        compare = info.key.compareTo(other.key);
                    }
                }
                return compare;
            }
            case 20: {
                TimeRestrictionInfo info = (TimeRestrictionInfo) first;
                TimeRestrictionInfo other = (TimeRestrictionInfo) second;
                // Higher primaryRank first, and on ties label and key are also compared in
                // reverse, so "b" sorts before "a".
                int compare = Integer.compare(other.primaryRank, info.primaryRank);
                if (compare == 0) {
                    compare = other.label.compareTo(info.label);
                    if (compare == 0) {
                        compare = other.key.compareTo(info.key);
                    }
                }
                return compare;
            }
            case 21: {
                ScreenVector screenVector = (ScreenVector) first;
                ScreenVector screenVector2 = (ScreenVector) second;
                // Returns only -1, 0 or 1: the shorter vector sorts first.
                if (screenVector.length() > screenVector2.length()) {
                    result = 1;
                } else {
                    if (screenVector.length() == screenVector2.length()) {
                        result = 0;
                    }
                }
                return result;
            }
            case 22: {
                Course course = (Course) first;
                Course course2 = (Course) second;
                // Titles are compared with StringComparators.compareCollated rather than raw
                // String order.
                return StringComparators.compareCollated(course.title, course2.title);
            }
            default: {
                Course course = (Course) first;
                Course course2 = (Course) second;
                // Courses without a title sort after those with one.
                if (course.title.length() == 0 && course2.title.length() > 0) {
                    result = 1;
                } else if (course.title.length() == 0 || course2.title.length() != 0) {
                    result = StringComparators.compareCollated(course.title, course2.title);
                }
                return result;
            }
        }
    }
}
