/*
 * Fills a table, once at class load, that gives each ApiErrorCategory a case number from its
 * ordinal; ErrorMessageMapper reads it to choose a message.
 */
package app.feedback;

import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;

/** The switch table ErrorMessageMapper reads: each ApiErrorCategory's case index. */
final class ApiErrorCategoryMappings {
    /**
     * Sized to every category, so any ordinal is a valid index; categories not listed below keep
     * 0.
     */
    static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$server$ApiErrorCategory = new int[ApiErrorCategory.values().length];

    static {
        // Position sets the case number: forbidden gets 1, locked_error 2, and
        // course_access_missing_prerequisites 15.
        ApiErrorCategory[] order = {ApiErrorCategory.forbidden, ApiErrorCategory.locked_error, ApiErrorCategory.attachment_file_type_invalid,
                ApiErrorCategory.unknown, ApiErrorCategory.client_too_old, ApiErrorCategory.security_error, ApiErrorCategory.token_expired_error,
                ApiErrorCategory.invalid_request_error, ApiErrorCategory.invalid_password_error, ApiErrorCategory.course_access_expired,
                ApiErrorCategory.course_access_cancelled, ApiErrorCategory.course_access_denied, ApiErrorCategory.course_not_active,
                ApiErrorCategory.course_access_pending_start, ApiErrorCategory.course_access_missing_prerequisites};
        for (int i = 0; i < order.length; i++) {
            // Adding one keeps 0 free to mean an unlisted category.
            $SwitchMap$com$ixnolor$android$core$domain$entities$server$ApiErrorCategory[order[i].ordinal()] = i + 1;
        }
    }
}
