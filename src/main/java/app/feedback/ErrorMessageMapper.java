/*
 * Picks a title and message string resource for a failed call and wraps the pair in an
 * ErrorMessage. toErrorMessage tests the failure's kind in a fixed order: network errors, HTTP
 * failures, no connection, parse errors, signed out, then the general kinds. HTTP failures are
 * split further by the API error category in the response body and, in one group, by status code.
 * generalError and networkError are public as well, so callers can ask for those two pairs
 * directly. Every resource string comes from the context given at construction.
 */
package app.feedback;

import android.content.Context;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson;

import events.EventMessages;
import app.network.CallFailure;
import app.network.GeneralFailure;
import app.network.HttpFailure;
import app.network.NetworkError;
import app.network.NoConnectionError;
import app.network.OtherFailure;
import app.network.ParseError;
import app.network.SignedOutFailure;
import app.network.UnexpectedError;

/**
 * Turns a failed call into the pair of user-facing strings of an ErrorMessage.
 */
public final class ErrorMessageMapper {
    /**
     * The only state the mapper holds; strings are looked up from it on each call rather than
     * cached, so one instance can serve every call.
     */
    public final Context context;

    public ErrorMessageMapper(Context context) {
        kr.c_2.o(context, "context");
        this.context = context;
    }

    /**
     * Fallback pair, returned for throwables that are not a CallFailure and for the general
     * failure kinds at the end of toErrorMessage.
     */
    public final ErrorMessage generalError() {
        Context context = this.context;
        String string = context.getString(R.string.error_general_title);
        kr.c_2.n(string, "context.getString(R.string.error_general_title)");
        String string2 = context.getString(R.string.error_general_message);
        kr.c_2.n(string2, "context.getString(R.string.error_general_message)");
        return new ErrorMessage(string, string2);
    }

    /**
     * Returned for any failure that is a NetworkError.
     */
    public final ErrorMessage networkError() {
        Context context = this.context;
        String string = context.getString(R.string.error_network_title);
        kr.c_2.n(string, "context.getString(R.string.error_network_title)");
        String string2 = context.getString(R.string.error_network_message);
        kr.c_2.n(string2, "context.getString(R.string.error_network_message)");
        return new ErrorMessage(string, string2);
    }

    /**
     * Never returns null: each path either builds an ErrorMessage or throws for a CallFailure kind
     * or category index it does not know.
     */
    public final ErrorMessage toErrorMessage(Throwable th) {
        CallFailure callFailure;
        String string;
        String string2;
        // A null argument fails this instanceof test too, so null and any throwable that is not a
        // CallFailure both get the general pair below.
        if (th instanceof CallFailure) {
            callFailure = (CallFailure) th;
        } else {
            callFailure = null;
        }
        if (callFailure == null) {
            return generalError();
        }
        // NetworkError is tested before every other kind, so a failure that is a NetworkError gets
        // the network pair even if it would also pass a later check.
        boolean z = callFailure instanceof NetworkError;
        Context context = this.context;
        if (z) {
            return networkError();
        }
        if (callFailure instanceof HttpFailure) {
            EventMessages errorBody = ((HttpFailure) callFailure).errorBody;
            ApiErrorCategory apiErrorCategory = null;
            // A missing error body leaves the category null, which the switch below turns into
            // index -1.
            if (errorBody != null) {
                apiErrorCategory = ((ApiErrorJson) errorBody).type;
            }
            // The index comes from ApiErrorCategoryMappings, keyed by the category's ordinal; a
            // null category skips that lookup and becomes -1. Any index not listed among the
            // cases, such as 0, reaches default and throws.
            switch (apiErrorCategory == null ? -1 : ApiErrorCategoryMappings.$SwitchMap$com$ixnolor$android$core$domain$entities$server$ApiErrorCategory[apiErrorCategory.ordinal()]) {
                case -1:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    // Within this group the status code alone decides: a null body with status 404
                    // gives the content-not-found pair, while the same body with status 500 gives
                    // the server title paired with the server-response message.
                    if (((HttpFailure) callFailure).statusCode == 404) {
                        string = context.getString(R.string.error_content_not_found_title);
                        kr.c_2.n(string, "context.getString(R.stri…_content_not_found_title)");
                        string2 = context.getString(R.string.error_content_not_found_message);
                        kr.c_2.n(string2, "context.getString(R.stri…ontent_not_found_message)");
                        break;
                    } else {
                        string = context.getString(R.string.error_server_title);
                        kr.c_2.n(string, "context.getString(R.string.error_server_title)");
                        string2 = context.getString(R.string.error_server_response_message);
                        kr.c_2.n(string2, "context.getString(R.stri…_server_response_message)");
                        break;
                    }
                // The only case that returns early: the attachment file extension text becomes the
                // title and the message is the empty string, so no second resource is read.
                case 3:
                    String string3 = context.getString(R.string.attachment_file_extension_error);
                    kr.c_2.n(string3, "context.getString(R.stri…ent_file_extension_error)");
                    return new ErrorMessage(string3, "");
                // Six indices share the course-access pair; index 1 and index 2 each get their own
                // pair below.
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    string = context.getString(R.string.error_course_access_title);
                    kr.c_2.n(string, "context.getString(R.stri…rror_course_access_title)");
                    string2 = context.getString(R.string.error_course_access_message);
                    kr.c_2.n(string2, "context.getString(R.stri…or_course_access_message)");
                    break;
                case 1:
                    string = context.getString(R.string.error_permissions_title);
                    kr.c_2.n(string, "context.getString(R.stri….error_permissions_title)");
                    string2 = context.getString(R.string.error_permissions_message);
                    kr.c_2.n(string2, "context.getString(R.stri…rror_permissions_message)");
                    break;
                case 2:
                    string = context.getString(R.string.error_system_locked_title);
                    kr.c_2.n(string, "context.getString(R.stri…rror_system_locked_title)");
                    string2 = context.getString(R.string.error_system_locked_message);
                    kr.c_2.n(string2, "context.getString(R.stri…or_system_locked_message)");
                    break;
                default:
                    throw new androidx.fragment.app.y_2(12, 0);
            }
            return new ErrorMessage(string, string2);
        }
        // The singleton kinds from here on are checked against their single INSTANCE rather than
        // with instanceof.
        if (kr.c_2.f(callFailure, NoConnectionError.INSTANCE)) {
            String string4 = context.getString(R.string.error_connection_offline_title);
            kr.c_2.n(string4, "context.getString(R.stri…connection_offline_title)");
            String string5 = context.getString(R.string.error_connection_offline_message);
            kr.c_2.n(string5, "context.getString(R.stri…nnection_offline_message)");
            return new ErrorMessage(string4, string5);
        }
        // A parse error shares its message with the HTTP server branch but uses a different title
        // resource, error_server_response_title instead of error_server_title.
        if (callFailure instanceof ParseError) {
            String string6 = context.getString(R.string.error_server_response_title);
            kr.c_2.n(string6, "context.getString(R.stri…or_server_response_title)");
            String string7 = context.getString(R.string.error_server_response_message);
            kr.c_2.n(string7, "context.getString(R.stri…_server_response_message)");
            return new ErrorMessage(string6, string7);
        }
        if (kr.c_2.f(callFailure, SignedOutFailure.INSTANCE)) {
            String string8 = context.getString(R.string.error_signed_out_title);
            kr.c_2.n(string8, "context.getString(R.string.error_signed_out_title)");
            String string9 = context.getString(R.string.error_signed_out_message);
            kr.c_2.n(string9, "context.getString(R.stri…error_signed_out_message)");
            return new ErrorMessage(string8, string9);
        }
        // GeneralFailure, OtherFailure and UnexpectedError all get the general text. Any other
        // CallFailure kind throws, so a new kind needs its own branch above.
        if (!kr.c_2.f(callFailure, GeneralFailure.INSTANCE) && !kr.c_2.f(callFailure, OtherFailure.INSTANCE)) {
            if (!kr.c_2.f(callFailure, UnexpectedError.INSTANCE)) {
                throw new androidx.fragment.app.y_2(12, 0);
            }
            return generalError();
        }
        return generalError();
    }
}
