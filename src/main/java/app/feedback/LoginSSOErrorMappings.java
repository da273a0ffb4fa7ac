/*
 * Builds, once at class load, a table from each LoginSSOError constant's ordinal to a fixed index
 * from 1 to 35, so switch code can branch on stable numbers that do not depend on where each
 * constant sits in the enum. The array is sized from the enum at run time, and any constant not
 * assigned below keeps the default 0. Each assignment sits in its own try block, so a constant
 * missing from the enum at run time costs only its own entry instead of failing the whole
 * initializer.
 */
package app.feedback;

import com.ixnolor.android.core.domain.entities.server.LoginSSOError;

// Maps each LoginSSOError constant to its switch index.
public abstract class LoginSSOErrorMappings {
    /**
     * Indexed by ordinal, not by the 1-based index: for example, the slot at unknown's ordinal
     * holds 1 wherever unknown is declared in the enum.
     */
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$server$LoginSSOError;

    static {
        // values() is read here, so the length matches the enum the class is loaded against; if
        // that enum has constants not listed below, their slots stay 0.
        int[] mapping = new int[LoginSSOError.values().length];
        // Referencing a constant that no longer exists throws NoSuchFieldError; the empty catch
        // leaves that one slot at 0 and moves on to the next entry.
        try {
            mapping[LoginSSOError.unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.token_missing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.locked_error.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.idp_username_required.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.idp_firstname_required.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.idp_lastname_required.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.idp_email_required.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.idp_username_maxlength.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.idp_firstname_maxlength.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.idp_lastname_maxlength.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.idp_email_maxlength.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.idp_email_invalid.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.idp_email_already_exists.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.domain_max_users.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.branch_max_users.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.generic_rmunify_error.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_wrong_userpass.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_create_request.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_logout_request.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_metadata.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_process_assertion.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_logout_info.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_response_error.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_invalid_cert.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_no_cert.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_unknown_cert.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_user_aborted.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_no_state.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_generic_error.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.configuration_email_missing.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.configuration_firstname_missing.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.configuration_lastname_missing.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.configuration_name_missing.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.com_ixnolor_android_unknown_integration_type.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        // The last two constants take 34 and 35; a constant added to this list would take 36 in
        // its own try block.
        try {
            mapping[LoginSSOError.com_ixnolor_android_no_integration_url.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every entry is filled, so the static field never holds a partly
        // built table.
        $SwitchMap$com$ixnolor$android$core$domain$entities$server$LoginSSOError = mapping;
    }
}
