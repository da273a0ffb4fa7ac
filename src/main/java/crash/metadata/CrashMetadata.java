/*
 * Value type for one crash occurrence: its id, code, type, description and user attributes.
 * Equality and hashing cover all five fields in the same order, so instances built from equal
 * values compare equal and hash alike. This lets them serve as map keys or set members, as long as
 * the attribute map is not changed afterwards.
 */
package crash.metadata;

import app.kotlin.checks.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CrashMetadata {
    public final String errorCode;
    public final String errorDescription;
    public final String errorType;
    public final String occurrenceId;
    public final Map userAttributes;

    /**
     * Only errorType is checked for null. The attribute map is stored as given, not copied, so
     * later changes by the caller show through equals, hashCode and toString.
     */
    public CrashMetadata(String occurrenceId, String errorCode, String errorType, String errorDescription, LinkedHashMap userAttributes) {
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        this.occurrenceId = occurrenceId;
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorDescription = errorDescription;
        this.userAttributes = userAttributes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CrashMetadata) {
            CrashMetadata crashMetadata = (CrashMetadata) obj;
            if (Intrinsics.areEqual(this.occurrenceId, crashMetadata.occurrenceId) && Intrinsics.areEqual(this.errorCode, crashMetadata.errorCode) && Intrinsics.areEqual(this.errorType, crashMetadata.errorType) && Intrinsics.areEqual(this.errorDescription, crashMetadata.errorDescription) && Intrinsics.areEqual(this.userAttributes, crashMetadata.userAttributes)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A fold with multiplier 31 in the order occurrenceId, errorCode, errorType,
        // errorDescription, userAttributes. The explicitly guarded fields count as 0 when null, so
        // a null occurrenceId starts the fold at 0.
        int hashCode = (this.occurrenceId == null ? 0 : this.occurrenceId.hashCode()) * 31;
        int hashCode2 = android.support.v4.media.d_2.c(this.errorCode, hashCode, 31);
        int hashCode3 = android.support.v4.media.d_2.c(this.errorType, hashCode2, 31);
        String str = this.errorDescription;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        Map map = this.userAttributes;
        return hashCode4 + (map != null ? map.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CrashMetadata(occurrenceId=" + this.occurrenceId + ", errorCode=" + this.errorCode + ", errorType=" + this.errorType + ", errorDescription=" + this.errorDescription
                + ", userAttributes=" + this.userAttributes + ")";
    }
}
