/*
 * Keyword set {application_token, uuid}, passed as the default for SANITIZATION_KEYWORDS in
 * SanitizationPreferences.
 */
package app.sanitization;

import java.util.Set;

import kotlin.collections.c0_2;

public abstract class SanitizationDefaults {

    public static final Set DEFAULT_KEYWORDS = c0_2.J(new String[]{"application_token", "uuid"});
}
