/*
 * Builds a table, indexed by ApiErrorCategory ordinal, that gives each of fifteen listed
 * categories a fixed case number from 1 to 15, in the order written. Any constant not listed keeps
 * the default 0. The table is filled once in the static initializer and only then published
 * through the public field, so readers see it complete once the class has loaded.
 */
package app.session4;

import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;

public abstract class ApiErrorCategoryMapping {
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$server$ApiErrorCategory;

    static {
        // The size comes from values() at run time, so there is one slot per constant the loaded
        // enum really has, even if that count differs from the fifteen listed here.
        int[] is = new int[ApiErrorCategory.values().length];
        try {
            // Each store sits in its own try block. A constant missing from the loaded enum throws
            // NoSuchFieldError, which is swallowed, so only that slot stays 0 and the rest are
            // still filled.
            is[ApiErrorCategory.course_access_expired.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorCategory.course_access_cancelled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorCategory.course_access_denied.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorCategory.course_not_active.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorCategory.course_access_pending_start.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorCategory.course_access_missing_prerequisites.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorCategory.unknown.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorCategory.forbidden.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorCategory.client_too_old.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorCategory.security_error.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorCategory.token_expired_error.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorCategory.invalid_request_error.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorCategory.invalid_password_error.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorCategory.attachment_file_type_invalid.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiErrorCategory.locked_error.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$server$ApiErrorCategory = is;
    }
}
