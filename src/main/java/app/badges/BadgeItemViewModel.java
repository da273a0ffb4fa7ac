/*
 * Copies a Badge's name, criteria, image and issue timestamp into non-null strings, replacing each
 * null with an empty string. equals and hashCode use only title and issuedOnTimeStamp. As a
 * result, two badges with the same name and timestamp compare equal even if their description or
 * image differs.
 */
package app.badges;

import app.kotlin.checks.Intrinsics;

import domain.Badge;

public final class BadgeItemViewModel {
    public final String title;
    public final String description;
    public final String image;
    public final String issuedOnTimeStamp;

    public BadgeItemViewModel(final Badge entity) {
        Intrinsics.checkNotNullParameter(entity, "badge");
        final String title = entity.getBadgeName();
        final String description = entity.getBadgeCriteria();
        final String image = entity.getBadgeImage();
        final String issuedOnTimeStamp = entity.getIssuedOnTimestamp();

        // Each field is made non-null here, so hashCode can call hashCode on title and
        // issuedOnTimeStamp without checks.
        this.title = title == null ? "" : title;
        this.description = description == null ? "" : description;
        this.image = image == null ? "" : image;
        this.issuedOnTimeStamp = issuedOnTimeStamp == null ? "" : issuedOnTimeStamp;
    }

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof BadgeItemViewModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, ((BadgeItemViewModel) other).title) &&
                Intrinsics.areEqual(this.issuedOnTimeStamp, ((BadgeItemViewModel) other).issuedOnTimeStamp);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal items always hash alike. Example: title "A"
        // (hash 65) and timestamp "B" (hash 66) give 66 + 65 * 31 = 2081.
        return this.issuedOnTimeStamp.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "BadgeItemViewModel(title=" + this.title + ", description=" + this.description + ", image=" + this.image + ", issuedOnTimeStamp="
                + this.issuedOnTimeStamp + ')';
    }
}
