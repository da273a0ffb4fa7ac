/*
 * Display model for one session row. It stores the raw session data, and in the constructor it
 * derives the row's text colour, day of month, time text and month label from the background
 * colour and the timestamp. equals, hashCode and toString cover all nineteen constructor values
 * but none of the derived fields or the mutable label.
 */
package app.ilt.unit;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import androidx.core.graphics.ColorUtils;
import app.kotlin.checks.Intrinsics;
import app.support.util.SupportHelpers;


public final class SessionItemModel {
    public final Integer capacity;
    public final String dateText;
    public final int dayBackgroundColor;
    public final int dayOfMonth;
    public final Integer duration;
    public final Long earliestJoinTime;
    public final boolean hasConcluded;
    /**
     * The only field that can change after construction; two models that differ only in label are
     * equal.
     */
    public String label;
    /**
     * Must not be null. It is compared through List equality, so equality recurses into the linked
     * session models.
     */
    public final List<SessionItemModel> linkedSessions;
    public final String location;
    public final String multisessionName;
    public final String name;
    public final String description;
    public final String instructorName;
    public final String instructorAvatar;
    public final Integer registeredUsers;
    public final int sessionId;
    public final GradeStatus status;
    public final int textColor;
    public final String timeText;
    /**
     * Seconds since the epoch; the constructor multiplies it by 1000 for Calendar.
     */
    public final Long timestamp;
    public final Integer unitId;
    public final boolean isSessionFull;
    public final boolean isWebinar;

    public SessionItemModel(GradeStatus status, String str, List<SessionItemModel> linkedSessions, int i, Integer num, boolean z, Long l, String str2, Long l2, Integer num2, Integer num3, Integer num4, String str3, String str4, String str5, String str6, int i2, boolean z2, boolean z3) {
        // Only linkedSessions is null-checked, so every other object argument may be null.
        Intrinsics.checkNotNullParameter(linkedSessions, "linkedSessions");
        this.status = status;
        this.multisessionName = str;
        this.linkedSessions = linkedSessions;
        this.sessionId = i;
        this.unitId = num;
        this.isWebinar = z;
        this.earliestJoinTime = l;
        this.location = str2;
        this.timestamp = l2;
        this.duration = num2;
        this.capacity = num3;
        this.registeredUsers = num4;
        this.name = str3;
        this.description = str4;
        this.instructorName = str5;
        this.instructorAvatar = str6;
        this.dayBackgroundColor = i2;
        this.isSessionFull = z2;
        this.hasConcluded = z3;
        // Black text on light day backgrounds, white otherwise.
        this.textColor = ColorUtils.calculateLuminance(i2) > 0.5d ? -16777216 : -1;
        // The current year is read before the calendar is moved to the session time, so i3 holds
        // this year.
        Calendar calendar = Calendar.getInstance();
        int i3 = calendar.get(1);
        // A null timestamp becomes 0, the epoch in the device's default time zone, so such a row
        // shows that date and time instead of failing.
        calendar.setTimeInMillis((l2 != null ? l2.longValue() : 0L) * 1000);
        // Field 5 is DAY_OF_MONTH, and field 1 above is YEAR.
        this.dayOfMonth = calendar.get(5);
        // 24-hour time in the default locale; a session at 14:05 local time gives "14:05".
        String str7 = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(str7, "SimpleDateFormat(\"HH:mm\"…()).format(calendar.time)");
        this.timeText = str7;
        // Field 2 is MONTH and style 2 is LONG, which gives the full month name in the default
        // locale; it can be null when the locale has no such name, and an empty string is used
        // then.
        String displayName = calendar.getDisplayName(2, 2, Locale.getDefault());
        if (displayName == null) {
            displayName = "";
        } else if (calendar.get(1) != i3) {
            displayName = SupportHelpers.capitalizeFirst(displayName) + ", " + calendar.get(1);
        } else {
            displayName = SupportHelpers.capitalizeFirst(displayName);
        }
        this.dateText = displayName;
    }

    /**
     * Compares all nineteen constructor values one by one, null-safe through Intrinsics.areEqual.
     * The derived fields are not compared; they follow from the compared ones, apart from
     * dateText, which also depends on the year at construction.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionItemModel)) {
            return false;
        }
        SessionItemModel sessionItemModel = (SessionItemModel) obj;
        return Intrinsics.areEqual(this.status, sessionItemModel.status) && Intrinsics.areEqual(this.multisessionName, sessionItemModel.multisessionName) && Intrinsics.areEqual(this.linkedSessions, sessionItemModel.linkedSessions) && this.sessionId == sessionItemModel.sessionId && Intrinsics.areEqual(this.unitId, sessionItemModel.unitId) && this.isWebinar == sessionItemModel.isWebinar && Intrinsics.areEqual(this.earliestJoinTime, sessionItemModel.earliestJoinTime) && Intrinsics.areEqual(this.location, sessionItemModel.location) && Intrinsics.areEqual(this.timestamp, sessionItemModel.timestamp) && Intrinsics.areEqual(this.duration, sessionItemModel.duration) && Intrinsics.areEqual(this.capacity, sessionItemModel.capacity) && Intrinsics.areEqual(this.registeredUsers, sessionItemModel.registeredUsers) && Intrinsics.areEqual(this.name, sessionItemModel.name) && Intrinsics.areEqual(this.description, sessionItemModel.description) && Intrinsics.areEqual(this.instructorName, sessionItemModel.instructorName) && Intrinsics.areEqual(this.instructorAvatar, sessionItemModel.instructorAvatar) && this.dayBackgroundColor == sessionItemModel.dayBackgroundColor && this.isSessionFull == sessionItemModel.isSessionFull && this.hasConcluded == sessionItemModel.hasConcluded;
    }

    @Override
    public final int hashCode() {
        // Must stay in step with equals: nulls hash to 0, booleans to 1 or 0, and each step is
        // multiplied by 31. A null status also hashes to 0.
        GradeStatus gradeStatus = this.status;
        int iHashCode = (gradeStatus == null ? 0 : gradeStatus.hashCode()) * 31;
        String str = this.multisessionName;
        int iHashCode2 = (((((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + this.linkedSessions.hashCode()) * 31) + this.sessionId) * 31;
        Integer num = this.unitId;
        int iHashCode3 = num == null ? 0 : num.hashCode();
        int i = this.isWebinar ? 1 : 0;
        int i2 = (((iHashCode3 + iHashCode2) * 31) + i) * 31;
        Long l = this.earliestJoinTime;
        int iHashCode4 = (i2 + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.location;
        int iHashCode5 = (iHashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l2 = this.timestamp;
        int iHashCode6 = (iHashCode5 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Integer num2 = this.duration;
        int iHashCode7 = (iHashCode6 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.capacity;
        int iHashCode8 = (iHashCode7 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.registeredUsers;
        int iHashCode9 = (iHashCode8 + (num4 == null ? 0 : num4.hashCode())) * 31;
        String str3 = this.name;
        int iHashCode10 = (iHashCode9 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.description;
        int iHashCode11 = (iHashCode10 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.instructorName;
        int iHashCode12 = (iHashCode11 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.instructorAvatar;
        int iHashCode13 = (((((iHashCode12 + (str6 != null ? str6.hashCode() : 0)) * 31) + this.dayBackgroundColor) * 31) + (this.isSessionFull ? 1 : 0)) * 31;
        // Int overflow wraps around silently, which only changes the hash value.
        return iHashCode13 + (this.hasConcluded ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints every compared field, including linkedSessions, whose own toString prints the
        // nested models in turn.
        return "SessionItemModel(status=" + this.status + ", multisessionName=" + this.multisessionName + ", linkedSessions=" + this.linkedSessions + ", sessionId=" + this.sessionId + ", unitId=" + this.unitId + ", isWebinar=" + this.isWebinar + ", earliestJoinTime=" + this.earliestJoinTime + ", location=" + this.location + ", timestamp=" + this.timestamp + ", duration=" + this.duration + ", capacity=" + this.capacity + ", registeredUsers=" + this.registeredUsers + ", name=" + this.name + ", description=" + this.description + ", instructorName=" + this.instructorName + ", instructorAvatar=" + this.instructorAvatar + ", dayBackgroundColor=" + this.dayBackgroundColor + ", isSessionFull=" + this.isSessionFull + ", hasConcluded=" + this.hasConcluded + ")";
    }
}
