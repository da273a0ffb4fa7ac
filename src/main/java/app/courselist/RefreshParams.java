/*
 * Describes one course list refresh request: the sort, whether to reload, whether the user
 * triggered it, a category label and a first-appearance flag. A new instance takes the sort saved
 * in app settings and starts with every flag false. CourseListFunctions stores an instance as the
 * view model's current params. Equality, hashing and text cover all five fields.
 */
package app.courselist;

import app.attachment.capture.PlaybackOptions;
import util.StringUtils;
import app.kotlin.checks.Intrinsics;
import app.navigation.AppSettingsStore;

import com.ixnolor.android.core.application.app.settings.CourseListSort;

public final class RefreshParams extends PlaybackOptions {
    /**
     * Must stay non-null, because hashCode calls its hashCode directly.
     */
    public String genericCategoryLiteral = "";
    /**
     * Final and set to false in the only constructor, so every instance reports false.
     */
    public final boolean isFirstAppearance;
    public boolean reload;
    public CourseListSort sort;
    public boolean triggeredByUser;

    public RefreshParams() {
        super(false, false);
        // Settings come from StringUtils.resolve(1) cast to AppSettingsStore. The sort stored
        // there becomes the starting sort.
        AppSettingsStore settings = (AppSettingsStore) StringUtils.resolve(1);
        CourseListSort courseSortType = settings.getCourseSortType();
        this.sort = courseSortType;
        this.reload = false;
        this.triggeredByUser = false;
        this.isFirstAppearance = false;
    }

    /**
     * The parent's isLooping reports triggeredByUser for these params.
     */
    @Override
    public final boolean isLooping() {
        return this.triggeredByUser;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RefreshParams(genericCategoryLiteral=");
        sb.append(this.genericCategoryLiteral);
        sb.append(", sort=");
        sb.append(this.sort);
        sb.append(", reload=");
        sb.append(this.reload);
        sb.append(", triggeredByUser=");
        sb.append(this.triggeredByUser);
        sb.append(", isFirstAppearance=");
        sb.append(this.isFirstAppearance);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Fields are compared in the same order that hashCode combines them. The sort is compared by
     * identity, which is enough for enum constants.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshParams)) {
            return false;
        }
        RefreshParams refreshParams = (RefreshParams) obj;
        if (!Intrinsics.areEqual(this.genericCategoryLiteral, refreshParams.genericCategoryLiteral)) {
            return false;
        }
        if (this.sort != refreshParams.sort) {
            return false;
        }
        if (this.reload != refreshParams.reload) {
            return false;
        }
        if (this.triggeredByUser != refreshParams.triggeredByUser) {
            return false;
        }
        if (this.isFirstAppearance != refreshParams.isFirstAppearance) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combined with the 31-multiplier pattern, with each boolean adding 1 or 0. Two params
        // that differ only in isFirstAppearance hash 1 apart. A null sort or label throws here.
        int hashCode = this.genericCategoryLiteral.hashCode() * 31;
        int hashCode2 = (this.sort.hashCode() + hashCode) * 31;
        int i2 = (hashCode2 + (this.reload ? 1 : 0)) * 31;
        int i3 = (i2 + (this.triggeredByUser ? 1 : 0)) * 31;
        return i3 + (this.isFirstAppearance ? 1 : 0);
    }
}
