/*
 * Builds a lookup table from SSOIntegrationType ordinals to case numbers 1 to 5, for switch
 * statements over that enum.
 */
package app.json;

import com.ixnolor.android.core.domain.entities.domain.SSOIntegrationType;

// Maps SSOIntegrationType ordinals to switch case indices.
public abstract class SsoIntegrationTypeMapping {
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$domain$SSOIntegrationType;

    static {
        // Sized to the enum's runtime constant count. Slots that are never set stay 0. Each store
        // has its own try, so a constant missing at runtime leaves only its own slot at 0. For
        // example, without LDAP the other four constants still map to 1, 2, 3 and 5.
        int[] mapping = new int[SSOIntegrationType.values().length];
        try {
            mapping[SSOIntegrationType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SSOIntegrationType.RMUNIFY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SSOIntegrationType.SAML20.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SSOIntegrationType.LDAP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SSOIntegrationType.OPENID.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$domain$SSOIntegrationType = mapping;
    }
}
