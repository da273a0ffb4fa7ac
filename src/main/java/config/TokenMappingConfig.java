/*
 * Decides which app token to use. It takes the mapped token from preferences when token mapping is
 * enabled and a non-empty mapping is stored, and otherwise the version name reported by the SDK
 * helper. Both settings are preference-backed delegated properties, and their property descriptors
 * are kept in an array in declaration order.
 */
package config;


import app.instabug.InstabugSdkHelper;

import prefs.SettingValue;

import i0.StringUtils;
import sources.ConfigSource;

import di.providers.AppContainer;

import kotlin.reflect.KProperty;

public final class TokenMappingConfig implements ConfigSource {
    public static final SettingValue tokenMappingEnabled;
    public static final SettingValue mappedAppToken;
    public static final KProperty[] $$delegatedProperties;
    public static final TokenMappingConfig INSTANCE = new TokenMappingConfig();

    static {
        // Index 0 describes the enabled flag and index 1 the mapped token; the getters pass these
        // descriptors to the preference values.
        $$delegatedProperties = new KProperty[]{
                StringUtils.property(TokenMappingConfig.class, "isTokenMappingEnabled", "isTokenMappingEnabled()Z"),
                StringUtils.property(TokenMappingConfig.class, "mappedAppToken", "getMappedAppToken()Ljava/lang/String;")
        };

        tokenMappingEnabled = AppContainer.preference(Boolean.FALSE, "ib_is_token_mapping_enabled");
        mappedAppToken = AppContainer.preference("", "ib_mapped_app_token");
    }


    public final boolean isTokenMappingEnabled() {
        KProperty property = $$delegatedProperties[0];
        return (Boolean) tokenMappingEnabled.getValue(this, property);
    }

    public final String getAppToken() {
        // Reads through INSTANCE, so the result does not depend on the receiver.
        TokenMappingConfig config = INSTANCE;
        boolean hasMappedToken = false;
        // Example: with mapping enabled and "abc" stored, the result is "abc". With mapping
        // disabled, or with an empty value stored, the result is the version name.
        if (config.isTokenMappingEnabled()) {
            String mapped = (String) mappedAppToken.getValue(config, $$delegatedProperties[1]);
            if (mapped != null && mapped.length() > 0) {
                hasMappedToken = true;
            }
        }
        String token;
        if (hasMappedToken) {
            // The preference is read a second time, and a null value here still falls back to the
            // version name.
            token = (String) mappedAppToken.getValue(config, $$delegatedProperties[1]);
            if (token != null) return token;
        }
        token = InstabugSdkHelper.getDefaultInstance().getVersionName();
        return token;
    }
}
