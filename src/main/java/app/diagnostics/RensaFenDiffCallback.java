/*
 * Tells DiffUtil how to compare two list snapshots, with mode picking the element type: 0 compares
 * ReproStep entries, 1 compares ListItem entries and any other value compares SessionItemModel
 * entries. Sizes come straight from the two lists in every mode, while the identity and content
 * checks differ per mode. Modes other than 0 read items through getOrNull, so an out-of-range
 * position yields null instead of an exception.
 */
package app.diagnostics;

import app.courses.ListItem;

import app.ilt.unit.SessionItemModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.kotlin.checks.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import bugreport.steps.ReproStep;

public final class RensaFenDiffCallback extends DiffUtil.Callback {
    public final List<?> oldList;
    public final List<?> newList;
    public final int mode;

    public RensaFenDiffCallback(int mode, List<?> oldList, List<?> newList) {
        this.mode = mode;

        // Only modes 1 and 2 reject null lists here; mode 0 and other values store whatever was
        // passed.
        switch (mode) {
            case 1: {
                Intrinsics.checkNotNull(oldList, "oldCourses");
                Intrinsics.checkNotNull(newList, "newCourses");
                break;
            }

            case 2: {
                Intrinsics.checkNotNull(oldList, "oldList");
                Intrinsics.checkNotNull(newList, "newList");
                break;
            }
        }

        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final int getNewListSize() {
        switch (mode) {
            case 0: {
                return newList.size();
            }

            case 1: {
                return newList.size();
            }

            default: {
                return newList.size();
            }
        }
    }

    @Override
    public final int getOldListSize() {
        switch (mode) {
            case 0: {
                return oldList.size();
            }

            case 1: {
                return oldList.size();
            }

            default: {
                return oldList.size();
            }
        }
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        switch (mode) {
            case 0: {
                // Relies on ReproStep.equals, so two steps with the same number and screen name
                // count as unchanged even if title or screenshot differ.
                return ((ReproStep) newList.get(newItemPosition)).equals(oldList.get(oldItemPosition));
            }

            case 1: {
                return Intrinsics.areEqual(CollectionsKt.getOrNull(oldList, oldItemPosition), CollectionsKt.getOrNull(newList, newItemPosition));
            }

            default: {
                SessionItemModel oldSession = (SessionItemModel) CollectionsKt.getOrNull(oldList, oldItemPosition);

                // A slot missing from either list counts as changed.
                if (oldSession == null) return false;

                SessionItemModel newSession = (SessionItemModel) CollectionsKt.getOrNull(newList, newItemPosition);

                if (newSession != null) return Intrinsics.areEqual(oldSession, newSession);

                break;
            }
        }

        return false;
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        switch (mode) {
            case 0: {
                // Steps are matched by number only, so renumbered steps are treated as different
                // items.
                return ((ReproStep) oldList.get(oldItemPosition)).number == ((ReproStep) newList.get(newItemPosition)).number;
            }

            case 1: {
                Boolean result = null;
                // Any throwable while reading or casting, such as an element that is not a
                // ListItem, leaves result null and the answer false.
                try {
                    ListItem oldCourse = (ListItem) CollectionsKt.getOrNull(oldList, oldItemPosition);
                    if (oldCourse == null) return false;

                    ListItem newCourse = (ListItem) CollectionsKt.getOrNull(newList, newItemPosition);
                    if (newCourse == null) return false;

                    // Both the runtime class and the id must match, so two different ListItem
                    // subclasses sharing an id stay separate items.
                    result = oldCourse.getClass() == newCourse.getClass() && oldCourse.getId() == newCourse.getId();

                } catch (Throwable ignored) {
                }

                return result != null ? result : false;
            }

            default: {
                SessionItemModel oldSession = (SessionItemModel) CollectionsKt.getOrNull(oldList, oldItemPosition);
                if (oldSession != null) {
                    SessionItemModel newSession = (SessionItemModel) CollectionsKt.getOrNull(newList, newItemPosition);
                    // Sessions are the same item when their sessionId values match; a missing new
                    // slot answers false.
                    return newSession != null ? oldSession.sessionId == newSession.sessionId : false;
                }
                return false;
            }
        }
    }
}
